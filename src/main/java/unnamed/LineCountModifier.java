/*
 * Composed modifier that bounds a text field's height by line counts. For anything other than
 * minLines 1 and maxLines Integer.MAX_VALUE, it measures the style's height for one and for two
 * lines and derives a per-line step. It returns a SizeModifier with the resulting minimum and
 * maximum heights. Each intermediate value is cached in the composer and recomputed only when its
 * inputs change.
 */
package unnamed;

public final class LineCountModifier extends LambdaBase implements ThreeArgFunction {
    public final int minLines;
    public final int maxLines;
    public final f38 textStyle;

    public LineCountModifier(int minLines, int maxLines, f38 textStyle) {
        super(3);
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.textStyle = textStyle;
    }

    @Override
    public final Object apply(Object p1, Object p2, Object p3) {
        xu4 $this$composed = (xu4) p1;
        g51 composer = (g51) p2;
        int changed = ((Number) p3).intValue();
        int minLines = this.minLines;
        int maxLines = this.maxLines;
        f38 textStyle = this.textStyle;
        AccountScreens.checkNotNullParameter($this$composed, "$this$composed");
        u51 composerImpl = (u51) composer;
        composerImpl.X(408240218);
        fs3.N(minLines, maxLines);
        EmptyModifier modifier = EmptyModifier.instance;
        // With the default bounds there is nothing to constrain, so the empty modifier is returned
        // as is.
        if (minLines != 1 || maxLines != Integer.MAX_VALUE) {
            px1 density = (px1) composerImpl.k(h61.e);
            p03 fontFamilyResolver = (p03) composerImpl.k(h61.h);
            p04 layoutDirection = (p04) composerImpl.k(h61.k);
            composerImpl.X(511388516);
            boolean styleChanged = composerImpl.e(textStyle) | composerImpl.e(layoutDirection);
            Object resolvedStyle = composerImpl.B();
            t72 composer2 = c81.b;
            // Caching pattern used throughout: composerImpl.B() yields the stored value. The value
            // is recomputed and stored with i0 when any key reports a change through e() or the
            // slot still holds the c81.b sentinel.
            if (styleChanged || resolvedStyle == composer2) {
                resolvedStyle = g38.k0(textStyle, layoutDirection);
                composerImpl.i0(resolvedStyle);
            }
            composerImpl.r(false);
            f38 target = (f38) resolvedStyle;
            composerImpl.X(511388516);
            boolean fontChanged = composerImpl.e(fontFamilyResolver) | composerImpl.e(target);
            Object resolvedFont = composerImpl.B();
            if (fontChanged || resolvedFont == composer2) {
                tc7 spanStyle = target.a;
                q03 fontFamily = spanStyle.f;
                p13 fontWeight = spanStyle.c;
                // Missing span attributes fall back before font resolution: a null weight becomes
                // p13.f, a null style becomes mode 0 and a null synthesis becomes 1.
                if (fontWeight == null) {
                    fontWeight = p13.f;
                }
                l13 fontStyle = spanStyle.d;
                int mode = fontStyle != null ? fontStyle.a : 0;
                m13 fontSynthesis = spanStyle.e;
                int synthesis = fontSynthesis != null ? fontSynthesis.a : 1;
                resolvedFont = ((s03) fontFamilyResolver).b(fontFamily, fontWeight, mode, synthesis);
                composerImpl.i0(resolvedFont);
            }
            composerImpl.r(false);
            oh7 fontState = (oh7) resolvedFont;
            // The resolved font's current value is one of the keys, so a change in that value
            // invalidates both cached heights.
            Object[] keys = {density, fontFamilyResolver, textStyle, layoutDirection, fontState.getValue()};
            composerImpl.X(-568225417);
            boolean keysChanged = false;
            for (int i = 0; i < 5; i++) {
                keysChanged |= composerImpl.e(keys[i]);
            }
            Object singleLine = composerImpl.B();
            if (keysChanged || singleLine == composer2) {
                // Height of tz7.a laid out as a single line.
                singleLine = PackedSize.getHeight(tz7.a(target, density, fontFamilyResolver, tz7.a, 1));
                composerImpl.i0(singleLine);
            }
            composerImpl.r(false);
            int intValue = ((Number) singleLine).intValue();
            Object[] keys2 = {density, fontFamilyResolver, textStyle, layoutDirection, fontState.getValue()};
            composerImpl.X(-568225417);
            boolean keysChanged2 = false;
            for (int i2 = 0; i2 < 5; i2++) {
                keysChanged2 |= composerImpl.e(keys2[i2]);
            }
            Object twoLines = composerImpl.B();
            if (keysChanged2 || twoLines == composer2) {
                // Two copies of the same text joined by a newline are measured as two lines. The
                // difference from the single-line height is the height each extra line adds.
                twoLines = PackedSize.getHeight(tz7.a(target, density, fontFamilyResolver, tz7.a + "\n" + tz7.a, 2));
                composerImpl.i0(twoLines);
            }
            composerImpl.r(false);
            int intValue2 = ((Number) twoLines).intValue() - intValue;
            Integer minHeightPx = minLines != 1 ? (minLines - 1) * intValue2 + intValue : null;
            Integer maxHeightPx = maxLines != Integer.MAX_VALUE ? (maxLines - 1) * intValue2 + intValue : null;
            float minHeight = minHeightPx != null ? density.z(minHeightPx.intValue()) : Float.NaN;
            float maxHeight = maxHeightPx != null ? density.z(maxHeightPx.intValue()) : Float.NaN;
            gq2 sizeDefault = SizeModifiers.a;
            SizeModifier heightModifier = new SizeModifier(0.0f, minHeight, 0.0f, maxHeight, 5);
            modifier.p(heightModifier);
            composerImpl.r(false);
            return heightModifier;
        }
        composerImpl.r(false);
        return modifier;
    }
}
