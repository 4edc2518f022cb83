/*
 * Animates a packed color value toward a target inside a composition. rememberColor opens its own
 * replaceable group and delegates to animateColor, passing default mask 4 so only the label
 * default applies. animateColor resolves the defaults, remembers a color-space-specific converter,
 * and hands the value to the generic value animator, closing each group it opened.
 */
package unnamed;

public abstract class ColorAnimationKt {

    public static final State rememberColor(long targetValueBox, ColorTransitionSpec animationSpec, Composer composer, int i) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startReplaceableGroup(-1942442407);
        // Bits 1 to 3 of i pass through unchanged, 64 is always set, and the bits of i shifted
        // left by three are kept only within 7168.
        State colorState = animateColor(targetValueBox, animationSpec, null, composer2, (i & 14) | 64 | (i << 3 & 7168), 4);
        composer2.end(false);
        return colorState;
    }

    public static final SpringSpec defaultSpring = StringUtils.createSpring(0.0f, 0.0f, null, 7);

    public static final State animateColor(long finalValue, AnimationSpec animationSpec, Mapper finishedListener, Composer composer, int i, int i2) {
        State colorAnimation;
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startReplaceableGroup(-451899108);
        // Mask i2 picks defaults: with i2 = 4, 4 & 2 is 0 and 4 & 8 is 0, so the caller's spec and
        // listener stay, while 4 & 4 selects the "ColorAnimation" label.
        AnimationSpec animationSpecIfUnspecified = (i2 & 2) != 0 ? defaultSpring : animationSpec;
        String label = (i2 & 4) != 0 ? "ColorAnimation" : null;
        Mapper listener = (i2 & 8) != 0 ? null : finishedListener;
        ColorSpace colorSpace = ColorValue.converter(finalValue);
        composer2.startReplaceableGroup(1157296644);
        boolean zChanged = composer2.changed(colorSpace);
        Object objRememberedValue = composer2.rememberedValue();
        // The converter is rebuilt only when the target's color space changes or the slot is still
        // empty, so equal color spaces reuse one converter across recompositions.
        if (zChanged || objRememberedValue == ComposerSlots.EMPTY) {
            objRememberedValue = (TwoWayConverter) ConverterHolder.colorConverter.invoke(ColorValue.converter(finalValue));
            composer2.updateRememberedValue(objRememberedValue);
        }
        composer2.end(false);
        TwoWayConverter converter = (TwoWayConverter) objRememberedValue;
        ColorValue color = new ColorValue(finalValue);
        int shiftedFlags = i << 6;
        colorAnimation = ValueAnimations.animateValue(color, converter, animationSpecIfUnspecified, null, label, listener, composer2,
                shiftedFlags & 0x70000 | (i & 0xe | 0x240 | 0xe000 & shiftedFlags), 8);
        composer2.end(false);
        return colorAnimation;
    }
}
