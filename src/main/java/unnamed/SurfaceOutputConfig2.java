/*
 * Output configuration backed by either an OutputSource (kind 0) or a raw Surface (kind 1); the
 * kind fixed by the constructor decides how getOutput reads source.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

public final class SurfaceOutputConfig2 extends OutputConfigBase {
    public final int kind;
    public final Object source;

    public SurfaceOutputConfig2(OutputSource surfaceViewSurfaceOutputConfig, Size size) {
        super(34, size);
        kind = 0;
        source = surfaceViewSurfaceOutputConfig;
    }

    public SurfaceOutputConfig2(Surface surface) {
        // Without a given size, the base gets 0 and OutputConfigBase.DEFAULT_SIZE.
        super(0, OutputConfigBase.DEFAULT_SIZE);
        kind = 1;
        source = surface;
    }

    public SurfaceOutputConfig2(Surface surface, Size size, int i) {
        super(i, size);
        kind = 1;
        source = surface;
    }

    @Override
    public final SurfaceRequest getOutput() {
        int kind = this.kind;
        Object source = this.source;
        // Any kind other than 0 treats source as a Surface and wraps it through
        // Helpers.wrapNullable.
        switch (kind) {
            case 0:
                return ((OutputSource) source).surfaceRequest;
            default:
                return Helpers.wrapNullable((Surface) source);
        }
    }
}
