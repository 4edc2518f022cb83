/*
 * Base for events that carry a type string and serialize to a JSON object; subclasses supply the
 * order id, timestamp and thread info that toJson reads, and resolveId hands out ids from one
 * counter shared by every event class.
 */
package unnamed;

import android.os.Looper;

import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseEvent implements JsonConvertible {
    /**
     * Shared by all subclasses and threads; it starts at 0, so the first id handed out is 1.
     */
    public static final AtomicInteger nextId = new AtomicInteger(0);
    public final String type;

    public BaseEvent(String type) {
        new Date();
        AccountScreens.throwNpeMustNotBeNull((Object)Thread.currentThread().getName(), (String)"currentThread().name");
        Thread.currentThread().getId();
        AccountScreens.areEqual(Looper.myLooper(), Looper.getMainLooper());
        this.type = type;
    }

    // Hands out a fresh sequential id when none was given.
    public static int resolveId(int id) {
        // Zero marks an unassigned id; incrementAndGet is atomic, so two concurrent callers get
        // distinct values such as 1 and 2.
        if (id == 0) {
            return BaseEvent.nextId.incrementAndGet();
        }
        return id;
    }

    public abstract int getOrderId();

    public abstract Date getTime();

    public abstract ThreadInfo getThreadInfo();

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("type", this.type);
        jSONObject.put("orderId", this.getOrderId());
        // Time is written as the string DateFormatter produces and thread info as a nested object,
        // so getThreadInfo must not return null here.
        jSONObject.put("time", (Object)DateFormatter.format(this.getTime()));
        jSONObject.put("threadInfo", (Object)this.getThreadInfo().toJson());
        return jSONObject;
    }
}
