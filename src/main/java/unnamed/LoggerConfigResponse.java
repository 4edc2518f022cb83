/*
 * Immutable logger configuration entry with a name, two severities and an appender reference; it
 * can be converted to JSON, printed, and compared by value. Name and appender reference may be
 * null, while both severities are required and checked in the constructor.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoggerConfigResponse implements JsonConvertible {
    public final String appenderRef;
    public final LogSeverity callStackSeverity;
    public final String name;
    public final LogSeverity severity;

    public LoggerConfigResponse(String name, LogSeverity severity, LogSeverity callStackSeverity, String appenderRef) {
        AccountScreens.checkNotNullParameter(severity, "severity");
        AccountScreens.checkNotNullParameter(callStackSeverity, "callStackSeverity");
        this.name = name;
        this.severity = severity;
        this.callStackSeverity = callStackSeverity;
        this.appenderRef = appenderRef;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        // In org.json, putting a null value removes the key, so a null name or appenderRef is left
        // out of the object rather than written as null.
        jSONObject.put("name", this.name);
        // Severities are written as their toString text.
        jSONObject.put("severity", this.severity.toString());
        jSONObject.put("callStackSeverity", this.callStackSeverity.toString());
        jSONObject.put("appenderRef", this.appenderRef);
        return jSONObject;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LoggerResponse(name=");
        sb.append(this.name);
        sb.append(", severity=");
        sb.append(this.severity);
        sb.append(", callStackSeverity=");
        sb.append(this.callStackSeverity);
        sb.append(", appenderRef=");
        // Appends appenderRef and the closing parenthesis through CommonUtils.appendStringChar,
        // and its result is returned as the text.
        return CommonUtils.appendStringChar(sb, this.appenderRef, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoggerConfigResponse)) {
            return false;
        }
        LoggerConfigResponse loggerConfigResponse = (LoggerConfigResponse) obj;
        if (!AccountScreens.areEqual(this.name, loggerConfigResponse.name)) {
            return false;
        }
        // Severities are compared by reference, not with equals.
        if (this.severity != loggerConfigResponse.severity) {
            return false;
        }
        if (this.callStackSeverity != loggerConfigResponse.callStackSeverity) {
            return false;
        }
        if (!AccountScreens.areEqual(this.appenderRef, loggerConfigResponse.appenderRef)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the four fields with multiplier 31, counting null as 0; with a null name and
        // appenderRef, severity hash s and callStackSeverity hash c, the result is (s * 31 + c) *
        // 31.
        return (this.appenderRef == null ? 0 : this.appenderRef.hashCode()) + ((this.callStackSeverity.hashCode() + ((this.severity.hashCode() + ((this.name == null ? 0 : this.name.hashCode()) * 31)) * 31)) * 31);
    }
}
