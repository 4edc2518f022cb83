/*
 * Wraps a camera2 OutputConfiguration in an OutputConfigHolder kept in the inherited impl field.
 * The used flag and physical camera id live on that holder, not on the configuration. The
 * int-and-Surface constructor builds a new configuration, which getSurface3 and getWrapped read
 * back.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

public class SurfaceOutputConfig extends OutputConfigWrapper {

    public SurfaceOutputConfig(Object obj) {
        super(obj);
    }

    @Override
    public void markUsed() {
        ((OutputConfigHolder) this.impl).used = true;
    }

    @Override
    public String getPhysicalId() {
        return ((OutputConfigHolder) this.impl).physicalId;
    }

    @Override
    public final Surface getSurface3() {
        return ((OutputConfiguration) getWrapped()).getSurface();
    }

    @Override
    public boolean isUsed() {
        return ((OutputConfigHolder) this.impl).used;
    }

    @Override
    public void setPhysicalId(String str) {
        ((OutputConfigHolder) this.impl).physicalId = str;
    }

    public SurfaceOutputConfig(int i, Surface surface) {
        super(new OutputConfigHolder(createConfiguration(i, surface)));
    }

    private static OutputConfiguration createConfiguration(int i, Surface surface) {
        // Checks API availability before the configuration is built, inside the super argument and
        // so before any field is set.
        CameraApiCompat.checkAvailable();
        return OutputConfigurations.create(i, surface);
    }

    @Override
    public Object getWrapped() {
        Object obj = this.impl;
        Checks.verify(obj instanceof OutputConfigHolder);
        return ((OutputConfigHolder) obj).outputConfiguration;
    }
}
