/*
 * Packs twenty-eight stateless lambda bodies into one class, selected by the kind field and each
 * exposed as a shared static instance. For kinds 0 through 18, invoke casts its two arguments to a
 * Composer and an int flag word and calls renderContent, which switches on kind again to emit a
 * dialog, widget, text field, icon, page or list. Kinds 19 through 27 are two-argument callbacks
 * that take an accumulator and a context element: they join names into a string, count, compare,
 * pass a value through, or merge coroutine contexts through combineContext. The only field is
 * kind, so one instance can be reused wherever that body is needed.
 */
package unnamed;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import com.selvevan.zoe.R;

import java.util.List;

public final class ComposableLambdaHost extends Lambda implements Function2 {
    /**
     * One shared instance per kind. The number passed to the constructor must match the case that
     * invoke and renderContent expect, so renumbering a constant changes which body runs.
     */
    public static final ComposableLambdaHost lambdaInstance0 = new ComposableLambdaHost(0);
    public static final ComposableLambdaHost lambdaInstance1 = new ComposableLambdaHost(1);
    public static final ComposableLambdaHost lambdaInstance2 = new ComposableLambdaHost(2);
    public static final ComposableLambdaHost lambdaInstance3 = new ComposableLambdaHost(3);
    public static final ComposableLambdaHost lambdaInstance4 = new ComposableLambdaHost(4);
    public static final ComposableLambdaHost lambdaInstance5 = new ComposableLambdaHost(5);
    public static final ComposableLambdaHost lambdaInstance6 = new ComposableLambdaHost(6);
    public static final ComposableLambdaHost lambdaInstance7 = new ComposableLambdaHost(7);
    public static final ComposableLambdaHost lambdaInstance8 = new ComposableLambdaHost(8);
    public static final ComposableLambdaHost lambdaInstance9 = new ComposableLambdaHost(9);
    public static final ComposableLambdaHost lambdaInstance10 = new ComposableLambdaHost(10);
    public static final ComposableLambdaHost lambdaInstance11 = new ComposableLambdaHost(11);
    public static final ComposableLambdaHost lambdaInstance12 = new ComposableLambdaHost(12);
    public static final ComposableLambdaHost lambdaInstance13 = new ComposableLambdaHost(13);
    public static final ComposableLambdaHost lambdaInstance14 = new ComposableLambdaHost(14);
    public static final ComposableLambdaHost lambdaInstance15 = new ComposableLambdaHost(15);
    public static final ComposableLambdaHost lambdaInstance16 = new ComposableLambdaHost(16);
    public static final ComposableLambdaHost lambdaInstance17 = new ComposableLambdaHost(17);
    public static final ComposableLambdaHost lambdaInstance18 = new ComposableLambdaHost(18);
    public static final ComposableLambdaHost lambdaInstance19 = new ComposableLambdaHost(19);
    public static final ComposableLambdaHost lambdaInstance20 = new ComposableLambdaHost(20);
    public static final ComposableLambdaHost lambdaInstance21 = new ComposableLambdaHost(21);
    public static final ComposableLambdaHost lambdaInstance22 = new ComposableLambdaHost(22);
    public static final ComposableLambdaHost lambdaInstance23 = new ComposableLambdaHost(23);
    public static final ComposableLambdaHost lambdaInstance24 = new ComposableLambdaHost(24);
    public static final ComposableLambdaHost lambdaInstance25 = new ComposableLambdaHost(25);
    public static final ComposableLambdaHost lambdaInstance26 = new ComposableLambdaHost(26);
    public static final ComposableLambdaHost lambdaInstance27 = new ComposableLambdaHost(27);
    /**
     * Selects the body. Kinds 0 to 18 are composable and kinds 19 to 27 are callbacks, and the
     * casts in invoke assume the arguments fit the chosen kind.
     */
    public final int kind;

    public ComposableLambdaHost(int i) {
        // Arity 2 matches Function2, since invoke takes two arguments.
        super(2);
        this.kind = i;
    }

    /**
     * Merges one element into an accumulated coroutine context. Only kind 20 takes the custom
     * path. Every other kind returns acc.plus(element), and that includes kind 21, which invoke
     * also routes here.
     */
    public final CoroutineContext combineContext(ContextElement element, CoroutineContext acc) {
        CoroutineContext result;

        switch (kind) {
            case 20 -> {
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Drops any element already stored under the same key, so the new element replaces
                // it rather than sitting beside it.
                CoroutineContext left = acc.minusKey(element.getKey());
                EmptyContext emptyCoroutineContext = EmptyContext.INSTANCE;
                CoroutineContext combined = left;

                // When nothing else remains, the element alone is the whole context and no wrapper
                // is built.
                if (combined != emptyCoroutineContext) {
                    ContextKeys interceptorKey = ContextKeys.INTERCEPTOR;
                    ContinuationInterceptor interceptor = (ContinuationInterceptor) combined.get(interceptorKey);

                    // With no interceptor present, the element is simply chained onto what
                    // remains.
                    if (interceptor == null) {
                        result = new CombinedContext(element, combined);
                        return result;
                    }
                    // The interceptor is lifted out and placed as the outer part of the result.
                    // Example: acc holds A and interceptor I, and element B has a new key. Then
                    // left equals acc, without is A, and the result is CombinedContext(I,
                    // CombinedContext(B, A)).
                    CoroutineContext without = combined.minusKey(interceptorKey);

                    // If the interceptor was the only other element, it is paired directly with
                    // the new element.
                    if (without == emptyCoroutineContext) {
                        result = new CombinedContext(interceptor, element);
                    } else {
                        result = new CombinedContext(interceptor, new CombinedContext(element, without));
                    }
                    return result;
                }
                result = element;
                return result;
            }
            default -> {
                return acc.plus(element);
            }
        }
    }

    /**
     * Emits the UI for kinds 0 to 18; any other kind falls to the default branch. Every branch
     * first runs the same skip check. After that, each branch except 6 and 14 makes a call into a
     * shared composable with fixed arguments, and the trailing integers are passed through
     * unchanged as flag words to those callees.
     */
    public final void renderContent(Composer composer, int flags) {
        switch (this.kind) {
            case 0 -> {
                // When the flag bits under mask 0xb equal 2 and the composer reports it is
                // skipping, the body jumps to the end of its group and emits nothing. Each branch
                // below repeats this check.
                if ((flags & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;

                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Kind 0 shows the close-button view with the shared strings, titles and actions
                // singletons. The two nulls leave those parameters to the callee.
                CloseUtil.showCloseButton(null,
                        ContentStrings.INSTANCE,
                        ContentTitles.INSTANCE,
                        ContentActions.INSTANCE,
                        null,
                        composer,
                        3504,
                        17);
                return;
            }
            case 1 -> {
                if ((flags & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;

                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Kinds 1, 5, 11, 13 and the default share this widget call. They differ only in
                // the content argument passed before the composer.
                BundleHelper.showWidget(null
                        , null
                        , 0L
                        , 0L
                        , null
                        , 0F
                        , ClickIcons.content
                        , composer
                        , 1572864
                        , 63);
                return;
            }
            case 2 -> {
                if ((flags & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;

                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Kind 2 builds a message input whose placeholder is the write_your_message string
                // and whose label style comes from the shared typography. Every other input is
                // left at zero, null or false.
                String message = StringResources.getString(R.string.write_your_message, composer);
                FormTypography formTypography = TypographyDefaults.typography;
                Label label = TypographyDefaults.localLabelStyle(formTypography, composer);
                MessageInput.show(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, label, composer, 0, 0, 65534);
                return;
            }
            case 3 -> {
                if ((flags & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;

                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Kinds 3, 7, 8 and 15 draw a close icon. Kind 3 tints it with a color derived
                // from the content color consumed from the composition.
                StyleParams style = ComposeMath.createStyle();
                String contentDescription = StringResources.getString(R.string.close, composer);
                ColorScheme2 colorScheme2 = (ColorScheme2) ((ComposerImpl) composer).consume(ColorKeys.CONTENT_COLOR);
                long tint = ColorMath.colorOf(colorScheme2);
                IconComposables.VectorIcon(style, contentDescription, null, tint, composer, 0, 4);
                return;
            }
            case 4 -> {
                if ((flags & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;

                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Kind 4 shows a page from a config whose only non-default number is 100, with
                // singleton objects supplied for the value and the three callbacks.
                PageConfig config = new PageConfig(null, null, false, 100, false);
                CoroutineUtils.showPage(config,
                        UnitValue.INSTANCE,
                        OnAction.INSTANCE,
                        OnDismiss.INSTANCE,
                        OnSuccess.INSTANCE,
                        null,
                        composer,
                        28088,
                        32);
                return;
            }
            case 5 -> {
                if ((flags & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;

                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                BundleHelper.showWidget(null
                        , null
                        , 0L
                        , 0L
                        , null
                        , 0F
                        , ButtonTexts.content
                        , composer
                        , 1572864
                        , 63);
                return;
            }
            // Kind 6 emits nothing: after the skip check it returns whether or not the composer
            // skipped.
            case 6 -> {
                if ((flags & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;

                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                    }
                }
                return;
            }
            case 7 -> {
                if ((flags & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;

                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Kind 7 draws the same close icon through the text path and applies an explicit
                // color filter instead of a tint argument.
                StyleParams style = ComposeMath.createStyle();
                String contentDescription = StringResources.getString(R.string.close, composer);
                ColorScheme2 colorScheme2 = (ColorScheme2) ((ComposerImpl) composer).consume(ColorKeys.CONTENT_COLOR);
                long tint = ColorMath.longOf(colorScheme2);
                // API 29 and later get a blend-mode filter built from the tint and mode 5. Older
                // versions fall back to a PorterDuffColorFilter built from converted color and
                // mode values.
                ColorFilter colorFilter = Build.VERSION.SDK_INT >= 29 ? BlendModeColorFilters.instance.create(tint, 5) : new PorterDuffColorFilter(androidx.compose.ui.graphics.a.y((long) tint), androidx.compose.ui.graphics.a.A(5));
                ColorFilterHolder colorFilterHolder = new ColorFilterHolder(colorFilter);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The group opened here must be closed by the endGroup call below, or the
                // composer's group nesting goes out of balance.
                composerImpl.startGroup(1595907091);
                ModifierCompanion modifierCompanion = ModifierCompanion.instance;
                Alignment alignment = ContextKeys.CENTER;
                TextViewHelper textRule = TextDefaults.DEFAULT;
                TextStyle resolvedStyle = TextRangeUtils.resolveStyle(style, composerImpl);
                TextRangeUtils.showText(
                        resolvedStyle
                        , contentDescription
                        , modifierCompanion
                        , alignment
                        , textRule
                        , 1.0F
                        , colorFilterHolder, composerImpl, 8
                        , 0);
                composerImpl.endGroup(false);
                return;
            }
            case 8 -> {
                if ((flags & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;

                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Kind 8 draws the arrow-style icon with the fixed default icon color. Kind 15
                // below draws the same icon with a zero color value and different trailing flags.
                StyleParams style = ArrowIcons.createStyle();
                String contentDescription = StringResources.getString(R.string.close, composer);
                long iconPaintKey = IconColors.DEFAULT;
                IconComposables.VectorIcon(style, contentDescription, null, iconPaintKey, composer, 3072, 4);
                return;
            }
            case 9 -> {
                if ((flags & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;

                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Kind 9 loads the photo-delete drawable as a painter and shows it with the fixed
                // label Remove.
                TextRangeUtils.showText(CoroutineUtils.loadDrawablePainter(R.drawable.ic_photo_delete, composer), "Remove", null, null, null, 0.0f, null, composer, 56, 124);
                return;
            }
            case 10 -> {
                if ((flags & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;

                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Kinds 10 and 12 show the same fixed label text. Kind 10 uses a row and kind 12 a
                // chip, and each gets its own singleton callback.
                CoroutineUtils.labeledRow(438
                        , 8
                        , composer
                        , null
                        , null
                        , "Rise Against"
                        , UnitProvider.INSTANCE);
                return;
            }
            case 11 -> {
                if ((flags & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;

                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                BundleHelper.showWidget(null
                        , null
                        , 0L
                        , 0L
                        , null
                        , 0F
                        , SlotTexts.PRIMARY
                        , composer
                        , 1572864
                        , 63);
                return;
            }
            case 12 -> {
                if ((flags & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;

                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                CoroutineUtils.labeledChip(3126
                        , 4
                        , composer
                        , null
                        , null
                        , "Rise Against"
                        , ActionLabels.INSTANCE);
                return;
            }
            case 13 -> {
                if ((flags & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;

                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                BundleHelper.showWidget(null
                        , null
                        , 0L
                        , 0L
                        , null
                        , 0F
                        , SlotTexts.SECONDARY
                        , composer
                        , 1572864
                        , 63);
                return;
            }
            // Kind 14 behaves like kind 6 and emits nothing.
            case 14 -> {
                if ((flags & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;

                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                    }
                }
                return;
            }
            case 15 -> {
                if ((flags & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;

                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                StyleParams style = ArrowIcons.createStyle();
                String contentDescription = StringResources.getString(R.string.close, composer);
                IconComposables.VectorIcon(style, contentDescription, null, 0L, composer, 0, 12);
                return;
            }
            case 16 -> {
                if ((flags & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;

                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The back-arrow vector is built on first use and stored in ArrowIcons.cachedBack.
                // Later compositions reuse that object instead of rebuilding the path.
                StyleParams cached = ArrowIcons.cachedBack;
                if (cached == null) {
                    // The icon is 24 by 24 in both size and viewport. The path steps below run in
                    // order and are closed before being added, and that order defines the outline
                    // filled with the FILLED brush.
                    IconBuilder icon = new IconBuilder("Filled.ArrowBack", 24F, 24F, 24F, 24F, 0L, 0, false, 224);
                    int fillColor = ResourceIds.DEFAULT;
                    SolidBrush brush = new SolidBrush(IconColors.FILLED);
                    PathBuilder pathBuilder = new PathBuilder(2);
                    pathBuilder.lineTo(20.0F, 11.0F);
                    PathSegment segment = new PathSegment(7.83F);
                    List segments = pathBuilder.segments;
                    segments.add(segment);
                    pathBuilder.relativeMoveTo(5.59F, -5.59F);
                    pathBuilder.moveTo(12.0F, 4.0F);
                    pathBuilder.relativeMoveTo(-8.0F, 8.0F);
                    pathBuilder.relativeMoveTo(8.0F, 8.0F);
                    pathBuilder.relativeMoveTo(1.41F, -1.41F);
                    pathBuilder.moveTo(7.83F, 13.0F);
                    PathSegment segment2 = new PathSegment(20.0F);
                    segments.add(segment2);
                    pathBuilder.verticalTo(-2.0F);
                    pathBuilder.close();
                    IconBuilder.addPath(icon, segments, brush);

                    // The cache is assigned only after build returns, so it never holds a
                    // half-built icon.
                    cached = icon.build();
                    ArrowIcons.cachedBack = cached;
                }
                String contentDescription = "back";
                long iconPaintKey = IconColors.DEFAULT;
                IconComposables.VectorIcon(cached, contentDescription, null, iconPaintKey, composer, 3120, 4);
                return;
            }
            case 17 -> {
                if ((flags & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;

                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Kind 17 resolves an ActivityNavigator through the view-model provider consumed
                // from the composition and remembers it in the composer's slot.
                ContextKey context = ContextKeyHolder.CONTEXT;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                Context androidContext = (Context) composerImpl.consume(context);
                ViewModelFactory factory = new ViewModelFactory(androidContext, 5);
                composerImpl.startGroup(414512006);
                ViewModelProviderWrapper wrapper = (ViewModelProviderWrapper) composerImpl.consume(ColorDefaults.colors);
                // The navigator is recomputed only when a group start reports a change, when the
                // provider or factory changed, or when the slot is still empty. Otherwise the
                // stored value is reused.
                boolean changed = ComposerGroups.startGroupsChanged(composerImpl, -505490445, 1618982084, null) | composerImpl.changed(wrapper) | composerImpl.changed(factory);
                Object value = composerImpl.nextSlot();
                if (changed || value == ComposerEmpty.EMPTY) {
                    value = wrapper.resolve(factory, Reflection.getOrCreateKotlinClass(ActivityNavigator.class), null);
                    composerImpl.updateValue(value);
                }
                // Closes the group opened by startGroup before the navigator is used.
                DefinitionHelper.endGroup(composerImpl, false, false, false);
                ActivityNavigator activityNavigator = (ActivityNavigator) value;

                Intrinsics.showPremiumTutorialList(PremiumFeature2.Companion.getItems(),
                        activityNavigator,
                        null,
                        null,
                        composer,
                        72,
                        12);
                return;
            }
            // Kind 18 lands here, as would any kind above 17 if renderContent were called
            // directly. It shows the widget with the shared label style.
            default -> {
                if ((flags & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;

                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                BundleHelper.showWidget(null
                        , null
                        , 0L
                        , 0L
                        , null
                        , 0F
                        , TextStyles.labelStyle
                        , composer
                        , 1572864
                        , 63);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0 -> {
                renderContent((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }
            case 1 -> {
                renderContent((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }
            case 2 -> {
                renderContent((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }
            case 3 -> {
                renderContent((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }
            case 4 -> {
                renderContent((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }
            case 5 -> {
                renderContent((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }
            case 6 -> {
                renderContent((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }
            case 7 -> {
                renderContent((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }
            case 8 -> {
                renderContent((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }
            case 9 -> {
                renderContent((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }
            case 10 -> {
                renderContent((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }
            case 11 -> {
                renderContent((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }
            case 12 -> {
                renderContent((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }
            case 13 -> {
                renderContent((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }
            case 14 -> {
                renderContent((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }
            case 15 -> {
                renderContent((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }
            case 16 -> {
                renderContent((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }
            case 17 -> {
                renderContent((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }
            case 18 -> {
                renderContent((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }
            case 19 -> {
                String acc = (String) p1;
                ContextElement element = (ContextElement) p2;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Joins elements with commas. Starting from an empty string, elements e1 then e2
                // give "e1" and then "e1, e2".
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            }
            case 20 -> {
                // Kinds 20 and 21 both call combineContext, but only kind 20 gets the
                // interceptor-aware merge; kind 21 gets plain plus.
                CoroutineContext acc = (CoroutineContext) p1;
                ContextElement element = (ContextElement) p2;
                return combineContext(element, acc);
            }
            case 21 -> {
                CoroutineContext acc = (CoroutineContext) p1;
                ContextElement element = (ContextElement) p2;
                return combineContext(element, acc);
            }
            case 22 -> {
                boolean acc = (Boolean) p1;
                ContextElement element = (ContextElement) p2;
                // Returns the accumulator unchanged, so folding with kind 22 keeps the initial
                // boolean whatever the elements are.
                return acc;
            }
            case 23 -> {
                // Kind 23 compares its two arguments with Intrinsics.areEqual and returns the
                // result boxed.
                return Intrinsics.areEqual(p1, p2);
            }
            case 24 -> {
                int acc = ((Number) p1).intValue();
                ContextElement element = (ContextElement) p2;
                // Counts elements: each call adds one, so folding three elements from 0 gives 3.
                return acc + 1;
            }
            case 25 -> {
                Object value = (Object) p1;
                ContextElement parent = (ContextElement) p2;
                // Kinds 25 and 27 return the first argument untouched.
                return value;
            }
            case 26 -> {
                // Kind 26 passes the first argument to StringBuilderFactory.release and then
                // returns null.
                StringBuilderFactory.release(p1);
                ContextElement dispatcher = (ContextElement) p2;
                return null;
            }
            default -> {
                StateRecord head = (StateRecord) p1;
                ContextElement disposable = (ContextElement) p2;
                return head;
            }
        }
    }
}
