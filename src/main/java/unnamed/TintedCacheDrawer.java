/*
 * Cache-building lambda for a drawWithCache block. It builds a circle path and a tint filter from
 * the colour once, then installs a draw handle whose CircleDrawer reuses them on each draw.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class TintedCacheDrawer extends d04 implements Mapper {
    public final long $color;
    public final boolean $shape$inlined;
    public final ShapeParams $paddingValues;
    public final boolean $shape;

    public TintedCacheDrawer(long color, boolean shape, ShapeParams paddingValues, boolean shapeInlined) {
        super(1);
        this.$color = color;
        this.$shape$inlined = shapeInlined;
        this.$paddingValues = paddingValues;
        this.$shape = shape;
    }

    @Override
    public final Object invoke(Object object) {
        ColorFilter colorFilter;
        DensityDelegate drawWithCache = (DensityDelegate) object;
        AccountScreens.checkNotNullParameter(drawWithCache, "$this$drawWithCache");
        // The radius is half the smaller dimension, so a size of 100 by 60 gives a radius of 30.
        ShapePath path = MetadataDecoder2.circlePath(drawWithCache, RangeValue.minDimension(drawWithCache.getSize()) / 2.0f);
        int i = Build.VERSION.SDK_INT;
        long color = this.$color;
        // API 29 and above build the filter through ColorFilterCompat. Older versions fall back to
        // a PorterDuffColorFilter built from the converted colour and mode, and both paths pass
        // mode code 5.
        if (i >= 29) {
            colorFilter = ColorFilterCompat.INSTANCE.create(color, 5);
        } else {
            colorFilter = new PorterDuffColorFilter(androidx.compose.ui.graphics.a.y(color), androidx.compose.ui.graphics.a.A(5));
        }
        ColorFilterWrapper tint = new ColorFilterWrapper(colorFilter);
        CircleDrawer onDraw = new CircleDrawer(this.$shape, this.$paddingValues, this.$shape$inlined, path, tint);
        // The handle is stored in the delegate's fallback field and also returned, so both the
        // delegate and the caller hold the same object.
        return drawWithCache.fallback = new DrawHandle(onDraw);
    }
}
