/*
 * Runs as the scaffold's content slot and receives the content padding, the composer and the
 * change flags. It either skips the group or renders a SheetLayout. The sheet is padded by that
 * content padding and gets two composable lambdas built from the stored list, view model, colors,
 * callbacks and flags.
 */
package unnamed;

import java.util.List;

/* Scaffold content lambda that receives the scaffold's content padding */
public final class PaddedScaffoldContent extends Lambda implements Function3 {
    public final SheetVisibilityState sheetState;
    public final List items;
    public final WhoLikesMeViewModel itemContent;
    public final ContentPaddingValue startColor;
    public final ContentPaddingValue endColor;
    public final Function1 leadingContent;
    public final Function1 trailingContent;
    public final boolean enabled;
    public final int changedFlags;

    public PaddedScaffoldContent(SheetVisibilityState sheetState, List items, WhoLikesMeViewModel itemContent, ContentPaddingValue startColor, ContentPaddingValue endColor, Function1 leadingContent, Function1 trailingContent, boolean enabled, int changedFlags) {
        super(3);
        this.sheetState = sheetState;
        this.items = items;
        this.itemContent = itemContent;
        this.startColor = startColor;
        this.endColor = endColor;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        PaddingValues contentPadding = (PaddingValues) p1;
        Composer $composer = (Composer) p2;
        int i = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
        ComposerImpl composerImpl;
        // If the low bits of i say nothing about the padding, they are filled with 4 when changed
        // or 2 when unchanged. Skipping happens only when the masked flags equal 18 and the
        // composer is skipping; for example, i = 16 with unchanged padding gives 18, but i = 0
        // gives 2.
        if ((((i & 14) == 0 ? i | (((ComposerImpl) $composer).changed(contentPadding) ? 4 : 2) : i) & 91) == 18
                && (composerImpl = (ComposerImpl) $composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            float f = 16;
            // The first two corner arguments are 16 and the other two are 0.
            CornerShape shape = ShapeFactory.roundedCorners(f, f, 0.0F, 0.0F, 12);
            Modifier modifier = StateFactory2.padding(EmptyModifier.instance, contentPadding);
            // Each child lambda is wrapped with composableLambda under its own fixed integer key.
            SheetLayout.render(Coroutines.composableLambda($composer, 91877066, new ItemsContentLambda(items, itemContent, startColor, endColor, 3)), modifier, sheetState, shape, 0.0F, 0L, 0L, 0L,
                    Coroutines.composableLambda($composer, -1401514670, new WhoLikesMeListContent(itemContent, startColor, leadingContent, endColor, trailingContent, enabled, changedFlags)), $composer, 100663814, 240);
        }
        return Unit.INSTANCE;
    }
}
