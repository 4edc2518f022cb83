/*
 * Holds the arguments for Helpers.LikeCountLabel and replays them when invoked as a Function2 with
 * a Composer, returning Unit.
 */
package unnamed;

public final class ComposableLambdaWithArgs extends LambdaBase implements Function2 {
    public final Modifier $color;
    public final int $enabled;
    public final String $innerModifier;
    public final int $contentDescription;
    public final String $style;
    public final String $totalHeight;
    public final boolean $maxWidth;
    public final int $maxHeight;

    /**
     * The fields are named differently from their parameters. count goes to $enabled, firstText to
     * $innerModifier, secondText to $style, flag to $maxWidth and thirdText to $totalHeight.
     * modifier goes to $color, changedFlags to $maxHeight and defaultFlags to $contentDescription.
     */
    public ComposableLambdaWithArgs(int count, String firstText, String secondText, boolean flag, String thirdText, Modifier modifier, int changedFlags, int defaultFlags) {
        super(2);
        this.$enabled = count;
        this.$innerModifier = firstText;
        this.$style = secondText;
        this.$maxWidth = flag;
        this.$totalHeight = thirdText;
        this.$color = modifier;
        this.$maxHeight = changedFlags;
        this.$contentDescription = defaultFlags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit result;
        {
            Composer composer = (Composer) first;
            ((Number) second).intValue();
            // The values go back out in constructor order. $maxHeight, which holds the changed
            // flags, gets bit 0 set before updateChangedFlags. $contentDescription is passed
            // unchanged as the default mask.
            Helpers.LikeCountLabel(
                    this.$enabled,
                    this.$innerModifier,
                    this.$style,
                    this.$maxWidth,
                    this.$totalHeight,
                    this.$color,
                    composer,
                    StateFactory.updateChangedFlags(this.$maxHeight | 1),
                    this.$contentDescription);
            result = Unit.INSTANCE;
        }
        return result;
    }
}
