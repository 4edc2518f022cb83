/*
 * Immutable pair of playback speed and pitch, both required to be above zero, with DEFAULT at 1.0
 * for each. equals needs the exact same class and exact float matches, and hashCode mixes the raw
 * bits of both values.
 */
package unnamed;

public final class PlaybackParameters implements BundleSerializable {
    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1.0f, 1.0f);
    public final float pitch;
    public final float speed;
    public final int speedMillis;

    static {
        MediaUtil.keyForField(0);
        MediaUtil.keyForField(1);
    }

    public PlaybackParameters(float speed, float pitch) {
        // Both checks run before any field is assigned, so zero or negative speed or pitch never
        // reaches the fields.
        Helpers.checkArgument(speed > 0.0f);
        Helpers.checkArgument(pitch > 0.0f);
        this.speed = speed;
        this.pitch = pitch;
        // speedMillis caches speed times 1000, rounded; for example speed 1.25 gives 1250 and
        // 0.3333 gives 333.
        this.speedMillis = Math.round(speed * 1000.0f);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PlaybackParameters.class != obj.getClass()) {
            return false;
        }
        PlaybackParameters playbackParameters = (PlaybackParameters) obj;
        if (this.speed == playbackParameters.speed && this.pitch == playbackParameters.pitch) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.floatToRawIntBits(this.pitch) + ((Float.floatToRawIntBits(this.speed) + 527) * 31);
    }

    @Override
    public final String toString() {
        // Both values print with two decimals, so speed 0.333 shows as 0.33.
        return MediaUtil.formatInvariant("PlaybackParameters(speed=%.2f, pitch=%.2f)", Float.valueOf(this.speed), Float.valueOf(this.pitch));
    }
}
