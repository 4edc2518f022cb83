package unnamed;

import android.graphics.PointF;

/**
 * Keeps the point source passed in; no other state per instance.
 */
public final class ScaledPointHolder extends HolderBase {
    public final PointSource source;

    // The point is created once at class load and not kept.
    static {
        new PointF(2.0F, 2.0F);
    }

    public ScaledPointHolder(PointSource pointSource) {
        this.source = pointSource;
    }
}
