/*
 * Packs the arguments of one of nine composable calls into a two-argument function that a composer
 * can invoke later with itself and an int of changed flags. Each constructor fixes a kind code and
 * spreads its arguments over firstArg, secondArg and thirdArg in its own order. invoke unboxes the
 * int and hands off to renderContent, which casts those slots back and either delegates to the
 * matching composable or, for kind 6, builds an avatar box inline. A constructor's slot order and
 * the casts in its renderContent branch must agree, or composition fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.selvevan.zoe.R;

import java.util.List;

public final class AvatarComposable extends Lambda implements Function2 {
    // Selects which composable renderContent draws.
    public final int kind;

    /**
     * Holds the modifier for most kinds, but the kind-6 constructor stores the image URL here, and
     * renderContent casts it to String in that branch.
     */
    public final Object firstArg;
    /**
     * Passed through unchanged to the target composable; in kind 6 the network image is left out
     * when it is true.
     */
    public final boolean flag;
    public final Object secondArg;
    /**
     * Captured changed flags of the outer call. Most branches set bit 0 before passing them on,
     * and kind 6 extracts bit ranges from it for its own child calls.
     */
    public final int changedFlags;
    /**
     * Forwarded as the last argument of each delegated call; kind 6 instead passes it as the first
     * argument of Badge.
     */
    public final int defaultFlags;
    public final Object thirdArg;

    /**
     * Kind 0: the brush goes to secondArg and the content to thirdArg, matching the BrushedBox
     * call.
     */
    public AvatarComposable(Modifier2 modifier, Brush brush, boolean flag, ThreeArgFunction content, int changed, int defaults) {
        super(2);
        this.kind = 0;
        this.firstArg = modifier;
        this.secondArg = brush;
        this.flag = flag;
        this.thirdArg = content;
        this.changedFlags = changed;
        this.defaultFlags = defaults;
    }

    /**
     * Kind 2: the callback goes to secondArg and the list to thirdArg, matching the OptionList
     * call.
     */
    public AvatarComposable(Function1 callback, Modifier2 modifier, List list, boolean flag, int changed, int defaults) {
        super(2);
        this.kind = 2;
        this.secondArg = callback;
        this.firstArg = modifier;
        this.thirdArg = list;
        this.flag = flag;
        this.changedFlags = changed;
        this.defaultFlags = defaults;
    }

    /**
     * Kind 8 has no case of its own and is drawn by the default branch, BlurredImage, with text
     * and secondText as its two strings.
     */
    public AvatarComposable(String text, String secondText, Modifier2 modifier, boolean flag, int changed, int defaults) {
        super(2);
        this.kind = 8;
        this.secondArg = text;
        this.thirdArg = secondText;
        this.firstArg = modifier;
        this.flag = flag;
        this.changedFlags = changed;
        this.defaultFlags = defaults;
    }

    public AvatarComposable(String text, boolean flag, Modifier2 modifier, Function2 content, int changed, int defaults) {
        super(2);
        this.kind = 7;
        this.secondArg = text;
        this.flag = flag;
        this.firstArg = modifier;
        this.thirdArg = content;
        this.changedFlags = changed;
        this.defaultFlags = defaults;
    }

    /**
     * The only constructor whose kind is supplied by the caller, and so the only way to build
     * kinds 1, 3 and 5; value goes to secondArg and extra to thirdArg.
     */
    public AvatarComposable(Object value, boolean flag, Object extra, Modifier2 modifier, int changed, int defaults, int kind) {
        super(2);
        this.kind = kind;
        this.secondArg = value;
        this.flag = flag;
        this.thirdArg = extra;
        this.firstArg = modifier;
        this.changedFlags = changed;
        this.defaultFlags = defaults;
    }

    /**
     * Kind 6: the image URL goes into firstArg, the description into secondArg and the blur hash
     * into thirdArg, matching the three String casts in renderContent.
     */
    public AvatarComposable(int changed, String imageUrl, String description, String blurHash, boolean flag, int defaults) {
        super(2);
        this.kind = 6;
        this.firstArg = imageUrl;
        this.flag = flag;
        this.secondArg = description;
        this.changedFlags = changed;
        this.defaultFlags = defaults;
        this.thirdArg = blurHash;
    }

    public AvatarComposable(String text, Integer number, boolean flag, Modifier2 modifier, int changed, int defaults) {
        super(2);
        this.kind = 4;
        this.secondArg = text;
        this.thirdArg = number;
        this.flag = flag;
        this.firstArg = modifier;
        this.changedFlags = changed;
        this.defaultFlags = defaults;
    }

    /**
     * Every branch makes the same call, so the switch here does not change behaviour; the choice
     * happens in renderContent. changed must be a Number and composer a Composer, or the cast
     * throws.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                renderContent((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 1:
                renderContent((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 2:
                renderContent((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 3:
                renderContent((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 4:
                renderContent((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 5:
                renderContent((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 6:
                renderContent((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 7:
                renderContent((Composer) composer, ((Number) changed).intValue());
                return unit;
            default:
                renderContent((Composer) composer, ((Number) changed).intValue());
                return unit;
        }
    }

    /**
     * Reads every field into locals, then switches on kind. Kinds other than 6 delegate with the
     * captured flags with bit 0 set; except in kind 0, that value first goes through
     * StateFactory.updateChangedFlags. Only kind 6 looks at the changed argument given here.
     */
    public final void renderContent(Composer composer, int changed) {
        int currentKind = this.kind;
        int outerChanged = this.changedFlags;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (currentKind) {
            case 0:
                ComposeMath.BrushedBox((Modifier2) first, (Brush) second, this.flag, (ThreeArgFunction) third, composer, outerChanged | 1, this.defaultFlags);
                return;
            case 1:
                ConfigUtil.RequestRow((Function0) second, this.flag, (Request2) third, (Modifier2) first, composer, StateFactory.updateChangedFlags(outerChanged | 1), this.defaultFlags);
                return;
            case 2:
                BundleHelper.OptionList((Function1) second, (Modifier2) first, (List) third, this.flag, composer, StateFactory.updateChangedFlags(outerChanged | 1), this.defaultFlags);
                return;
            case 3:
                RangeBound.ItemRow((Function0) second, this.flag, (ItemSpec) third, (Modifier2) first, composer, StateFactory.updateChangedFlags(outerChanged | 1), this.defaultFlags);
                return;
            case 4:
                BundleHelper.IconLabel((String) second, (Integer) third, this.flag, (Modifier2) first, composer, StateFactory.updateChangedFlags(outerChanged | 1), this.defaultFlags);
                return;
            case 5:
                AccountScreens.DatePickerField((DateFieldState) second, this.flag, (Function0) third, (Modifier2) first, composer, StateFactory.updateChangedFlags(outerChanged | 1), this.defaultFlags);
                return;
            case 6:
                // changed & 11 keeps bits 0, 1 and 3: changed 2 gives 2, so a skipping composer
                // jumps past the whole group, while changed 3 gives 3 and always recomposes.
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                String imageUrl = (String) first;
                String description = (String) second;
                String blurHash = (String) third;
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                // Opens the first of three outer groups which, together with the node started
                // below, stay open until the bottom of this case. Any added start needs a matching
                // end at the same depth.
                composerImpl2.startReplaceableGroup(733328855);
                Modifier2 modifier2 = ModifierCompanion.INSTANCE;
                MeasurePolicy measurePolicy = BoxLayout.rememberBoxMeasurePolicy(Alignments.topStart, false, composerImpl2);
                composerImpl2.startReplaceableGroup(-1323940314);
                Density density = (Density) composerImpl2.consume(CompositionLocals.localDensity);
                LayoutDirection layoutDirection = (LayoutDirection) composerImpl2.consume(CompositionLocals.localLayoutDirection);
                PlaybackClock playbackClock = (PlaybackClock) composerImpl2.consume(CompositionLocals.localPlaybackClock);
                ComposeUiNode.Companion.getClass();
                NodeConstructor nodeConstructor = ComposeUiNodeCompanion.constructor;
                ComposeGroup materializer = androidx.compose.ui.layout.a.k(modifier2);
                // If the applier is not an Applier, invalidApplier is called, and if it returns,
                // throw null raises NullPointerException, so the node code below never runs with
                // another applier.
                if (!(composerImpl2.applier instanceof Applier)) {
                    StateFactory.invalidApplier();
                    throw null;
                }
                // Creates a node on insertion and reuses the current one otherwise; the node must
                // exist before the setValue calls write its measure policy, density, layout
                // direction and playback clock.
                composerImpl2.startReusableNode();
                if (composerImpl2.inserting) {
                    composerImpl2.createNode(nodeConstructor);
                } else {
                    composerImpl2.useNode();
                }
                composerImpl2.reusing = false;
                StateFactory.setValue(composerImpl2, measurePolicy, ComposeUiNodeCompanion.setMeasurePolicy);
                StateFactory.setValue(composerImpl2, density, ComposeUiNodeCompanion.setDensity);
                StateFactory.setValue(composerImpl2, layoutDirection, ComposeUiNodeCompanion.setLayoutDirection);
                materializer.render(DefinitionHelper.finishNodeUpdate(composerImpl2, playbackClock, ComposeUiNodeCompanion.setPlaybackClock, composerImpl2), composerImpl2, 0);
                composerImpl2.startReplaceableGroup(2058660585);
                composerImpl2.startReplaceableGroup(-492369756);
                // The blur hash is decoded only while this slot still holds
                // ComposerCompanion.empty, that is on first composition; later passes reuse the
                // stored Bitmap, which may be null.
                Object remembered = composerImpl2.rememberedValue();
                if (remembered == ComposerCompanion.empty) {
                    remembered = BlurHashDecoder.decode(blurHash);
                    composerImpl2.updateRememberedValue(remembered);
                }
                composerImpl2.end(false);
                Bitmap bitmap = (Bitmap) remembered;
                // Built from the inside out: a border of width 2 in the scheme's border colour
                // with rounded(16), then padding 4, then a.b with rounded(12), then size
                // ImageSize.Small.value, then fraction 0.75f. Both images share it.
                Modifier2 imageModifier = ComposeMath.fraction(SizeModifiers.size(androidx.compose.ui.draw.a.b(ComposeMath.padding(ParagraphBoundaries.border(modifier2, 2, ((ColorScheme2) composerImpl2.consume(ColorLocals.localColors)).getBorder(), Shapes.rounded(16)), 4), Shapes.rounded(12)), ImageSize.Small.value), 0.75f);
                composerImpl2.startReplaceableGroup(-314511592);
                TextViewHelper textViewHelper = ContentScales.imageScale;
                if (bitmap != null) {
                    // (outerChanged >> 9) & 112 moves bits 13 to 15 down to bits 4 to 6: for 8192
                    // this gives 16 and a flag of 16 | 24584 = 24600, while for 512 it gives 0 and
                    // plain 24584.
                    TextRangeUtils.BitmapImage(androidx.compose.ui.graphics.a.k(bitmap), description, imageModifier, textViewHelper, composerImpl2, (outerChanged >> 9) & 112 | 24584);
                }
                composerImpl2.end(false);
                // Placeholder and error both point at R.drawable.placeholder_avatar while their
                // drawable fields are set to null; the built request is then remembered as a
                // painter.
                ImageRequestBuilder requestBuilder = new ImageRequestBuilder((Context) composerImpl2.consume(AndroidLocals.localContext));
                requestBuilder.data = imageUrl;
                requestBuilder.placeholderRes = R.drawable.placeholder_avatar;
                requestBuilder.placeholderDrawable = null;
                requestBuilder.errorRes = R.drawable.placeholder_avatar;
                requestBuilder.errorDrawable = null;
                AsyncPainter painter = ImagePainters.rememberPainter(requestBuilder.build(), composerImpl2, 8);
                composerImpl2.startReplaceableGroup(-314510970);
                // The network image is emitted only when flag is false, after the optional
                // blur-hash bitmap and with the same modifier and description.
                if (!this.flag) {
                    TextRangeUtils.PainterImage(painter, description, imageModifier, null, textViewHelper, 0.0f, null, composerImpl2, ((outerChanged >> 9) & 112) | 24576, 104);
                }
                composerImpl2.end(false);
                BoxChildAlignment alignment = new BoxChildAlignment(Alignments.badgeAlignment, false);
                // For this kind the int held in defaultFlags is Badge's first argument, and
                // outerChanged & 14 keeps bits 1 to 3 of the captured flags as Badge's own flags.
                SourceUtil.Badge(this.defaultFlags, alignment, composerImpl2, outerChanged & 14, 0);
                // Closes, in order, the group opened with 2058660585, the node, then the groups
                // opened with -1323940314 and 733328855.
                composerImpl2.end(false);
                composerImpl2.end(true);
                composerImpl2.end(false);
                composerImpl2.end(false);
                return;
            case 7:
                SourceUtil.TitledSection((String) second, this.flag, (Modifier2) first, (Function2) third, composer, StateFactory.updateChangedFlags(outerChanged | 1), this.defaultFlags);
                return;
            default:
                // Reached by kind 8 and by any kind outside 0 to 7 given to the generic
                // constructor; casts secondArg and thirdArg to String.
                AccountScreens.BlurredImage((String) second, (String) third, (Modifier2) first, this.flag, composer, StateFactory.updateChangedFlags(outerChanged | 1), this.defaultFlags);
                return;
        }
    }
}
