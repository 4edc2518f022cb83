/*
 * Immutable value describing one batch of log events: wall-clock and uptime timestamps, client
 * info, a numeric and a named log source, the events and a QoS tier. equals, hashCode and toString
 * each cover all seven fields, and the object fields are compared in a way that tolerates null.
 */
package unnamed;

import java.util.List;

public final class LogRequest extends LogRecord {

    public final long requestTimeMs;
    
    public final long requestUptimeMs;
    
    public final ClientInfo clientInfo;
    
    public final Integer logSource;
    
    public final String logSourceName;
    
    /**
     * Raw List whose own equals decides equality, so two requests are equal only if they hold
     * equal events in the same order.
     */
    public final List logEvents;
    
    public final QosTier qosTier;

    public LogRequest(long j, long j2, ClientInfo clientInfo, Integer num, String str, List list, QosTier qosTier) {
        this.requestTimeMs = j;
        this.requestUptimeMs = j2;
        this.clientInfo = clientInfo;
        this.logSource = num;
        this.logSourceName = str;
        this.logEvents = list;
        this.qosTier = qosTier;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LogRequest) {
            LogRequest logRequest = (LogRequest) (LogRecord) o;
            // Both timestamps must match exactly, and each object field must be null on both sides
            // or equal by equals.
            if (this.requestTimeMs == logRequest.requestTimeMs && this.requestUptimeMs == logRequest.requestUptimeMs && ((clientInfo) != null ? clientInfo.equals(logRequest.clientInfo) : logRequest.clientInfo == null) && ((logSource) != null ? logSource.equals(logRequest.logSource) : logRequest.logSource == null) && ((logSourceName) != null ? logSourceName.equals(logRequest.logSourceName) : logRequest.logSourceName == null) && ((logEvents) != null ? logEvents.equals(logRequest.logEvents) : logRequest.logEvents == null) && ((qosTier) != null ? qosTier.equals(logRequest.qosTier) : logRequest.qosTier == null)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.requestTimeMs;
        long j2 = this.requestUptimeMs;
        // Each long is folded into an int by XOR of its high and low halves; for example,
        // 0x100000005 gives 1 ^ 5 = 4. Every step XORs in the next field and multiplies by
        // 1000003.
        int result = (((int)(j ^ j >>> 32) ^ 1000003) * 1000003 ^ (int)((j2 >>> 32) ^ j2)) * 1000003;
        // A null field contributes 0, which stays consistent with equals treating two nulls as
        // equal.
        result = (result ^ ((clientInfo != null) ? clientInfo.hashCode() : 0)) * 1000003;
        result = (result ^ ((logSource != null) ? logSource.hashCode() : 0)) * 1000003;
        result = (result ^ ((logSourceName != null) ? logSourceName.hashCode() : 0)) * 1000003;
        result = (result ^ ((logEvents != null) ? logEvents.hashCode() : 0)) * 1000003;
        return result ^ ((qosTier != null) ? qosTier.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" + this.requestUptimeMs + ", clientInfo=" + this.clientInfo + ", logSource=" + this.logSource + ", logSourceName=" + this.logSourceName + ", logEvents=" + this.logEvents + ", qosTier=" + this.qosTier + "}";
    }
}
