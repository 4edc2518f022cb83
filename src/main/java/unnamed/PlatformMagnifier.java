/*
 * Moves a platform Magnifier to a source position and, when one is given, a magnifier position.
 * The zoom is updated unless it is NaN.
 */
package unnamed;

import android.widget.Magnifier;

public final class PlatformMagnifier extends MagnifierBase {
    @Override
    public final void setPosition(long sourceCenter, long magnifierCenter, float f) {
        boolean nan = Float.isNaN(f);
        Magnifier magnifier = this.magnifier;
        if (!nan) magnifier.setZoom(f);
        // Without a specified magnifier center, only the source point is passed and the platform
        // places the magnifier.
        if (Coroutines.isSpecified(magnifierCenter))
            magnifier.show(OffsetUtils.x(sourceCenter), OffsetUtils.y(sourceCenter), OffsetUtils.x(magnifierCenter), OffsetUtils.y(magnifierCenter));
        else magnifier.show(OffsetUtils.x(sourceCenter), OffsetUtils.y(sourceCenter));
    }

    public PlatformMagnifier(Magnifier magnifier) {
        super(magnifier);
    }
}
