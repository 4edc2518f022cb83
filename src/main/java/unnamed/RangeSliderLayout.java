/*
 * Composable body for a two-thumb range slider inside a BoxWithConstraints scope. It derives a
 * pixel track from the scope's width inset at both ends and keeps the start and end thumb offsets
 * in states. It builds drag and press handling over those offsets, clamps the selected range and
 * turns it into fractions. It then hands the fractions, ticks, modifiers and per-thumb semantics
 * to t87.f. Objects are rebuilt only when a composer slot holds c81.b or a key changes.
 */
package unnamed;

import java.util.List;

public final class RangeSliderLayout extends LambdaBase implements ThreeArgFunction {
    public final boolean enabled;
    public final vx4 endModifier;
    public final oh7 interactionSource;
    public final gy0 trackRange;
    public final vx4 startModifier;
    /**
     * Forwarded both to the u77 drag state and to the final t87.f call.
     */
    public final List tickFractions;
    public final gv1 onChange;
    public final ValueProvider colors;
    public final int width;
    public final gy0 valueRange;
    /**
     * Not used as a count in this class: apply shifts it right by 9 and uses the bits as flag
     * masks for t87.e and t87.f.
     */
    public final int steps;

    public RangeSliderLayout(gy0 valueRange, gy0 trackRange, int steps, ItemTarget interactionSource, vx4 startModifier, vx4 endModifier, boolean enabled, int width, ValueProvider colors, List tickFractions, gv1 onChange) {
        super(3);
        this.valueRange = valueRange;
        this.trackRange = trackRange;
        this.steps = steps;
        this.interactionSource = (oh7) interactionSource;
        this.startModifier = startModifier;
        this.endModifier = endModifier;
        this.enabled = enabled;
        this.width = width;
        this.colors = colors;
        this.tickFractions = tickFractions;
        this.onChange = onChange;
    }

    /**
     * Calls t87.l with the range bounds as the source pair and the pixel bounds as the target,
     * reading minPx.a and maxPx.a at call time.
     */
    public static final float lerpOffset(float value, df6 minPx, df6 maxPx, gy0 range) {
        return t87.l(((Number) range.b()).floatValue(), ((Number) range.a()).floatValue(), value, minPx.a, maxPx.a);
    }

    /**
     * The reverse mapping of lerpOffset: each end of offsets goes through t87.l with the pixel
     * bounds as the source pair and range bounds as the target.
     */
    public static final gy0 mapRange(df6 minPx, df6 maxPx, gy0 range, gy0 offsets) {
        float start = minPx.a;
        float end = maxPx.a;
        float floatValue = ((Number) range.b()).floatValue();
        float floatValue2 = ((Number) range.a()).floatValue();
        float radius = t87.a_3;
        return new gy0(t87.l(start, end, ((Number) offsets.b()).floatValue(), floatValue, floatValue2), t87.l(start, end, ((Number) offsets.a()).floatValue(), floatValue, floatValue2));
    }

    @Override
    public final Object apply(Object p0, Object p1, Object p2) {
        wc0 scope = (wc0) p0;
        g51 composer = (g51) p1;
        int intValue = ((Number) p2).intValue();
        AccountScreens.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // Marks the scope as changed or unchanged when the caller left it undecided.
        int changed = (intValue & 14) == 0 ? intValue | (((u51) composer).e(scope) ? 4 : 2) : intValue;
        // With intValue 16 and an unchanged scope, changed is 18 and matches; a changed scope
        // gives 20, which masks to 16, so the body runs.
        if ((changed & 91) == 18 && ((u51) composer).y()) {
            ((u51) composer).R();
        } else {
            u51 composerImpl = (u51) composer;
            boolean isRtl = composerImpl.k(h61.k) == p04.Rtl;
            float maxWidth = Constraints2.h(scope.b);
            df6 maxPx = new df6();
            df6 minPx = new df6();
            px1 density = (px1) composerImpl.k(h61.e);
            float radius = t87.a_3;
            // The usable track is inset by density.H(radius) at both ends; a width of 300 with an
            // inset of 10 gives minPx 10 and maxPx 290.
            maxPx.a = maxWidth - density.H(radius);
            minPx.a = density.H(radius);
            composerImpl.X(-492369756);
            Object startRemembered = composerImpl.B();
            ImageTransform empty = c81.b;
            // Only when B returns c81.b is a new state built from the track start's offset and
            // handed to i0; otherwise the returned object is reused as the start offset.
            if (startRemembered == empty) {
                startRemembered = StateFactory.G(lerpOffset(((Number) this.trackRange.b()).floatValue(), minPx, maxPx, this.valueRange));
                composerImpl.i0(startRemembered);
            }
            composerImpl.r(false);
            ItemTarget rawOffsetStart = (ItemTarget) startRemembered;
            composerImpl.X(-492369756);
            Object endRemembered = composerImpl.B();
            // The same slot pattern for the end offset, seeded from the track end's value.
            if (endRemembered == empty) {
                endRemembered = StateFactory.G(lerpOffset(((Number) this.trackRange.a()).floatValue(), minPx, maxPx, this.valueRange));
                composerImpl.i0(endRemembered);
            }
            composerImpl.r(false);
            ItemTarget rawOffsetEnd = (ItemTarget) endRemembered;
            q77 startCorrection = new q77(this.valueRange, minPx, maxPx, 0);
            gy0 valueRange = this.valueRange;
            gy0 offsetRange = new gy0(minPx.a, maxPx.a);
            float floatValue = ((Number) this.trackRange.b()).floatValue();
            int i = this.steps >> 9;
            // q77 kind 0 pairs with the start offset and track start, and kind 1 with the end
            // offset and track end; both calls get the same flag bits from steps.
            t87.e(startCorrection, valueRange, offsetRange, rawOffsetStart, floatValue, composer, (i & 112) | 3072);
            t87.e(new q77(this.valueRange, minPx, maxPx, 1), this.valueRange, new gy0(minPx.a, maxPx.a), rawOffsetEnd, ((Number) this.trackRange.a()).floatValue(), composer, (i & 112) | 3072);
            Object scopeHolder = a93.A(composerImpl, 773894976, -492369756);
            // The coroutine scope holder is created through MiscHelpers only when the slot is
            // empty and is then read for its scope in a.
            if (scopeHolder == empty) {
                scopeHolder = MiscHelpers.createFromBuilder(cu.k(composer), composerImpl);
            }
            composerImpl.r(false);
            CoroutineScope2 coroutineScope = ((DensityHolder) scopeHolder).a;
            composerImpl.r(false);
            ItemTarget onDragState = StateFactory.K(new u77(rawOffsetStart, rawOffsetEnd, this.tickFractions, minPx, maxPx, this.colors, coroutineScope, this.interactionSource, this.valueRange), composer);
            Object[] keys = {rawOffsetStart, rawOffsetEnd, this.valueRange, Float.valueOf(minPx.a), Float.valueOf(maxPx.a), this.trackRange, this.interactionSource};
            composerImpl.X(-568225417);
            boolean keysChanged = false;
            // |= does not short-circuit, so e is called on all seven keys even after one has
            // reported a change.
            for (int i2 = 0; i2 < 7; i2++) {
                keysChanged |= composerImpl.e(keys[i2]);
            }
            Object dragAction = composerImpl.B();
            // DragStep is rebuilt whenever any key changed, so a new range or pixel bounds never
            // reuse a handler built from old ones.
            if (keysChanged || dragAction == empty) {
                dragAction = new DragStep(rawOffsetStart, rawOffsetEnd, this.trackRange, minPx, maxPx, this.interactionSource, this.valueRange);
                composerImpl.i0(dragAction);
            }
            composerImpl.r(false);
            ItemTarget gestureEndState = StateFactory.K(dragAction, composer);
            uu4 companion = uu4.a;
            vx4 startSource = this.startModifier;
            vx4 endSource = this.endModifier;
            xu4 pressModifier;
            // A disabled slider gets the plain uu4.a modifier, with no press handling attached.
            if (this.enabled) {
                pressModifier = CoroutineExtKt.withValueArray(companion, new Object[]{startSource, endSource, Float.valueOf(maxWidth), Boolean.valueOf(isRtl), this.valueRange}, new m87(startSource, endSource, rawOffsetStart, rawOffsetEnd, gestureEndState, isRtl, maxWidth, onDragState, null));
            } else {
                pressModifier = companion;
            }
            // coerceIn2 comes from StateFactory.o given the track start, the value-range start and
            // the track end; coerceIn comes from the track end, the track start and the
            // value-range end.
            float coerceIn2 = StateFactory.o(((Number) this.trackRange.b()).floatValue(), ((Number) this.valueRange.b()).floatValue(), ((Number) this.trackRange.a()).floatValue());
            float coerceIn = StateFactory.o(((Number) this.trackRange.a()).floatValue(), ((Number) this.trackRange.b()).floatValue(), ((Number) this.valueRange.a()).floatValue());
            float k = t87.k(((Number) this.valueRange.b()).floatValue(), ((Number) this.valueRange.a()).floatValue(), coerceIn2);
            float k2 = t87.k(((Number) this.valueRange.b()).floatValue(), ((Number) this.valueRange.a()).floatValue(), coerceIn);
            // floor comes from k2 and floor2 from 1 - k; with width 100, k 0.25 and k2 0.75, both
            // are 75, and floor goes to the start semantics and floor2 to the end.
            int floor = (int) Math.floor(this.width * k2);
            int floor2 = (int) Math.floor((1.0f - k) * this.width);
            boolean startEnabled = this.enabled;
            composerImpl.X(511388516);
            oh7 source = this.interactionSource;
            // The single | makes e run on both the source and coerceIn, so neither check is
            // skipped.
            boolean endChanged = composerImpl.e(source) | composerImpl.e(Float.valueOf(coerceIn));
            Object endHandler = composerImpl.B();
            if (endChanged || endHandler == empty) {
                // This r77 of kind 1, built around coerceIn, is given to the start thumb's t87.m
                // call, whose range runs from the value-range start to coerceIn.
                endHandler = new r77(source, coerceIn, 1);
                composerImpl.i0(endHandler);
            }
            composerImpl.r(false);
            xu4 startSemantics = t87.m(companion, coerceIn2, startEnabled, (Mapper) endHandler, this.colors, new gy0(((Number) this.valueRange.b()).floatValue(), coerceIn), floor);
            boolean endEnabled = this.enabled;
            composerImpl.X(511388516);
            boolean startChanged = composerImpl.e(source) | composerImpl.e(Float.valueOf(coerceIn2));
            Object startHandler = composerImpl.B();
            if (startChanged || startHandler == empty) {
                // Kind 0 around coerceIn2 goes to the end thumb, whose range runs from coerceIn2
                // to the value-range end.
                startHandler = new r77(source, coerceIn2, 0);
                composerImpl.i0(startHandler);
            }
            composerImpl.r(false);
            xu4 endSemantics = t87.m(companion, coerceIn, endEnabled, (Mapper) startHandler, this.colors, new gy0(coerceIn2, ((Number) this.valueRange.a()).floatValue()), floor2);
            // The track length passed is maxPx - minPx, 280 in the 300-wide example above.
            t87.f(this.enabled, k, k2, this.tickFractions, this.onChange, maxPx.a - minPx.a, this.startModifier, this.endModifier, pressModifier, startSemantics, endSemantics, composer, (i & 14) | 14159872 | (i & 57344), 0);
        }
        return gg8.a;
    }
}
