/*
 * A one-argument mapper whose kind selects one of three uses of the same long value. Kind 0 builds
 * a tinted selection-handle drawer. Kind 1 stores cursor handle info in a semantics config. Any
 * other kind returns the value itself.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class ModifierLambda2 extends ArityFunction implements Mapper {
    public final int kind;
    public final long value;

    public ModifierLambda2(long j, int i) {
        super(1);
        this.kind = i;
        this.value = j;
    }

    @Override // unnamed.Mapper
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DensityDelegate drawScope = (DensityDelegate) obj;
                KotlinUtils.checkNotNullParameter(drawScope, "$this$drawWithCache");
                // The handle radius is half the smaller side of the draw area, so a 40 by 30 area
                // gives 15.
                float radius = RangeValue.minDimension(drawScope.getSize()) / 2.0f;
                HandleImage handleImage = SelectionHandles.createHandleImage(drawScope, radius);
                // On API 29 and later the filter comes from the blend-mode helper; older versions
                // build a PorterDuffColorFilter from the same value and mode.
                ColorFilter colorFilter = Build.VERSION.SDK_INT >= 29 ? BlendModeFilters.INSTANCE.create(this.value, 5) : new PorterDuffColorFilter(androidx.compose.ui.graphics.a.y(this.value), androidx.compose.ui.graphics.a.A(5));
                TintFilter tintFilter = new TintFilter(colorFilter);
                // The outcome is stored in the scope's fallback field and also returned.
                return drawScope.fallback = new DrawOutcome(new HandleDrawer(radius, handleImage, tintFilter, 2));
            case 1:
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                KotlinUtils.checkNotNullParameter(receiver, "$this$semantics");
                // The receiver is cast to SemanticsConfig, so any other receiver type fails with a
                // ClassCastException.
                SemanticsKey key = SelectionSemantics.handleInfoKey;
                HandleInfo info = new HandleInfo(HandleKind.Cursor, this.value);
                SemanticsConfig config = (SemanticsConfig) receiver;
                config.set(key, info);
                return UnitValue.INSTANCE;
            default:
                return this.value;
        }
    }
}
