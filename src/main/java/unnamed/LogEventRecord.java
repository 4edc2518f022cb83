/*
 * Immutable value record for one log event, holding timing, an optional code, extension payloads
 * as raw bytes or JSON text, a timezone offset and network info. equals, hashCode and toString all
 * walk the same seven fields in the same order. The byte array is compared, hashed and printed by
 * content, and the nullable object fields are handled null-safely throughout.
 */
package unnamed;

import java.util.Arrays;

public final class LogEventRecord extends LogEventBase {
   public final long eventTimeMs;
   /**
    * Nullable; equals and hashCode treat null as its own value.
    */
   public final Integer eventCode;
   public final long eventUptimeMs;
   /**
    * Stored without a copy, so later changes to the caller's array change this record's equality
    * and hash.
    */
   public final byte[] sourceExtension;
   public final String sourceExtensionJsonProto3;
   public final long timezoneOffsetSeconds;
   public final NetworkConnectionInfo networkConnectionInfo;

   public LogEventRecord(long eventTimeMs, Integer eventCode, long eventUptimeMs, byte[] sourceExtension,
         String sourceExtensionJsonProto3, long timezoneOffsetSeconds, NetworkConnectionInfo networkConnectionInfo) {
      this.eventTimeMs = eventTimeMs;
      this.eventCode = eventCode;
      this.eventUptimeMs = eventUptimeMs;
      this.sourceExtension = sourceExtension;
      this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
      this.timezoneOffsetSeconds = timezoneOffsetSeconds;
      this.networkConnectionInfo = networkConnectionInfo;
   }

   @Override
   public final boolean equals(Object o) {
      // Same reference short-circuits to true; otherwise fields are checked in declaration order
      // and the first mismatch returns false.
      if (o == this) {
         return true;
      }
      if (o instanceof LogEventBase) {
         LogEventBase base = (LogEventBase) o;
         LogEventRecord other = (LogEventRecord) base;
         if (this.eventTimeMs == other.eventTimeMs) {
            Integer eventCode = this.eventCode;
            if (eventCode == null ? other.eventCode == null : eventCode.equals(other.eventCode)) {
               if (this.eventUptimeMs == other.eventUptimeMs) {
                  byte[] otherSourceExtension = base instanceof LogEventRecord ? ((LogEventRecord) base).sourceExtension : other.sourceExtension;
                  // Arrays.equals compares by content, so two distinct arrays holding the same
                  // bytes are equal, and two null arrays are equal too.
                  if (Arrays.equals(sourceExtension, otherSourceExtension)) {
                     String otherJson = other.sourceExtensionJsonProto3;
                     String json = this.sourceExtensionJsonProto3;
                     // The JSON text is compared with null-safe equals, and the timezone offset by
                     // value.
                     if ((json == null ? otherJson == null : json.equals(otherJson)) && timezoneOffsetSeconds == other.timezoneOffsetSeconds) {
                        NetworkConnectionInfo otherInfo = other.networkConnectionInfo;
                        NetworkConnectionInfo info = this.networkConnectionInfo;
                        if (info == null ? otherInfo == null : info.equals(otherInfo)) {
                           return true;
                        }
                     }
                  }
               }
            }
         }
         return false;
      }
      return false;
   }

   @Override
   public final int hashCode() {
      long eventTimeMs = this.eventTimeMs;
      Integer eventCode = this.eventCode;
      // Each field is XORed into the running hash and then multiplied by 1000003; the starting
      // constant 0xf4243 equals that multiplier written in hex.
      int hash = (((int) (eventTimeMs ^ eventTimeMs >>> 32) ^ 0xf4243) * 1000003 ^ (eventCode == null ? 0 : eventCode.hashCode())) * 1000003;
      long eventUptimeMs = this.eventUptimeMs;
      // Each long folds its high and low 32 bits by XOR; for example 0x1_0000_0002 gives
      // 0x1_0000_0003, whose int cast is 3.
      int hash1 = ((hash ^ (int) (eventUptimeMs ^ eventUptimeMs >>> 32)) * 1000003 ^ Arrays.hashCode(sourceExtension)) * 1000003;
      String json = this.sourceExtensionJsonProto3;
      int hash2 = (hash1 ^ (json == null ? 0 : json.hashCode())) * 1000003;
      long timezoneOffsetSeconds = this.timezoneOffsetSeconds;
      NetworkConnectionInfo info = this.networkConnectionInfo;
      // Null object fields contribute 0, and the array is hashed by content, matching how equals
      // treats them.
      return (hash2 ^ (int) (timezoneOffsetSeconds ^ timezoneOffsetSeconds >>> 32)) * 1000003 ^ (info != null ? info.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // The output starts with the label LogEvent, and the bytes appear as a bracketed list of
      // numbers from Arrays.toString.
      StringBuilder builder = new StringBuilder();
      builder.append("LogEvent{eventTimeMs=");
      builder.append(this.eventTimeMs);
      builder.append(", eventCode=");
      builder.append(this.eventCode);
      builder.append(", eventUptimeMs=");
      builder.append(this.eventUptimeMs);
      builder.append(", sourceExtension=");
      builder.append(Arrays.toString(this.sourceExtension));
      builder.append(", sourceExtensionJsonProto3=");
      builder.append(this.sourceExtensionJsonProto3);
      builder.append(", timezoneOffsetSeconds=");
      builder.append(this.timezoneOffsetSeconds);
      builder.append(", networkConnectionInfo=");
      builder.append(this.networkConnectionInfo);
      builder.append("}");
      return builder.toString();
   }
}
