/*
 * Holds the app's fixed default AppTypography and helpers that each derive one TextStyle, either
 * by copying a style with a different font weight or by building one from fixed sizes. Two helpers
 * read the current AppTypography from the composition local inside a replaceable group, while the
 * rest work from their receiver argument or ignore it after a null check.
 */
package unnamed;

public abstract class TypographyDefaults {

    /**
     * Built once in the static initializer below.
     */
    public static final AppTypography typography;

    /**
     * The typography argument is only null-checked; the style comes from the composition local's
     * title with the emphasis weight, and the group must be ended before returning to keep the
     * composer balanced.
     */
    public static final TextStyle localTypographyStyle(AppTypography typography, Composer composer) {
        AccountScreens.checkNotNullParameter(typography, "<this>");
        ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.startReplaceableGroup(-1795899837);
        TextStyle style = TextStyle.copy(((AppTypography)(((ComposerImpl)composer).consume(AppTypographyLocals.LocalAppTypography))).title, 0L, 0L, FontWeights.emphasis, null, null, 0L, 4194299);
        composerImpl.end(false);
        return style;
    }

    /**
     * Same pattern with the local label style and the label weight; the group key differs from the
     * one in localTypographyStyle.
     */
    public static final TextStyle localLabelStyle(AppTypography typography, Composer composer) {
        AccountScreens.checkNotNullParameter(typography, "<this>");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-185009906);
        TextStyle style = TextStyle.copy(((AppTypography)composerImpl.consume(AppTypographyLocals.LocalAppTypography)).label, 0L, 0L, FontWeights.label, null, null, 0L, 4194299);
        composerImpl.end(false);
        return style;
    }

    public static final TextStyle boldBodyStyle(AppTypography typography) {
        AccountScreens.checkNotNullParameter(typography, "<this>");
        return TextStyle.copy(typography.body, 0L, 0L, FontWeights.emphasis, null, null, 0L, 4194299);
    }

    public static final TextStyle captionStyle(AppTypography typography) {
        AccountScreens.checkNotNullParameter(typography, "<this>");
        // Ignores the receiver's styles: text is 13sp with a 16sp line height, giving 3sp of extra
        // leading.
        return new TextStyle(0L, TextUnits.sp(13), FontWeights.base, null, null, 0L, null, null, TextUnits.sp(16), 4128761);
    }

    public static final TextStyle overlineStyle(AppTypography typography) {
        AccountScreens.checkNotNullParameter(typography, "<this>");
        // Matches subtitleStyle's 16sp size and 21sp line height but uses the base weight instead
        // of emphasis.
        return new TextStyle(0L, TextUnits.sp(16), FontWeights.base, null, null, 0L, null, null, TextUnits.sp(21), 4128761);
    }

    public static final TextStyle subtitleStyle(AppTypography typography) {
        AccountScreens.checkNotNullParameter(typography, "<this>");
        return new TextStyle(0L, TextUnits.sp(16), FontWeights.emphasis, null, null, 0L,null, null, TextUnits.sp(21), 4128761);
    }

    public static final TextStyle emphasisStyle(AppTypography typography) {
        AccountScreens.checkNotNullParameter(typography, "<this>");
        // emphasisStyle and mediumEmphasisStyle both copy text and differ only in weight: base
        // here, emphasis in the next one.
        return TextStyle.copy(typography.text, 0L, 0L, FontWeights.base, null, null, 0L, 4194299);
    }

    public static final TextStyle mediumEmphasisStyle(AppTypography typography) {
        AccountScreens.checkNotNullParameter(typography, "<this>");
        return TextStyle.copy(typography.text, 0L, 0L, FontWeights.emphasis, null, null, 0L, 4194299);
    }

    public static final TextStyle defaultStyle(AppTypography typography) {
        AccountScreens.checkNotNullParameter(typography, "<this>");
        // Returns the receiver's text style itself, not a copy.
        return typography.text;
    }

    static {
        FontWeight baseWeight = FontWeights.base;
        // Ten styles in constructor order, sizes running 32, 30, 24, 20, 18, 16, 16, 14, 20 and
        // 12sp; the sixth uses the accent weight, the eighth the label weight, and the rest the
        // base weight.
        typography = new AppTypography(
                new TextStyle(0L, TextUnits.sp(32), baseWeight, null, null, 0L, null, null, TextUnits.sp(40), 4128761), new TextStyle(0L, TextUnits.sp(30), baseWeight, null, null, 0L, null, null, TextUnits.sp(32), 4128761), new TextStyle(0L, TextUnits.sp(24), baseWeight, null, null, 0L, null, null, TextUnits.sp(32), 4128761), new TextStyle(0L, TextUnits.sp(20), baseWeight, null, null, 0L, null, null, TextUnits.sp(24), 4128761), new TextStyle(0L, TextUnits.sp(18), baseWeight, null, null, 0L, null, null, TextUnits.sp(22), 4128761), new TextStyle(0L, TextUnits.sp(16), FontWeights.accent, null, null, 0L, null, null, TextUnits.sp(18), 4128761),
                new TextStyle(0L, TextUnits.sp(16), baseWeight, null, null, 0L, null, null, TextUnits.sp(22), 4128761),
                new TextStyle(0L, TextUnits.sp(14), FontWeights.label,null, null, 0L, null, null, TextUnits.sp(17), 4128761), new TextStyle(0L, TextUnits.sp(20), baseWeight, null, null, 0L, null, null, TextUnits.sp(24), 4128761), new TextStyle(0L, TextUnits.sp(12), baseWeight, null, null, 0L, null, null, TextUnits.sp(15), 4128761), 9729);
    }

}
