/*
 * Wraps one composable call per kind as a two-argument function. The constructors store up to four
 * values in content, data, changed and flags. invoke hands every kind to renderContent, which
 * casts those values back to the types that kind needs. Which field carries what depends on the
 * constructor, so the kind and its stored values must be set together. Kinds 0, 1 and 3 run
 * Compose's skip check themselves; most other kinds pass changed with bit 0 set through
 * updateChangedFlags and pass flags on unchanged.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Map;

/**
 * Composable call selected by {@code kind}, invoked with the stored arguments and change flags.
 */
public final class ComposeCallWrapper extends LambdaBase implements Function2 {
    /**
     * Selects the branch in renderContent. The 14, 1, 10 and 3 constructors fix it, and the
     * general constructor takes it as given.
     */
    public final int kind;

    public final Object content;

    /**
     * Holds the change flags for most kinds; kind 3 stores the row index here instead.
     */
    public final int changed;

    public final Object data;

    /**
     * Holds extra flags for most kinds; kind 3 stores the row count here instead.
     */
    public final int flags;

    /**
     * Kind 14 keeps the text in data. At render time, changed is passed through as a plain
     * argument, and the change bits come from flags rather than from changed.
     */
    public ComposeCallWrapper(int changed, int flags, String text, ValueProvider content) {
        super(2);
        this.kind = 14;
        this.content = content;
        this.changed = changed;
        this.data = text;
        this.flags = flags;
    }

    public ComposeCallWrapper(Object content, Object data, int changed, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.content = content;
        this.data = data;
        this.changed = changed;
        this.flags = flags;
    }

    public ComposeCallWrapper(DimensionHolder dimensions, int changed, ThreeArgFunction lambda, int flags) {
        super(2);
        this.kind = 1;
        this.data = dimensions;
        this.changed = changed;
        this.content = lambda;
        this.flags = flags;
    }

    public ComposeCallWrapper(Modifier modifier, ThreeArgFunction lambda, int changed, int flags) {
        super(2);
        this.kind = 10;
        this.data = modifier;
        this.content = lambda;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * The row index goes to changed and the row count to flags, which lets case 3 find the row's
     * slice of the list.
     */
    public ComposeCallWrapper(List list, int row, int rowCount, ItemTarget itemTarget) {
        super(2);
        this.kind = 3;
        this.content = list;
        this.changed = row;
        this.flags = rowCount;
        this.data = itemTarget;
    }

    public final void renderContent(Composer composer, int i) {
        int kind = this.kind;
        // Used only to choose the full remainder for the last row.
        int lastRowFlag = 1;
        int flags = this.flags;
        int changed = this.changed;
        Object data = this.data;
        Object content = this.content;
        switch (kind) {
            // Kind 0: the lambda gets the scope, with bits 4 to 6 taken from flags shifted right
            // by 12 and bits 1 to 3 taken from changed. Example: flags of 0x20000 and changed of 6
            // give 0x20 | 6 = 0x26.
            case 0:
                // Skips only when the masked change bits equal 2 and the composer allows skipping;
                // otherwise the lambda always runs.
                if ((i & 0xb) == 2) {
                    ComposerImpl visible = (ComposerImpl) composer;
                    if (visible.isSkipping()) {
                        visible.skipCurrentGroup();
                        return;
                    }
                }
                ((ThreeArgFunction) content).apply((ButtonScope) data, composer, (flags >> 12 & 0x70) | (changed & 0xe));
                return;
            case 1:
                if ((i & 0xb) == 2) {
                    ComposerImpl visible = (ComposerImpl) composer;
                    if (visible.isSkipping()) {
                        visible.skipCurrentGroup();
                        return;
                    }
                }
                // Only the fourth padding value is set, from the holder's dp of changed, and the
                // first three are 0. The lambda's flags are flags shifted right by 6 and masked to
                // 0x70.
                PaddingValues padding = StateFactory2.paddingValues(0.0f, 0.0f, 0.0f, ((DimensionHolder) data).dp(changed), 7);
                ((ThreeArgFunction) content).apply(padding, composer, flags >> 6 & 0x70);
                return;
            case 2:
                // From here on, each kind forwards its two stored values, a change mask rebuilt
                // from changed with bit 0 set, and flags untouched.
                TextRangeUtils.renderMapItems((ItemProvider) content, (Map) data, composer, StateFactory.updateChangedFlags(changed | 1), flags);
                return;
            case 3:
                if ((i & 0xb) == 2) {
                    ComposerImpl visible = (ComposerImpl) composer;
                    if (visible.isSkipping()) {
                        visible.skipCurrentGroup();
                        return;
                    }
                }
                // Rows hold six photos; the last row takes whatever remains.
                List items = (List) content;
                int changed1 = changed * 6;
                // Row r covers items 6r to 6r+6, except the row equal to flags - 1, which runs to
                // the end of the list. Example: 14 photos in 3 rows give 0..6, 6..12 and 12..14.
                // Every earlier row needs six items after its start, or subList throws.
                Iterable rowItems = (Iterable) items.subList(changed1, (changed == flags - 1 ? lastRowFlag : 0) != 0 ? items.size() : changed1 + 6);
                StateFlow flow = (ItemTarget) data;
                for (InstagramPhoto photo : (Iterable<InstagramPhoto>) rowItems) {
                    CompositionLocalKey contextKey = CompositionLocals.LocalContext;
                    // The context is read from LocalContext for each photo to build that photo's
                    // image request.
                    Context context = (Context) ((ComposerImpl) composer).consume(contextKey);
                    ImageRequestBuilder builder = new ImageRequestBuilder(context);
                    String url = photo.url;
                    // A missing url becomes an empty string instead of null data.
                    if (url == null) url = "";
                    builder.data = url;
                    builder.size(Dimensions.DEFAULT_SIZE);
                    AsyncPainter painter = ImageSupport.rememberImagePainter(builder.build(), composer, 8);
                    TextViewHelper noColor = ColorDefaults.noColor;
                    // Each image is sized to one third of the width held in the flow's current
                    // value.
                    TextRangeUtils.renderImage(painter, null, SizeModifiers.sized(androidx.compose.ui.draw.a.b(ModifierCompanion.instance, DpFactory.dp(8)), ((ScreenSize) flow.getValue()).width / 3), null, noColor, 0.0f, null, composer, 24624, 104);
                }
                return;
            case 4:
                ComposableUtils.renderComposable((Mapper) content, (Modifier) data, composer, StateFactory.updateChangedFlags(changed | 1), flags);
                return;
            case 5:
                RangeBound.renderRange((Modifier) content, (FeatureDependencies) data, composer, StateFactory.updateChangedFlags(changed | 1), flags);
                return;
            case 6:
                ImageSupport.ReactionIcon((Modifier) content, (ReactionType) data, composer, StateFactory.updateChangedFlags(changed | 1), flags);
                return;
            case 7:
                com.google.accompanist.permissions.a.a((List) content, (PermissionState) data, composer, StateFactory.updateChangedFlags(changed | 1), flags);
                return;
            case 8:
                Helpers.ImageWithModifier((ImageSource) content, (Modifier) data, composer, StateFactory.updateChangedFlags(changed | 1), flags);
                return;
            case 9:
                Helpers.LoadingIndicator((ProgressState) content, (Modifier) data, composer, StateFactory.updateChangedFlags(changed | 1), flags);
                return;
            case 10:
                StateFactory2.content((Modifier) data, (ThreeArgFunction) content, composer, StateFactory.updateChangedFlags(changed | 1), flags);
                return;
            case 11:
                AvatarComponentsKt.LikesAvatar((LikesItem) content, (Modifier) data, composer, StateFactory.updateChangedFlags(changed | 1), flags);
                return;
            case 12:
                Helpers.PremiumScreen((SavedStateViewModel2) content, (ValueProvider) data, composer, StateFactory.updateChangedFlags(changed | 1), flags);
                return;
            case 13:
                AppUtilsKt.render((VerificationStatus) content, (Modifier) data, composer, StateFactory.updateChangedFlags(changed | 1), flags);
                return;
            case 14:
                // Kind 14 passes changed as an argument and builds the change mask from flags
                // instead.
                Coroutines.showText((ValueProvider) content, changed, (String) data, composer, StateFactory.updateChangedFlags(flags | 1));
                return;
            case 15:
                Helpers.SizedText((Modifier) content, (TextSize) data, composer, StateFactory.updateChangedFlags(changed | 1), flags);
                return;
            default:
                Intrinsics.HeaderCard((PremiumFeature2) content, (Modifier) data, composer, StateFactory.updateChangedFlags(changed | 1), flags);
                return;
        }
    }

    /**
     * Every kind takes the same path: the first argument is the composer and the second its change
     * flags as a Number.
     */
    @Override
    public final Object invoke(Object g, Object i) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.renderContent((Composer) g, ((Number) i).intValue());
                return unit;
            case 1:
                this.renderContent((Composer) g, ((Number) i).intValue());
                return unit;
            case 2:
                this.renderContent((Composer) g, ((Number) i).intValue());
                return unit;
            case 3:
                this.renderContent((Composer) g, ((Number) i).intValue());
                return unit;
            case 4:
                this.renderContent((Composer) g, ((Number) i).intValue());
                return unit;
            case 5:
                this.renderContent((Composer) g, ((Number) i).intValue());
                return unit;
            case 6:
                this.renderContent((Composer) g, ((Number) i).intValue());
                return unit;
            case 7:
                this.renderContent((Composer) g, ((Number) i).intValue());
                return unit;
            case 8:
                this.renderContent((Composer) g, ((Number) i).intValue());
                return unit;
            case 9:
                this.renderContent((Composer) g, ((Number) i).intValue());
                return unit;
            case 10:
                this.renderContent((Composer) g, ((Number) i).intValue());
                return unit;
            case 11:
                this.renderContent((Composer) g, ((Number) i).intValue());
                return unit;
            case 12:
                this.renderContent((Composer) g, ((Number) i).intValue());
                return unit;
            case 13:
                this.renderContent((Composer) g, ((Number) i).intValue());
                return unit;
            case 14:
                this.renderContent((Composer) g, ((Number) i).intValue());
                return unit;
            case 15:
                this.renderContent((Composer) g, ((Number) i).intValue());
                return unit;
            default:
                this.renderContent((Composer) g, ((Number) i).intValue());
                return unit;
        }
    }
}
