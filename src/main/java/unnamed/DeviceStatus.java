/*
 * Immutable snapshot of battery, proximity, orientation, RAM and disk readings, with value-based
 * equals, hashCode and toString. equals compares every field, hashCode mixes the same fields in
 * the same order, and toString lists them in that order.
 */
package unnamed;

public final class DeviceStatus extends DeviceInfo {

    public final Double batteryLevel;

    public final int batteryVelocity;

    public final boolean proximityOn;

    public final int orientation;

    public final long ramUsed;

    public final long diskUsed;

    public DeviceStatus(Double batteryLevel, int batteryVelocity, boolean proximityOn, int orientation, long ramUsed, long diskUsed) {
        this.batteryLevel = batteryLevel;
        this.batteryVelocity = batteryVelocity;
        this.proximityOn = proximityOn;
        this.orientation = orientation;
        this.ramUsed = ramUsed;
        this.diskUsed = diskUsed;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof DeviceInfo) {
            DeviceInfo device = (DeviceInfo) other;
            Double level = this.batteryLevel;
            // batteryLevel is compared null-safely, so two null levels count as equal; the other
            // fields are compared directly.
            if (level == null ? ((DeviceStatus) device).batteryLevel == null : level.equals(((DeviceStatus) device).batteryLevel)) {
                int otherVelocity = ((DeviceStatus) device).batteryVelocity;
                if (this.batteryVelocity == otherVelocity) {
                    DeviceStatus that = (DeviceStatus) device;
                    if (proximityOn == that.proximityOn && orientation == that.orientation && ramUsed == that.ramUsed && diskUsed == that.diskUsed) {
                        return true;
                    }
                }
            }
            return false;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        Double level = this.batteryLevel;
        int levelHash;
        if (level == null) {
            levelHash = 0;
        } else {
            levelHash = level.hashCode();
        }

        int proximityHash;
        if (this.proximityOn) {
            // These are the same values Boolean.hashCode gives for true and false.
            proximityHash = 1231;
        } else {
            proximityHash = 1237;
        }

        // Each field is XORed into the running value, which is then multiplied by 1000003; the
        // seed is the level hash XOR 1000003.
        int hash = ((((levelHash ^ 1000003) * 1000003 ^ this.batteryVelocity) * 1000003 ^ proximityHash) * 1000003 ^ this.orientation) * 1000003;
        long ram = this.ramUsed;
        long disk = this.diskUsed;
        // Each long is folded into an int the way Long.hashCode does; for example ram = 1L << 32
        // gives (1L << 32) ^ 1 and casts to 1.
        return (hash ^ (int)(ram ^ ram >>> 32)) * 1000003 ^ (int)(disk ^ disk >>> 32);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Device{batteryLevel=");
        sb.append(this.batteryLevel);
        sb.append(", batteryVelocity=");
        sb.append(this.batteryVelocity);
        sb.append(", proximityOn=");
        sb.append(this.proximityOn);
        sb.append(", orientation=");
        sb.append(this.orientation);
        sb.append(", ramUsed=");
        sb.append(this.ramUsed);
        sb.append(", diskUsed=");
        // The helper appends diskUsed and the closing brace and returns the finished string.
        return StringBuilderHelper.appendLongAndClose(sb, this.diskUsed, "}");
    }
}
