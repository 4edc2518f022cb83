/*
 * Key that wraps a camera2 OutputConfiguration and an optional, mutable physical camera id; two
 * keys are equal when both values match. Because physicalId can change, changing it after the key
 * has been stored in a hash map changes its hash.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

import java.util.Objects;

public final class OutputConfigKey
{
    public final OutputConfiguration configuration;
    public 	String physicalId;

    public OutputConfigKey(final OutputConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof OutputConfigKey)) {
            return false;
        }
        OutputConfigKey that = (OutputConfigKey)o;
        return Objects.equals(this.configuration, that.configuration) && Objects.equals(this.physicalId, that.physicalId);
    }

    @Override
    public final int hashCode() {
        int idHash;
        if (this.physicalId == null) {
            idHash = 0;
        }
        else {
            idHash = this.physicalId.hashCode();
        }
        // XOR with 0x1F, then (h << 5) - h, which is h times 31. A configuration hash of 0 with a
        // null id gives 31 * 31 = 961.
        final int configHash = this.configuration.hashCode() ^ 0x1F;
        return idHash ^ ((configHash << 5) - configHash);
    }
}
