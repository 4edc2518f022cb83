/*
 * Snapshot of a thread's id, name and whether it runs on the main looper. It can be written as
 * JSON, and it compares and hashes by all three fields.
 */
package unnamed;

import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public final class ThreadInfo implements JsonConvertible {
    public final boolean isMain;
    public final String threadName;
    public final long threadId;

    public ThreadInfo(long j, String str, boolean z) {
        this.threadName = str;
        this.threadId = j;
        this.isMain = z;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        // The keys match the field names. On this platform, putting a null threadName removes the
        // key instead of failing.
        jSONObject.put("threadName", this.threadName);
        jSONObject.put("threadId", this.threadId);
        jSONObject.put("isMain", this.isMain);
        return jSONObject;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ThreadInfo(threadName=");
        builder.append(this.threadName);
        builder.append(", threadId=");
        builder.append(this.threadId);
        builder.append(", isMain=");
        return StringBuilderFinisher.appendBooleanAndChar(builder, this.isMain, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadInfo)) {
            return false;
        }
        ThreadInfo threadInfo = (ThreadInfo) obj;
        // Two instances are equal only when the name, the id and the main flag all match. The
        // names are compared through CommonUtils.areEqual.
        if (!CommonUtils.areEqual(this.threadName, threadInfo.threadName) || this.threadId != threadInfo.threadId || this.isMain != threadInfo.isMain) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31 multiplier, and the long id is folded by XOR of its high and low
        // halves. With id 5 and isMain true, the result is (name hash × 31 + 5) × 31 + 1.
        int hashCode = this.threadName.hashCode() * 31;
        long j = this.threadId;
        return (hashCode + (int) (j ^ j >>> 32)) * 31 + (this.isMain ? 1 : 0);
    }

    public ThreadInfo() {
        // Captures the calling thread. isMain compares the caller's looper with the main looper,
        // and a thread without a looper has a null myLooper.
        this(Thread.currentThread().getId(), Thread.currentThread().getName(), CommonUtils.areEqual(Looper.myLooper(), Looper.getMainLooper()));
    }
}
