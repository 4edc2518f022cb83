/*
 * Wraps a camera2 OutputConfiguration in an OutputConfigKey that also carries a physical camera
 * id, and implements the base class's surface operations on it. getWrapped checks the wrapper type
 * and unwraps the configuration; addSurface2 and markUsed forward to it, markUsed by enabling
 * surface sharing. isUsed always throws AssertionError.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

public class SurfaceOutputConfig3 extends SurfaceOutputConfig {

    public SurfaceOutputConfig3(Object obj) {
        super(obj);
    }

    public SurfaceOutputConfig3(int i, Surface surface) {
        super(new OutputConfigKey(createConfiguration(i, surface)));
    }

    // Runs the compat hook before the platform configuration is built, ahead of the super call.
    private static OutputConfiguration createConfiguration(int i, Surface surface) {
        ApiCompat.prepare();
        return OutputConfigurations.newConfiguration(i, surface);
    }

    @Override
    public Object getWrapped() {
        Object obj = this.wrappedObject;
        // The Object constructor accepts any value, so the type is checked here; getPhysicalId and
        // setPhysicalId cast without the check and throw ClassCastException on another type.
        CloseableGuard.checkArgument(obj instanceof OutputConfigKey);
        return ((OutputConfigKey) obj).configuration;
    }

    @Override
    public String getPhysicalId() {
        return ((OutputConfigKey) this.wrappedObject).physicalId;
    }

    @Override
    public void setPhysicalId(String physicalCameraId) {
        ((OutputConfigKey) this.wrappedObject).physicalId = physicalCameraId;
    }

    @Override
    public final void addSurface2(Surface surface) {
        ((OutputConfiguration) getWrapped()).addSurface(surface);
    }

    @Override
    public final boolean isUsed() {
        throw new AssertionError("isSurfaceSharingEnabled() should not be called on API >= 26");
    }

    @Override
    public final void markUsed() {
        ((OutputConfiguration) getWrapped()).enableSurfaceSharing();
    }
}
