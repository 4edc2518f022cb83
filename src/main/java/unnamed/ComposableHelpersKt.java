/*
 * Static helpers for an Android app: composable screens (a camera shutter row, a row of swipe
 * action buttons with tooltip slots, a home banner chosen by user type, a feedback dialog, a
 * profile completeness screen, a location permission section and a tutorial overlay), plus font,
 * codec-string, interpolator, cursor-column, view-tag and work-database utilities. Every
 * composable follows the same protocol. It opens a restart group and builds a dirty word from the
 * caller's change bits and the defaults mask. It skips when nothing changed, or else resolves
 * defaults and emits layout nodes. Finally it stores a restarter holding the resolved arguments so
 * recomposition can call it again. TutorialScreen drives TutorialOverlay and TutorialStep,
 * ActionsTooltip drives ActionButton, loadInterpolator falls back to createInterpolatorFromXml,
 * getColumnIndexOrThrow wraps getColumnIndex, and migrateWorkDatabase starts from
 * getWorkDatabasePath.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import com.selvevan.zoe.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.xmlpull.v1.XmlPullParserException;

public abstract class ComposableHelpersKt {
    public static final byte[] START_CODE = {0, 0, 0, 1};
    /**
     * Indexed by the HEVC general profile space in buildHevcCodecString: space 0 adds no prefix
     * and spaces 1 to 3 add A, B or C before the profile number; any index outside 0..3 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final String[] PROFILE_SPACE_PREFIXES = {"", "A", "B", "C"};
    public static final ConditionDefinition CONDITION_FALSE = new ConditionDefinition("CONDITION_FALSE", 6, 0);

    /**
     * Resolves four dependencies from the dependency scope held in a composition local, in the
     * order InjectedService, RemoteConfigRepository, InjectedStore, Tracker. Each lookup sits in
     * its own replaceable group and is cached in the slot table, so it is fetched again only when
     * the scope changes. The ScreenController is built once from those four plus the current
     * Context. Its remember block compares no keys, so a later change of scope or context does not
     * rebuild it. The closing end(false) matches the outer group opened first.
     */
    public static final ScreenController rememberScreenController(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(572628202);
        EmptyMarker empty = ComposerDefaults.empty;
        composerImpl.startReplaceableGroup(414512006);
        ProvidableLocal scopeLocal = KoinLocals.scope;
        KoinScope scope = (KoinScope) composerImpl.consume(scopeLocal);
        // The non-short-circuit | makes every changed() call run on every pass, which keeps the
        // slots each call reads and writes in the same order from one composition to the next;
        // invalid is true if the scope or any other compared input differs from last time.
        boolean invalid = InlineHelpers.startGroupsChanged(composerImpl, -505490445, 1618982084, null)
                | composerImpl.changed(scope) | composerImpl.changed(null);
        Object remembered = composerImpl.rememberedValue();
        // A stored value that is the empty marker means nothing has been remembered at this slot
        // yet, as on first composition, so the lookup runs even when no key changed.
        if (invalid || remembered == empty) {
            remembered = scope.get(null, KClasses.of(InjectedService.class), null);
            composerImpl.updateRememberedValue(remembered);
        }
        // Closes the groups opened for this lookup, so the next lookup starts at the same nesting
        // depth and finds its own slots.
        LayoutGroups.endGroups(composerImpl, false, false, false);
        InjectedService injectedService = (InjectedService) remembered;
        composerImpl.startReplaceableGroup(414512006);
        KoinScope scope1 = (KoinScope) composerImpl.consume(scopeLocal);
        boolean invalid1 = InlineHelpers.startGroupsChanged(composerImpl, -505490445, 1618982084, null)
                | composerImpl.changed(scope1) | composerImpl.changed(null);
        Object remembered1 = composerImpl.rememberedValue();
        if (invalid1 || remembered1 == empty) {
            remembered1 = scope1.get(null, KClasses.of(RemoteConfigRepository.class), null);
            composerImpl.updateRememberedValue(remembered1);
        }
        LayoutGroups.endGroups(composerImpl, false, false, false);
        RemoteConfigRepository remoteConfigRepository = (RemoteConfigRepository) remembered1;
        composerImpl.startReplaceableGroup(414512006);
        KoinScope scope2 = (KoinScope) composerImpl.consume(scopeLocal);
        boolean invalid2 = InlineHelpers.startGroupsChanged(composerImpl, -505490445, 1618982084, null)
                | composerImpl.changed(scope2) | composerImpl.changed(null);
        Object remembered2 = composerImpl.rememberedValue();
        if (invalid2 || remembered2 == empty) {
            remembered2 = scope2.get(null, KClasses.of(InjectedStore.class), null);
            composerImpl.updateRememberedValue(remembered2);
        }
        LayoutGroups.endGroups(composerImpl, false, false, false);
        InjectedStore injectedStore = (InjectedStore) remembered2;
        composerImpl.startReplaceableGroup(414512006);
        KoinScope scope3 = (KoinScope) composerImpl.consume(scopeLocal);
        boolean invalid3 = InlineHelpers.startGroupsChanged(composerImpl, -505490445, 1618982084, null)
                | composerImpl.changed(scope3) | composerImpl.changed(null);
        Object remembered3 = composerImpl.rememberedValue();
        if (invalid3 || remembered3 == empty) {
            remembered3 = scope3.get(null, KClasses.of(Tracker.class), null);
            composerImpl.updateRememberedValue(remembered3);
        }
        LayoutGroups.endGroups(composerImpl, false, false, false);
        Tracker tracker = (Tracker) remembered3;
        // Context is read from its composition local on every pass, but it is only used when the
        // controller is first created below.
        Context context = (Context) composerImpl.consume(AndroidLocals.context);
        composerImpl.startReplaceableGroup(-492369756);
        Object controller = composerImpl.rememberedValue();
        // Only the empty marker triggers creation here; no key is compared, so the same controller
        // instance is returned for the life of this composition position.
        if (controller == empty) {
            controller = new ScreenController(context, injectedService, remoteConfigRepository, injectedStore, tracker);
            composerImpl.updateRememberedValue(controller);
        }
        composerImpl.end(false);
        ScreenController screenController = (ScreenController) controller;
        composerImpl.end(false);
        return screenController;
    }

    /**
     * Returns the input unchanged unless the device is on API 26 or above, the typeface is
     * non-null and at least one variation setting is present; null therefore passes straight
     * through. In the working case, the settings are joined into one string, each entry formatted
     * by SettingFormatter with the density of context, and applied to a cached Paint. The typeface
     * the Paint holds afterwards is returned.
     */
    public static final Typeface applyVariationSettings(Typeface typeface, FontVariationSettings variationSettings,
            Context context) {
        if (Build.VERSION.SDK_INT >= 26) {
            if (typeface != null) {
                ArrayList settings = variationSettings.settings;
                if (!settings.isEmpty()) {
                    // The Paint comes from a thread-local cache, so each thread allocates at most
                    // one and reuses it; its typeface is overwritten on every call, so nothing
                    // from a previous call is carried into the result.
                    ThreadLocal paintCache = PaintCache.paint;
                    Paint paint = (Paint) paintCache.get();
                    if (paint == null) {
                        paint = new Paint();
                        paintCache.set(paint);
                    }
                    paint.setTypeface(typeface);
                    // Density is taken from context because the joined settings depend on it
                    // through SettingFormatter, so the same settings can yield different strings
                    // on different screens.
                    ContextDensity density = ComposeUtils.densityOf(context);
                    PaintCompat.setFontVariationSettings(paint,
                            UiFunctions.joinToString(settings, null, new SettingFormatter(density, 8), 31));
                    typeface = paint.getTypeface();
                }
            }
        }
        return typeface;
    }

    /**
     * Returns the argument untouched unless it is a Typeface and the synthesis mode asks for
     * weight or style that the font resource lacks. With synthesis 1 or 2 the weight is checked,
     * with 1 or 3 the style. The font is cast to FontResource only on those paths, so another
     * FontSource is accepted only when no check runs. Below API 28 only bold and italic flags can
     * be added. From API 28 an exact weight and italic flag are passed to TypefaceApi28.
     */
    public static final Object resolveFontTypeface(int synthesis, Object typeface, FontSource font,
            FontWeight requestedWeight, int requestedStyle) {
        if (!(typeface instanceof Typeface)) {
            return typeface;
        }
        // synthesis: 1 = weight and style, 2 = weight only, 3 = style only
        boolean synthesizeWeight = false;
        if (synthesis == 1 || synthesis == 2) {
            FontWeight fontWeight = ((FontResource) font).weight;
            if (!CommonFunctions.areEqual(fontWeight, requestedWeight)) {
                FontWeight threshold = FontWeight.boldThreshold;
                // Weight is synthesized only to turn a font below boldThreshold into a request at
                // or above it; two weights on the same side of the threshold, or a heavier font
                // asked to be lighter, leave synthesizeWeight false.
                synthesizeWeight = requestedWeight.compareTo(threshold) >= 0 && fontWeight.compareTo(threshold) < 0;
            }
        }
        // The && stops the FontResource cast when synthesis is 2; requestedStyle 1 is treated as
        // italic here and in both branches below.
        boolean synthesizeStyle = (synthesis == 1 || synthesis == 3) && requestedStyle != ((FontResource) font).style;
        if (!synthesizeStyle && !synthesizeWeight) {
            return typeface;
        }
        Typeface result;
        // The Typeface.create style codes are the platform's NORMAL 0, BOLD 1, ITALIC 2 and
        // BOLD_ITALIC 3. For example, synthesized weight plus a requested italic that the font
        // lacks gives 3, and synthesized weight alone gives 1. A request for upright style from an
        // italic font sets italic to false, so no italic flag is added.
        if (Build.VERSION.SDK_INT < 28) {
            boolean italic = synthesizeStyle && requestedStyle == 1;
            int style = 0;
            if (italic && synthesizeWeight) {
                style = 3;
            } else if (synthesizeWeight) {
                style = 1;
            } else if (italic) {
                style = 2;
            }
            result = Typeface.create((Typeface) typeface, style);
        } else {
            // The axis that is not synthesized keeps the font resource's own value: a style-only
            // synthesis passes the font's weight, and a weight-only synthesis keeps the font's own
            // italic flag.
            int weight = synthesizeWeight ? requestedWeight.weight : ((FontResource) font).weight.weight;
            boolean italic = synthesizeStyle ? requestedStyle == 1 : ((FontResource) font).style == 1;
            result = TypefaceApi28.instance.create((Typeface) typeface, weight, italic);
        }
        return result;
    }

    /**
     * Copies each field of the cached row; the Item constructor takes checked before extra and
     * enabled last, so the argument order here differs from the order the fields are read.
     */
    public static final Item toItem(CachedItem cachedItem) {
        long id = cachedItem.id;
        String name = cachedItem.name;
        String value = cachedItem.value;
        boolean enabled = cachedItem.enabled;
        boolean checked = cachedItem.checked;
        Long extra = cachedItem.extra;
        return new Item(id, name, value, checked, extra, enabled);
    }

    /**
     * Emits a black padded row whose children are spaced apart and vertically centred. A fixed
     * 56-wide spacer sits on the left and the shutter button in the middle. On the right sits
     * either a circular translucent-white secondary icon button or a second 56-wide spacer, so the
     * shutter stays centred either way. The dirty word holds three bits per parameter, starting at
     * bit 1, and drives both the skip test and the bits forwarded to children.
     */
    public static final void ShutterControls(ShutterButtonState shutterButtonState, boolean showSecondaryButton,
            Modifier modifier, ValueProvider onShutterClicked, ValueProvider onSecondaryClick, Composer composer,
            int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1249631129);
        int dirty;
        // Each bit of defaults marks one omitted argument, in parameter order 1, 2, 4, 8, 16; only
        // modifier (4) and onSecondaryClick (16) receive substitute values below, the others only
        // mark their dirty bits.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(shutterButtonState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(showSecondaryButton) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier currentModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            // Lambdas go through changedFunction rather than changed, so a new lambda instance is
            // compared the way the composer compares functions rather than by plain equality.
            dirty |= composerImpl.changedFunction(onShutterClicked) ? 2048 : 1024;
        }
        int secondaryDefault = defaults & 0x10;
        ValueProvider currentOnSecondaryClick = onSecondaryClick;
        if (secondaryDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composerImpl.changedFunction(onSecondaryClick) ? 16384 : 8192;
        }
        // The body is skipped only when every parameter's bits under the mask report unchanged and
        // the composer allows skipping; any changed or unknown parameter makes the whole row emit
        // again.
        if ((0xb6db & dirty) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            EmptyModifier empty = EmptyModifier.instance;
            // Substitutes are applied after the skip test, so a skipped pass never computes them;
            // the restarter then captures the substituted modifier and callback, not the caller's
            // originals.
            if (modifierDefault != 0) {
                currentModifier = empty;
            }
            if (secondaryDefault != 0) {
                currentOnSecondaryClick = EmptyActions.noOp;
            }
            float buttonSize = 56;
            Modifier rowModifier = ComposeMath.paddingSymmetric(ComposeUi.background(currentModifier, Color.black), 16,
                    32);
            VerticalAlignment verticalAlignment = Alignments.centerVertically;
            HorizontalArrangement arrangement = Arrangements.spaceBetween;
            composerImpl.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = RowMeasurePolicies.of(arrangement, verticalAlignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            Density density = (Density) composerImpl.consume(CompositionLocals.density);
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(CompositionLocals.layoutDirection);
            ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl
                    .consume(CompositionLocals.viewConfiguration);
            NodeFactory factory = UiNodeSetters.constructor;
            Materializer materializer = androidx.compose.ui.layout.a.k(rowModifier);
            // Nodes can only be emitted through an Applier; otherwise invalidApplier is called,
            // and throw null raises NullPointerException if that call ever returns.
            if (!(composerImpl.applier instanceof Applier)) {
                NodeUpdater.invalidApplier();
                throw null;
            }
            // startNode followed by createNode on insertion or useNode on recomposition keeps the
            // same layout node across passes; the measure policy, density, layout direction and
            // view configuration are then pushed onto it through the setters.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            composerImpl.reusing = false;
            NodeUpdater.set(composerImpl, measurePolicy, UiNodeSetters.setMeasurePolicy);
            NodeUpdater.set(composerImpl, density, UiNodeSetters.setDensity);
            NodeUpdater.set(composerImpl, layoutDirection, UiNodeSetters.setLayoutDirection);
            LayoutHelpers.materialize(0, materializer, LayoutGroups.applyViewConfiguration(composerImpl,
                    viewConfiguration, UiNodeSetters.setViewConfiguration, composerImpl), composerImpl, 2058660585);
            ComposeMath.Spacer(SizeModifiers.width(empty, buttonSize), composerImpl, 6);
            // The shift arithmetic moves the shutter state's bits (1-3) to bits 4-6 and
            // onShutterClicked's bits (10-12) to 7-9, the second and third slots of ShutterButton,
            // so that child can make its own skip decision.
            Components.ShutterButton(null, shutterButtonState, onShutterClicked, composerImpl,
                    dirty << 3 & 0x70 | dirty >> 3 & 0x380, 1);
            // Each branch opens a group with its own key, so toggling showSecondaryButton replaces
            // the right-hand content instead of reusing the other branch's slots.
            if (showSecondaryButton) {
                composerImpl.startReplaceableGroup(-897292709);
                // dirty >> 12 & 0xe carries onSecondaryClick's bits (13-15) down to bits 1-3, the
                // first slot of IconButton, where the callback is passed.
                IconButtons.IconButton(currentOnSecondaryClick,
                        SizeModifiers.size(ComposeUi.background(androidx.compose.ui.draw.a.b(empty, Shapes.circle),
                                Color.copy(Color.white, 0.2F)), buttonSize),
                        false, null, CameraLambdas.secondaryIcon, composerImpl, dirty >> 12 & 0xe | 0x6000, 12);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(-897292056);
                ComposeMath.Spacer(SizeModifiers.width(empty, buttonSize), composerImpl, 6);
                composerImpl.end(false);
            }
            InlineHelpers.endLayout(composerImpl, false, true, false, false);
        }
        // endRestartGroup returns null when this pass needs no recomposition scope; otherwise the
        // restarter stored in block calls ShutterControls again with the captured arguments and
        // the original changed and defaults.
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableRestarter(shutterButtonState, showSecondaryButton, currentModifier,
                    onShutterClicked, currentOnSecondaryClick, changed, defaults, 3);
        }
    }

    /**
     * Emits a full-width padded row of five circular action buttons: rewind, pass, message, like
     * and filter. Pass and like are 60 wide, the others 48. The fill colours of pass and like
     * follow the swipe direction through animated colour state. Rewind, message and filter receive
     * composable slots built with the tooltip session and onTooltipDismiss, where hints or dismiss
     * buttons can appear. Effects.launched is called with the session as its key and a
     * TooltipEffect for that session.
     */
    public static final void ActionsTooltip(float swipeOffset, TooltipActions actions, Modifier modifier,
            TooltipSessionState session, Mapper onTooltipDismiss, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1811673301);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(swipeOffset) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(actions) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier currentModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        int sessionDefault = defaults & 8;
        TooltipSessionState currentSession = session;
        if (sessionDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.changed(session) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composerImpl.changedFunction(onTooltipDismiss) ? 16384 : 8192;
        }
        if ((0xb6db & dirty) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = EmptyModifier.instance;
            }
            if (sessionDefault != 0) {
                // An omitted session becomes null and is passed as null to the effect and to every
                // tooltip lambda below.
                currentSession = null;
            }
            Effects.launched(currentSession, new TooltipEffect(currentSession, null), composerImpl);
            long likeColor;
            // Each of the three highlight colours comes from one of four tokens chosen by the
            // scheme's isLight flag, and each choice is wrapped in a replaceable group whose key
            // depends on the outer branch taken.
            if (Themes.colorScheme(composerImpl).isLight()) {
                composerImpl.startReplaceableGroup(684465706);
                AppColors colors = Themes.colorScheme(composerImpl);
                likeColor = colors.isLight() ? ColorTokens.likeLight : ColorTokens.likeDark;
            } else {
                composerImpl.startReplaceableGroup(684465737);
                AppColors colors = Themes.colorScheme(composerImpl);
                likeColor = colors.isLight() ? ColorTokens.likeLightAlt : ColorTokens.likeDarkAlt;
            }
            composerImpl.end(false);
            long passColor;
            if (Themes.colorScheme(composerImpl).isLight()) {
                composerImpl.startReplaceableGroup(684465837);
                AppColors colors = Themes.colorScheme(composerImpl);
                passColor = colors.isLight() ? ColorTokens.passLight : ColorTokens.passDark;
            } else {
                composerImpl.startReplaceableGroup(684465868);
                AppColors colors = Themes.colorScheme(composerImpl);
                passColor = colors.isLight() ? ColorTokens.passLightAlt : ColorTokens.passDarkAlt;
            }
            composerImpl.end(false);
            long messageColor;
            if (Themes.colorScheme(composerImpl).isLight()) {
                composerImpl.startReplaceableGroup(684465976);
                AppColors colors = Themes.colorScheme(composerImpl);
                messageColor = colors.isLight() ? ColorTokens.messageLight : ColorTokens.messageDark;
            } else {
                composerImpl.startReplaceableGroup(684466007);
                AppColors colors = Themes.colorScheme(composerImpl);
                messageColor = colors.isLight() ? ColorTokens.messageLightAlt : ColorTokens.messageDarkAlt;
            }
            composerImpl.end(false);
            // Like is highlighted while swiping right, pass while swiping left
            composerImpl.startReplaceableGroup(684466083);
            long likeTarget;
            // For example, swipeOffset 12.5 makes likeTarget the like colour and leaves pass on
            // its idle token. An offset of -12.5 does the reverse, and exactly 0 leaves both
            // targets idle.
            if (swipeOffset > 0.0F) {
                likeTarget = likeColor;
            } else {
                AppColors colors = Themes.colorScheme(composerImpl);
                AppColors colors1 = Themes.colorScheme(composerImpl);
                likeTarget = ColorTokens.resolve(colors,
                        colors1.isLight() ? ColorTokens.likeIdleLight : ColorTokens.likeIdleDark, composerImpl);
            }
            composerImpl.end(false);
            // The button fill is read from this state with getValue, while the pressed colour
            // handed to the button is the full highlight, so pressing always shows the strongest
            // colour.
            State likeState = ColorAnimations.animateColor(likeTarget, null, null, composerImpl, 0, 14);
            composerImpl.startReplaceableGroup(684466310);
            long passTarget;
            if (swipeOffset < 0.0F) {
                passTarget = passColor;
            } else {
                AppColors colors = Themes.colorScheme(composerImpl);
                AppColors colors1 = Themes.colorScheme(composerImpl);
                passTarget = ColorTokens.resolve(colors,
                        colors1.isLight() ? ColorTokens.passIdleLight : ColorTokens.passIdleDark, composerImpl);
            }
            composerImpl.end(false);
            State passState = ColorAnimations.animateColor(passTarget, null, null, composerImpl, 0, 14);
            HorizontalArrangement arrangement = Arrangements.spaceBetween;
            VerticalAlignment verticalAlignment = Alignments.centerVertically;
            Modifier rowModifier = ComposeMath.paddingSymmetric(SizeModifiers.fillMaxWidth(currentModifier), 20, 16);
            composerImpl.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = RowMeasurePolicies.of(arrangement, verticalAlignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            Density density = (Density) composerImpl.consume(CompositionLocals.density);
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(CompositionLocals.layoutDirection);
            ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl
                    .consume(CompositionLocals.viewConfiguration);
            NodeFactory factory = UiNodeSetters.constructor;
            Materializer materializer = androidx.compose.ui.layout.a.k(rowModifier);
            if (!(composerImpl.applier instanceof Applier)) {
                NodeUpdater.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            composerImpl.reusing = false;
            NodeUpdater.set(composerImpl, measurePolicy, UiNodeSetters.setMeasurePolicy);
            NodeUpdater.set(composerImpl, density, UiNodeSetters.setDensity);
            NodeUpdater.set(composerImpl, layoutDirection, UiNodeSetters.setLayoutDirection);
            LayoutHelpers.materialize(0, materializer, LayoutGroups.applyViewConfiguration(composerImpl,
                    viewConfiguration, UiNodeSetters.setViewConfiguration, composerImpl), composerImpl, 2058660585);
            // Each action is cast to ValueProvider; a value of another type in TooltipActions
            // makes the cast throw ClassCastException during composition.
            ValueProvider onRewind = (ValueProvider) actions.rewind;
            Painter rewindIcon = ComposeUi.painterResource(R.drawable.ic_rewind, composerImpl);
            long neutral = Color.neutral;
            float smallSize = 48;
            // The defaults mask 112 is 0x10|0x20|0x40, so ActionButton substitutes an empty
            // modifier, no background and a pressed colour equal to the neutral colour; the 0L
            // given here is ignored. Rewind is the only button that receives both a hint slot and
            // a button slot.
            ActionButton(onRewind, rewindIcon, neutral, smallSize, null, null, 0L,
                    ComposeUi.composableLambda(composerImpl, 1936849033, new TooltipHintLambda(currentSession, 9)),
                    ComposeUi.composableLambda(composerImpl, 1521522216,
                            new TooltipButtonLambda(currentSession, onTooltipDismiss, dirty, 0)),
                    composerImpl, 113249728, 112);
            ValueProvider onPass = (ValueProvider) actions.pass;
            Painter passIcon = ComposeUi.painterResource(R.drawable.ic_pass, composerImpl);
            long passValue = ((Color) passState.getValue()).value;
            float largeSize = 60;
            // The defaults mask 432 is 0x10|0x20|0x80|0x100: modifier, background, leading and
            // trailing are defaulted, while passColor is kept as the pressed colour.
            ActionButton(onPass, passIcon, passValue, largeSize, null, null, passColor, null, null, composerImpl, 3136,
                    432);
            ValueProvider onMessage = (ValueProvider) actions.message;
            Painter messageIcon = ComposeUi.painterResource(R.drawable.ic_pm, composerImpl);
            AppColors colors = Themes.colorScheme(composerImpl);
            AppColors colors1 = Themes.colorScheme(composerImpl);
            // The message button keeps the idle message token as its fill and messageColor for
            // pressing. Its defaults mask 176 (0x10|0x20|0x80) leaves only the trailing slot
            // supplied, with the tooltip dismiss lambda, and keeps messageColor as the pressed
            // colour.
            ActionButton(onMessage, messageIcon,
                    ColorTokens.resolve(colors,
                            colors1.isLight() ? ColorTokens.messageIdleLight : ColorTokens.messageIdleDark,
                            composerImpl),
                    smallSize, null, null, messageColor, null,
                    ComposeUi.composableLambda(composerImpl, -814861344,
                            new TooltipButtonLambda(currentSession, onTooltipDismiss, dirty, 1)),
                    composerImpl, 100666432, 176);
            ActionButton((ValueProvider) actions.like, ComposeUi.painterResource(R.drawable.ic_like, composerImpl),
                    ((Color) likeState.getValue()).value, largeSize, null, null, likeColor, null, null, composerImpl,
                    3136, 432);
            ValueProvider onFilter = (ValueProvider) actions.filter;
            Painter filterIcon = ComposeUi.painterResource(R.drawable.ic_filter, composerImpl);
            AppColors colors2 = Themes.colorScheme(composerImpl);
            // Only the filter button sets an explicit background, chosen by the scheme's isLight
            // flag, with filterBackgroundDark in a dark scheme.
            long filterBackground = colors2.isLight() ? androidx.compose.ui.graphics.a.d(4287596948L)
                    : ColorTokens.filterBackgroundDark;
            // The defaults mask 208 (0x10|0x40|0x80) keeps the given background and trailing slot
            // but makes the pressed colour equal to the neutral colour.
            ActionButton(onFilter, filterIcon, neutral, smallSize, null, new Color(filterBackground), 0L, null,
                    ComposeUi.composableLambda(composerImpl, -147479454,
                            new TooltipButtonLambda(currentSession, onTooltipDismiss, dirty, 2)),
                    composerImpl, 100666816, 208);
            InlineHelpers.endLayout(composerImpl, false, true, false, false);
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restarter captures the substituted modifier and session, so a restart after
            // defaulting reuses the empty modifier and null session.
            scope.block = new ActionsTooltipRestarter(swipeOffset, actions, currentModifier, currentSession,
                    onTooltipDismiss, changed, defaults);
        }
    }

    /**
     * Draws a circular button of the given size, with zero elevation and zero content padding,
     * inside a top-start box. Its colour switches to pressedColor while the remembered interaction
     * source reports a press. A second box aligned top-end and offset by 2 hosts the leading slot
     * and then the trailing slot, layered above the button. Unlike the other composables here, it
     * has no skip test: its body runs on every pass, and only the defaults mask is consulted.
     */
    public static final void ActionButton(ValueProvider onClick, Painter icon, long color, float size,
            Modifier modifier, Color background, long pressedColor, Combiner leading, Combiner trailing,
            Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-674763652);
        EmptyModifier empty = EmptyModifier.instance;
        Modifier currentModifier;
        if ((defaults & 0x10) != 0) {
            currentModifier = empty;
        } else {
            currentModifier = modifier;
        }
        Color currentBackground;
        if ((defaults & 0x20) != 0) {
            currentBackground = null;
        } else {
            currentBackground = background;
        }
        int dirty;
        // An omitted pressedColor becomes color, so pressing shows no change. The caller's bits
        // for parameter 6 (bits 19-21, 0x380000) are cleared, because they described the value
        // that was replaced.
        if ((defaults & 0x40) != 0) {
            pressedColor = color;
            dirty = changed & ~0x380000;
        } else {
            dirty = changed;
        }
        Combiner currentLeading;
        if ((defaults & 0x80) != 0) {
            currentLeading = DefaultLambdas.leading;
        } else {
            currentLeading = leading;
        }
        Combiner currentTrailing;
        if ((defaults & 0x100) != 0) {
            currentTrailing = DefaultLambdas.trailing;
        } else {
            currentTrailing = trailing;
        }
        composerImpl.startReplaceableGroup(-492369756);
        Object remembered = composerImpl.rememberedValue();
        // Reuses the interaction source stored in the slot when one is present; otherwise the
        // source comes from Interactions.newSource.
        Object source = remembered == ComposerDefaults.empty ? Interactions.newSource(composerImpl) : remembered;
        composerImpl.end(false);
        InteractionSource interactionSource = (InteractionSource) source;
        // The pressed state is read on every pass; while it is true the button colours are built
        // from pressedColor, otherwise from color.
        long currentColor = ((Boolean) ComposeUtils.collectIsPressedAsState(interactionSource, composerImpl, 6)
                .getValue()).booleanValue() ? pressedColor : color;
        // Takes the modifier's bits (parameter 4, bits 13-15) down to 1-3 as the base for the
        // box's own flags.
        int modifierFlags = dirty >> 12 & 0xe;
        composerImpl.startReplaceableGroup(733328855);
        BoxAlignment topStart = Alignments.topStart;
        MeasurePolicy boxPolicy = BoxMeasurePolicies.of(topStart, false, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        StaticLocal densityLocal = CompositionLocals.density;
        Density density = (Density) composerImpl.consume(densityLocal);
        StaticLocal layoutDirectionLocal = CompositionLocals.layoutDirection;
        LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(layoutDirectionLocal);
        StaticLocal viewConfigurationLocal = CompositionLocals.viewConfiguration;
        ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.consume(viewConfigurationLocal);
        NodeFactory factory = UiNodeSetters.constructor;
        Materializer materializer = androidx.compose.ui.layout.a.k(currentModifier);
        int boxFlags = (modifierFlags << 3 & 0x70) << 9 & 0x1c00 | 6;
        boolean validApplier = composerImpl.applier instanceof Applier;
        if (!validApplier) {
            NodeUpdater.invalidApplier();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(factory);
        } else {
            composerImpl.useNode();
        }
        composerImpl.reusing = false;
        NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
        NodeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy);
        NodeSetter setDensity = UiNodeSetters.setDensity;
        NodeUpdater.set(composerImpl, density, setDensity);
        NodeSetter setLayoutDirection = UiNodeSetters.setLayoutDirection;
        NodeUpdater.set(composerImpl, layoutDirection, setLayoutDirection);
        NodeSetter setViewConfiguration = UiNodeSetters.setViewConfiguration;
        LayoutHelpers.materialize(boxFlags >> 3 & 0x70, materializer, LayoutGroups.applyViewConfiguration(
                composerImpl, viewConfiguration, setViewConfiguration, composerImpl), composerImpl, 2058660585);
        float zero = 0;
        ButtonElevation elevation = ButtonStyling.elevation(zero, zero, zero, zero, zero, composerImpl, 0);
        RoundedShape circle = Shapes.circle;
        PaddingValues padding = new PaddingValues(zero, zero, zero, zero);
        ButtonColors buttonColors = ButtonStyling.colors(currentColor, composerImpl, 0, 14);
        // dirty & 0xe forwards onClick's bits unchanged to the first slot of Button. The content
        // lambda receives the optional background and the icon, so the icon is drawn inside the
        // circle.
        Widgets.Button(onClick, SizeModifiers.size(empty, size), false, interactionSource, elevation, circle, null,
                buttonColors, padding,
                ComposeUi.composableLambda(composerImpl, 1153104370,
                        new IconContentLambda(11, currentBackground, icon)),
                composerImpl, dirty & 0xe | 0x36000c00, 68);
        BoxAlignment topEnd = Alignments.topEnd;
        AlignModifier alignModifier = new AlignModifier(topEnd, false);
        float badgeOffset = 2;
        Modifier badgeModifier = ComposeMath.offset(alignModifier, badgeOffset, badgeOffset);
        // Opens the groups for the badge box with the same keys as the outer box and returns its
        // top-start measure policy; the badge box is positioned by the align-and-offset modifier
        // rather than by its policy.
        MeasurePolicy badgePolicy = LayoutHelpers.startBox(composerImpl, 733328855, topStart, false, composerImpl,
                -1323940314);
        Density badgeDensity = (Density) composerImpl.consume(densityLocal);
        LayoutDirection badgeLayoutDirection = (LayoutDirection) composerImpl.consume(layoutDirectionLocal);
        ViewConfiguration badgeViewConfiguration = (ViewConfiguration) composerImpl.consume(viewConfigurationLocal);
        Materializer badgeMaterializer = androidx.compose.ui.layout.a.k(badgeModifier);
        // The applier check made for the outer box is reused, because both boxes are emitted
        // through the same composer in this pass.
        if (!validApplier) {
            NodeUpdater.invalidApplier();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(factory);
        } else {
            composerImpl.useNode();
        }
        composerImpl.reusing = false;
        // setAll pushes policy, density, layout direction and view configuration onto the badge
        // node in one call, the same four values the outer box set one by one.
        LayoutHelpers.materialize(0, badgeMaterializer,
                LayoutHelpers.setAll(composerImpl, badgePolicy, setMeasurePolicy, composerImpl, badgeDensity,
                        setDensity, composerImpl, badgeLayoutDirection, setLayoutDirection, composerImpl,
                        badgeViewConfiguration, setViewConfiguration, composerImpl),
                composerImpl, 2058660585);
        // dirty >> 21 & 0xe moves leading's bits (parameter 7, bits 22-24) to bits 1-3 for the
        // slot call; trailing uses >> 24 for bits 25-27. The leading slot is invoked before the
        // trailing one, so trailing content is composed after it.
        LayoutHelpers.invokeAndEnd(dirty >> 21 & 0xe, currentLeading, composerImpl, false, true, false);
        composerImpl.end(false);
        LayoutHelpers.invokeAndEnd(dirty >> 24 & 0xe, currentTrailing, composerImpl, false, true, false);
        // The groups must close in the reverse of the order in which they were opened above; an
        // extra or missing end would shift every later slot.
        composerImpl.end(false);
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionButtonRestarter(onClick, icon, color, size, currentModifier, currentBackground,
                    pressedColor, currentLeading, currentTrailing, changed, defaults);
        }
    }

    /**
     * Fills the available size with ResourceUi.Overlay, using the fixed TutorialLambdas.overlay
     * content. The skip test runs on the modifier only.
     */
    public static final void TutorialOverlay(Modifier modifier, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2060175583);
        int modifierDefault = defaults & 1;
        // For example, an omitted modifier gives changed|6, and 6 & 0xb is 2, so skipping is
        // allowed when bits 0 and 3 of changed are clear. A modifier reported changed gives 4 &
        // 0xb = 0, which forces the body to run; 2 means unchanged.
        if (((modifierDefault != 0 ? changed | 6
                : (changed & 0xe) == 0 ? (composerImpl.changed(modifier) ? 4 : 2) | changed : changed) & 0xb) == 2
                && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = EmptyModifier.instance;
            }
            ResourceUi.Overlay(SizeModifiers.fillMaxSize(modifier), TutorialLambdas.overlay, composerImpl, 48);
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ModifierRestarter(modifier, changed, defaults, 3);
        }
    }

    /**
     * Builds a FontResource from a resource id and weight, with 0 in both remaining int positions
     * and a newly created FontVariationSettings.
     */
    public static FontResource CreateFontWeight(int resId, FontWeight weight) {
        return new FontResource(resId, weight, 0, new FontVariationSettings(), 0);
    }

    /**
     * Picks one banner from the user type. The primary and secondary upsell types, the trial type
     * and the expired type get UpgradeBanner. Premium users get OfferBanner when an offer is
     * given, or else a pride banner whose visibility comes from remote config and whose click also
     * goes through the tracker. Any other type emits only an empty group. An omitted repository or
     * tracker is fetched from the dependency scope and remembered. There is no skip test, so the
     * body runs on every pass.
     */
    public static final void HomeBanner(UserType userType, long timeMillis, Mapper handleOnBannerClick,
            Modifier modifier, OfferInfo offer, RemoteConfigRepository remoteConfigRepository, Tracker tracker,
            Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(378570215);
        Modifier currentModifier;
        if ((defaults & 8) != 0) {
            currentModifier = EmptyModifier.instance;
        } else {
            currentModifier = modifier;
        }
        OfferInfo currentOffer;
        if ((defaults & 0x10) != 0) {
            currentOffer = null;
        } else {
            currentOffer = offer;
        }
        int repositoryDefault = defaults & 0x20;
        EmptyMarker empty = ComposerDefaults.empty;
        int dirty;
        RemoteConfigRepository currentRepository;
        // The repository is looked up only when omitted; the lookup is remembered and repeated
        // only when the scope changes, so an explicit repository never touches the scope.
        if (repositoryDefault != 0) {
            composerImpl.startReplaceableGroup(414512006);
            KoinScope scope = (KoinScope) composerImpl.consume(KoinLocals.scope);
            boolean invalid = InlineHelpers.startGroupsChanged(composerImpl, -505490445, 1618982084, null)
                    | composerImpl.changed(scope) | composerImpl.changed(null);
            Object remembered = composerImpl.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = scope.get(null, KClasses.of(RemoteConfigRepository.class), null);
                composerImpl.updateRememberedValue(remembered);
            }
            LayoutGroups.endGroups(composerImpl, false, false, false);
            currentRepository = (RemoteConfigRepository) remembered;
            // The repository is parameter 5 (bits 16-18, mask 0x70000); those caller bits are
            // cleared because the value now comes from the scope, not from the caller.
            dirty = changed & ~0x70000;
        } else {
            currentRepository = remoteConfigRepository;
            dirty = changed;
        }
        Tracker currentTracker;
        if ((defaults & 0x40) != 0) {
            composerImpl.startReplaceableGroup(414512006);
            KoinScope scope = (KoinScope) composerImpl.consume(KoinLocals.scope);
            boolean invalid = InlineHelpers.startGroupsChanged(composerImpl, -505490445, 1618982084, null)
                    | composerImpl.changed(scope) | composerImpl.changed(null);
            Object remembered = composerImpl.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = scope.get(null, KClasses.of(Tracker.class), null);
                composerImpl.updateRememberedValue(remembered);
            }
            LayoutGroups.endGroups(composerImpl, false, false, false);
            currentTracker = (Tracker) remembered;
            // The tracker is parameter 6, so its bits (19-21, 0x380000) are cleared for the same
            // reason.
            dirty &= ~0x380000;
        } else {
            currentTracker = tracker;
        }
        // areEqual compares by value, so the four upsell-style types are tested before the premium
        // type, and only a type matching none of the five falls through to the empty branch.
        if (CommonFunctions.areEqual(userType, UpsellUserType.primary)
                || CommonFunctions.areEqual(userType, UpsellUserType.secondary)
                || CommonFunctions.areEqual(userType, TrialUserType.instance)
                || CommonFunctions.areEqual(userType, ExpiredUserType.instance)) {
            composerImpl.startReplaceableGroup(1197545986);
            // dirty >> 6 moves the modifier's bits (parameter 3, bits 10-12) to 4-6; & 0x70 keeps
            // just those, matching the slot UpgradeBanner receives the modifier in.
            int shifted = dirty >> 6;
            composerImpl.startReplaceableGroup(1157296644);
            boolean clickChanged = composerImpl.changed(handleOnBannerClick);
            Object onClick = composerImpl.rememberedValue();
            // The click lambda is rebuilt only when handleOnBannerClick changes, so the banner is
            // not handed a new lambda on every recomposition.
            if (clickChanged || onClick == empty) {
                onClick = new BannerClickLambda(4, handleOnBannerClick);
                composerImpl.updateRememberedValue(onClick);
            }
            composerImpl.end(false);
            Components.UpgradeBanner(shifted & 0x70, 0, composerImpl, currentModifier, (ValueProvider) onClick);
            composerImpl.end(false);
        } else if (CommonFunctions.areEqual(userType, PremiumUserType.instance)) {
            composerImpl.startReplaceableGroup(1197546163);
            if (currentOffer != null) {
                composerImpl.startReplaceableGroup(1197546193);
                composerImpl.startReplaceableGroup(1157296644);
                boolean clickChanged = composerImpl.changed(handleOnBannerClick);
                Object onClick = composerImpl.rememberedValue();
                if (clickChanged || onClick == empty) {
                    onClick = new BannerClickLambda(5, handleOnBannerClick);
                    composerImpl.updateRememberedValue(onClick);
                }
                composerImpl.end(false);
                ValueProvider offerClick = (ValueProvider) onClick;
                // dirty >> 3 moves timeMillis's bits (4-6) to 1-3 and the modifier's bits (10-12)
                // to 7-9, the first and third slots of OfferBanner.
                int shifted = dirty >> 3;
                BannerUi.OfferBanner(timeMillis, offerClick, currentModifier, currentOffer, composerImpl,
                        shifted & 0xe | 0x1000 | shifted & 0x380, 0);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(1197546662);
                // The pride flag is read from remote config on every pass through this branch and
                // is not remembered, so a changed config value takes effect on the next
                // recomposition.
                boolean showPrideBanner = Extensions.configValue(
                        ((RemoteConfigRepositoryImpl) currentRepository).remoteConfig, "android_show_pride_banners")
                        .asBoolean();
                // Unlike the other banners, this click lambda is created afresh on each pass;
                // dirty >> 6 & 0x70 again sends the modifier's bits to the second slot.
                Widgets.PrideBanner(new PrideBannerClick(10, currentTracker, handleOnBannerClick), currentModifier,
                        null, showPrideBanner, composerImpl, dirty >> 6 & 0x70, 4);
                composerImpl.end(false);
            }
            composerImpl.end(false);
        } else {
            // Even the empty branch opens and closes its own keyed group, so each of the three
            // outcomes occupies a distinct group.
            composerImpl.startReplaceableGroup(1197547238);
            composerImpl.end(false);
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restarter captures the resolved repository and tracker, so a restart reuses them
            // even though the caller's bits for them were cleared.
            scope.block = new BannerRestarter(userType, timeMillis, handleOnBannerClick, currentModifier, currentOffer,
                    currentRepository, currentTracker, changed, defaults);
        }
    }

    /**
     * Shows an info dialog with a title, an image, a subtitle string and two buttons: give
     * feedback calls onGiveFeedbackClick, and maybe later calls onLaterClick. onLaterClick is also
     * passed directly to InfoDialog as its third argument, so two paths reach the same handler.
     */
    public static final void NegativeFeedbackDialog(ValueProvider onGiveFeedbackClick, ValueProvider onLaterClick,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1444499726);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changedFunction(onGiveFeedbackClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changedFunction(onLaterClick) ? 32 : 16;
        }
        // Example: both callbacks reported unchanged give 2|16 = 18, and 18 & 0x5b = 18, so the
        // dialog is skipped when the composer allows it. Either callback changed sets 4 or 32, and
        // the test fails.
        if ((dirty & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            DialogButton feedbackButton = new DialogButton(
                    new TextResource(R.string.settings_feedback_banner_title, null), onGiveFeedbackClick);
            DialogButton laterButton = new DialogButton(new TextResource(R.string.maybe_later, null), onLaterClick);
            // dirty << 3 & 0x380 moves onLaterClick's bits (4-6) to 7-9, the third slot of
            // InfoDialog, where that callback is passed.
            UiFunctions.InfoDialog(new TextResource(R.string.negative_feedback_dialog_title, null),
                    new ImageResource(R.drawable.im_negative_feedback), onLaterClick, feedbackButton, laterButton,
                    null, ResourceUi.stringResource(R.string.negative_feedback_dialog_subtitle, composerImpl),
                    composerImpl, dirty << 3 & 0x380 | 0x48 | 0x1000 | 0x8000, 32);
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new FeedbackRestarter(onGiveFeedbackClick, onLaterClick, changed, 0);
        }
    }

    /**
     * Shows ProfileCompletenessContent only once the view model's state holds a non-null
     * completeness, and emits nothing before that. An omitted view model is resolved inside the
     * defaults block through the composition's ViewModelStoreOwner and the dependency scope. The
     * resolved model reaches later passes through the restarter. The navigation callback is
     * wrapped and remembered, keyed on the navigate function.
     */
    public static final void ProfileCompletenessScreen(Mapper navigateToProfileCompletenessDestination,
            ValueProvider onBack, Modifier modifier, ProfileCompletenessViewModel viewModel, Composer composer,
            int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1762016547);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changedFunction(navigateToProfileCompletenessDestination) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changedFunction(onBack) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier currentModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        int viewModelDefault = defaults & 8;
        // An omitted view model marks its slot with a single bit, and changed is never called on
        // viewModel, so its bits never report it as unchanged.
        if (viewModelDefault != 0) {
            dirty |= 0x400;
        }
        ProfileCompletenessViewModel currentViewModel;
        // Skipping is possible only when the view model was omitted and the other three parameters
        // report unchanged; with an explicit view model the body always runs.
        if (viewModelDefault == 8 && (dirty & 0x16db) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            currentViewModel = viewModel;
        } else {
            composerImpl.startDefaults();
            // Bit 0 of changed set while defaults are still valid means the defaults block can be
            // skipped, so the view model passed back by the restarter is reused instead of being
            // resolved again.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if (viewModelDefault != 0) {
                    dirty &= ~0x1c00;
                }
                currentViewModel = viewModel;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = EmptyModifier.instance;
                }
                if (viewModelDefault != 0) {
                    composerImpl.startReplaceableGroup(-1614864554);
                    ViewModelStoreOwner owner = LocalOwners.current(composerImpl);
                    // Resolution needs a ViewModelStoreOwner; without one in the composition the
                    // call fails with IllegalStateException rather than returning null.
                    if (owner == null) {
                        throw new IllegalStateException(
                                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    CreationExtras extras = ViewModelExtras.defaultExtras(owner, composerImpl);
                    KoinScope scope = (KoinScope) composerImpl.consume(KoinLocals.scope);
                    // Resolution runs against the owner's ViewModelStore, its default creation
                    // extras and the current dependency scope, so the same owner yields the same
                    // stored model across passes.
                    BaseViewModel resolved = UiFunctions.resolveViewModel(
                            KClasses.of(ProfileCompletenessViewModel.class), owner.getViewModelStore(), null, extras,
                            null, scope, null);
                    composerImpl.end(false);
                    currentViewModel = (ProfileCompletenessViewModel) resolved;
                    // Clears the view model's bits (parameter 3, bits 10-12, mask 0x1c00) because
                    // the value was produced here, not by the caller.
                    dirty &= ~0x1c00;
                } else {
                    currentViewModel = viewModel;
                }
            }
            composerImpl.endDefaults();
            // The state flow is collected on every pass, and only its completeness field is used;
            // a null completeness leaves the screen empty.
            ProfileCompleteness completeness = ((ProfileCompletenessUiState) Extensions
                    .collectAsState(currentViewModel.state, composerImpl).getValue()).completeness;
            if (completeness != null) {
                composerImpl.startReplaceableGroup(1157296644);
                boolean navigateChanged = composerImpl.changed(navigateToProfileCompletenessDestination);
                Object onNavigate = composerImpl.rememberedValue();
                if (navigateChanged || onNavigate == ComposerDefaults.empty) {
                    onNavigate = new NavigationLambda(12, navigateToProfileCompletenessDestination);
                    composerImpl.updateRememberedValue(onNavigate);
                }
                composerImpl.end(false);
                Mapper navigate = (Mapper) onNavigate;
                // dirty << 3 moves onBack's bits (4-6) to 7-9 and the modifier's bits (7-9) to
                // 10-12, the third and fourth slots of ProfileCompletenessContent.
                int shifted = dirty << 3;
                CommonFunctions.ProfileCompletenessContent(completeness, navigate, onBack, currentModifier,
                        composerImpl, shifted & 0x380 | 8 | shifted & 0x1c00, 0);
            }
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ProfileRestarter(navigateToProfileCompletenessDestination, onBack, currentModifier,
                    currentViewModel, changed, defaults, 10);
        }
    }

    /**
     * Launches one effect that requests coarse and fine location, and another that reports
     * permission changes to onLocationPermissionChanged. Below them, a padded column shows a
     * section label and the location name. A null name shows the device location string instead.
     * Under the name sits a travel banner whose title depends on isPremium: premium users get the
     * premium title and no button, while others get the regular title and a get-premium button.
     * The banner's action is the given action.
     */
    public static final void LocationPermissionRequest(ValueProvider action, Mapper onLocationPermissionChanged,
            String locationName, boolean isPremium, Modifier modifier, Composer composer, int changed,
            int defaults) {
        String givenName = locationName;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-749938620);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changedFunction(action) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changedFunction(onLocationPermissionChanged) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changed(locationName) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.changed(isPremium) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        Modifier currentModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composerImpl.changed(modifier) ? 16384 : 8192;
        }
        if ((0xb6db & dirty) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            EmptyModifier empty = EmptyModifier.instance;
            if (modifierDefault != 0) {
                currentModifier = empty;
            }
            // The permissions are requested as a list in the order coarse then fine; both effects
            // below are built from this one remembered state.
            MultiplePermissionsState permissionsState = CommonFunctions.rememberPermissionsState(
                    CommonFunctions.listOf(new String[]{"android.permission.ACCESS_COARSE_LOCATION",
                            "android.permission.ACCESS_FINE_LOCATION"}),
                    composerImpl);
            UnitValue unit = UnitValue.instance;
            composerImpl.startReplaceableGroup(1157296644);
            boolean stateChanged = composerImpl.changed(permissionsState);
            Object requestEffect = composerImpl.rememberedValue();
            EmptyMarker emptyMarker = ComposerDefaults.empty;
            // The request effect object is rebuilt only when the permission state instance
            // changes.
            if (stateChanged || requestEffect == emptyMarker) {
                requestEffect = new PermissionRequestEffect(permissionsState, null);
                composerImpl.updateRememberedValue(requestEffect);
            }
            composerImpl.end(false);
            // The key is the constant Unit instance, which never differs between passes, so
            // recomposition alone does not relaunch the request.
            Effects.launched(unit, (Combiner) requestEffect, composerImpl);
            // The second effect is keyed on the size of the permission list, not on grant results,
            // and its object is rebuilt when either the state or the callback changes.
            Integer permissionCount = ((List) permissionsState.permissions.getValue()).size();
            composerImpl.startReplaceableGroup(511388516);
            boolean changeEffectInvalid = composerImpl.changed(permissionsState)
                    | composerImpl.changed(onLocationPermissionChanged);
            Object changeEffect = composerImpl.rememberedValue();
            if (changeEffectInvalid || changeEffect == emptyMarker) {
                changeEffect = new PermissionChangeEffect(permissionsState, onLocationPermissionChanged, null);
                composerImpl.updateRememberedValue(changeEffect);
            }
            composerImpl.end(false);
            Effects.launched(permissionCount, (Combiner) changeEffect, composerImpl);
            Modifier paddedModifier = ComposeMath.padding(currentModifier, 16);
            float spacing = 8;
            Modifier columnModifier = ComposeMath.paddingEdges(paddedModifier, 0.0F, spacing, 0.0F, 0.0F, 13);
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnMeasurePolicies.of(Arrangements.top, Alignments.start, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            Density density = (Density) composerImpl.consume(CompositionLocals.density);
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(CompositionLocals.layoutDirection);
            ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl
                    .consume(CompositionLocals.viewConfiguration);
            NodeFactory factory = UiNodeSetters.constructor;
            Materializer materializer = androidx.compose.ui.layout.a.k(columnModifier);
            if (!(composerImpl.applier instanceof Applier)) {
                NodeUpdater.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            composerImpl.reusing = false;
            NodeUpdater.set(composerImpl, measurePolicy, UiNodeSetters.setMeasurePolicy);
            NodeUpdater.set(composerImpl, density, UiNodeSetters.setDensity);
            NodeUpdater.set(composerImpl, layoutDirection, UiNodeSetters.setLayoutDirection);
            LayoutHelpers.materialize(0, materializer, LayoutGroups.applyViewConfiguration(composerImpl,
                    viewConfiguration, UiNodeSetters.setViewConfiguration, composerImpl), composerImpl, 2058660585);
            Labels.SectionLabel(ResourceUi.stringResource(R.string.filter_location_label, composerImpl), null,
                    composerImpl, 0, 2);
            ComposeMath.Spacer(SizeModifiers.height(empty, spacing), composerImpl, 6);
            composerImpl.startReplaceableGroup(1227236721);
            // givenName holds the same reference as locationName, so only a null name falls back
            // to the device location string.
            String displayedName = locationName == null
                    ? ResourceUi.stringResource(R.string.device_location, composerImpl) : givenName;
            composerImpl.end(false);
            TextStyle bodyStyle = Themes.typography(composerImpl).body;
            Texts.Text(displayedName, null, ColorTokens.textColor(Themes.colorScheme(composerImpl)), 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 0, 0, 65530);
            ComposeMath.Spacer(SizeModifiers.height(empty, 12), composerImpl, 6);
            Pair bannerTexts;
            // Example: isPremium true gives the premium title and a null button text; false gives
            // the regular title and the get-premium text, which Banner then shows as a button.
            if (isPremium) {
                Integer title = R.string.filter_location_banner_premium_title;
                bannerTexts = new Pair(title, null);
            } else {
                Integer title = R.string.filter_location_banner_title;
                TextResource buttonText = new TextResource(R.string.get_zoe_premium, null);
                bannerTexts = new Pair(title, buttonText);
            }
            int titleRes = ((Number) bannerTexts.first).intValue();
            TextResource buttonText = (TextResource) bannerTexts.second;
            ImageResource travelIcon = new ImageResource(R.drawable.ic_travel);
            TextResource title = new TextResource(titleRes, null);
            long bannerBackground = ColorTokens.bannerColor;
            long bannerContentColor = ColorTokens.secondaryColor(Themes.colorScheme(composerImpl));
            AppColors colors = Themes.colorScheme(composerImpl);
            BannerStyle style = colors.isLight() ? BannerStyles.light : BannerStyles.dark;
            BannerStyle buttonStyle = BannerStyles.forColors(Themes.colorScheme(composerImpl));
            // dirty << 6 & 0x380 moves action's bits (1-3) to 7-9, the third slot of Banner, where
            // action is passed.
            ComposeMath.Banner(travelIcon, title, action, style,
                    ResourceUi.stringResource(R.string.filter_location_banner_premium_title, composerImpl), null,
                    buttonText, bannerBackground, bannerContentColor, buttonStyle, false, composerImpl,
                    dirty << 6 & 0x380 | 0x200048, 0, 1056);
            InlineHelpers.endLayout(composerImpl, false, true, false, false);
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableRestarter(action, onLocationPermissionChanged, locationName, isPremium,
                    currentModifier, changed, defaults);
        }
    }

    /**
     * Emits a column centred horizontally with 8 between children: a 48-sized Lottie animation
     * loaded from the raw resource, then white, centre-aligned subtitle text. Skipping needs all
     * three arguments to report unchanged.
     */
    public static final void TutorialStep(int rawRes, String text, Modifier modifier, Composer composer, int changed,
            int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-89493529);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(rawRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(text) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier currentModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        // Example: all three arguments unchanged give 2|16|128 = 146, which survives the 0x2db
        // mask, so the step may be skipped; any one argument reported changed breaks the match.
        if ((dirty & 0x2db) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            EmptyModifier empty = EmptyModifier.instance;
            if (modifierDefault != 0) {
                currentModifier = empty;
            }
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            SpacedArrangement arrangement = Arrangements.spacedBy(8);
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnMeasurePolicies.of(arrangement, centerHorizontally, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            Density density = (Density) composerImpl.consume(CompositionLocals.density);
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(CompositionLocals.layoutDirection);
            ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl
                    .consume(CompositionLocals.viewConfiguration);
            NodeFactory factory = UiNodeSetters.constructor;
            Materializer materializer = androidx.compose.ui.layout.a.k(currentModifier);
            int columnFlags = ((dirty >> 6 & 0xe | 0x1b0) << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(composerImpl.applier instanceof Applier)) {
                NodeUpdater.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            composerImpl.reusing = false;
            NodeUpdater.set(composerImpl, measurePolicy, UiNodeSetters.setMeasurePolicy);
            NodeUpdater.set(composerImpl, density, UiNodeSetters.setDensity);
            NodeUpdater.set(composerImpl, layoutDirection, UiNodeSetters.setLayoutDirection);
            materializer.invoke(LayoutGroups.applyViewConfiguration(composerImpl, viewConfiguration,
                    UiNodeSetters.setViewConfiguration, composerImpl), composerImpl, columnFlags >> 3 & 0x70);
            composerImpl.startReplaceableGroup(2058660585);
            // The composition is remembered from a RawResSpec built from rawRes, and its current
            // value is handed to the animation on each pass.
            Components.LottieAnimation(
                    (AnimationComposition) BannerUi.rememberComposition(new RawResSpec(rawRes), composerImpl)
                            .getValue(),
                    SizeModifiers.size(empty, 48), false, false, 0.0F, Integer.MAX_VALUE, false, false, false, null,
                    false, false, null, null, false, null, composerImpl, 1572920, 0, 262076);
            long textColor = Color.white;
            TextStyle style = TypographyStyles.subtitle((AppTypography) composerImpl.consume(TypographyLocals.local),
                    composerImpl);
            // dirty >> 3 & 0xe moves text's bits (4-6) to bits 1-3, the first slot of Text, where
            // the string is passed.
            Texts.Text(text, null, textColor, 0L, null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0,
                    null, style, composerImpl, dirty >> 3 & 0xe | 0x180, 0, 65018);
            InlineHelpers.endLayout(composerImpl, false, true, false, false);
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restarter takes rawRes, the flags, the resolved modifier and then the text, in
            // an order different from the parameter list.
            scope.block = new TutorialStepRestarter(rawRes, changed, defaults, currentModifier, text);
        }
    }

    /**
     * Builds a full-size box. At the back is a remote image, cropped to fill and matched to the
     * parent's size. Over it sits a rounded card with symmetric padding of 24 and 56 in the
     * overlay colour at 85% opacity. The card holds the tutorial title at top centre, the
     * full-screen overlay and three steps. Swipe left sits at centre start and swipe right at
     * centre end, each at half height, and tap profile sits at bottom centre.
     */
    public static final void TutorialScreen(String imageUrl, Modifier modifier, Composer composer, int changed,
            int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-620630044);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = changed | (composerImpl.changed(imageUrl) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier currentModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // Example: both arguments unchanged give 2|16 = 18, which matches under 0x5b, so the whole
        // screen can be skipped.
        if ((dirty & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            EmptyModifier empty = EmptyModifier.instance;
            if (modifierDefault != 0) {
                currentModifier = empty;
            }
            Modifier boxModifier = SizeModifiers.fillMaxSize(currentModifier);
            composerImpl.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxMeasurePolicies.of(Alignments.topStart, false, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            StaticLocal densityLocal = CompositionLocals.density;
            Density density = (Density) composerImpl.consume(densityLocal);
            StaticLocal layoutDirectionLocal = CompositionLocals.layoutDirection;
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(layoutDirectionLocal);
            StaticLocal viewConfigurationLocal = CompositionLocals.viewConfiguration;
            ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.consume(viewConfigurationLocal);
            NodeFactory factory = UiNodeSetters.constructor;
            Materializer materializer = androidx.compose.ui.layout.a.k(boxModifier);
            boolean validApplier = composerImpl.applier instanceof Applier;
            if (!validApplier) {
                NodeUpdater.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            composerImpl.reusing = false;
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy);
            NodeSetter setDensity = UiNodeSetters.setDensity;
            NodeUpdater.set(composerImpl, density, setDensity);
            NodeSetter setLayoutDirection = UiNodeSetters.setLayoutDirection;
            NodeUpdater.set(composerImpl, layoutDirection, setLayoutDirection);
            NodeSetter setViewConfiguration = UiNodeSetters.setViewConfiguration;
            LayoutHelpers.materialize(0, materializer, LayoutGroups.applyViewConfiguration(composerImpl,
                    viewConfiguration, setViewConfiguration, composerImpl), composerImpl, 2058660585);
            BoxScopeImpl boxScope = BoxScopeImpl.instance;
            ContentScale crop = ContentScales.crop;
            // dirty << 3 & 0x70 moves imageUrl's bits (1-3) to 4-6, the second slot of
            // RemoteImage, where the URL is passed.
            CommonFunctions.RemoteImage(null, imageUrl, null, boxScope.matchParentSize(empty), crop, true, null, null,
                    null, composerImpl, dirty << 3 & 0x70 | 0x36186, 448);
            BoxAlignment center = Alignments.center;
            // The card matches the parent's size before padding is applied, so the rounded card is
            // inset from the image edges by the padding values.
            Modifier cardModifier = ComposeMath.paddingSymmetric(boxScope.matchParentSize(ComposeUi.backgroundWithShape(
                    empty, Color.copy(ColorTokens.overlay, 0.85F), Shapes.rounded(8))), 24, 56);
            MeasurePolicy cardPolicy = LayoutHelpers.startBox(composerImpl, 733328855, center, false, composerImpl,
                    -1323940314);
            Density cardDensity = (Density) composerImpl.consume(densityLocal);
            LayoutDirection cardLayoutDirection = (LayoutDirection) composerImpl.consume(layoutDirectionLocal);
            ViewConfiguration cardViewConfiguration = (ViewConfiguration) composerImpl.consume(viewConfigurationLocal);
            Materializer cardMaterializer = androidx.compose.ui.layout.a.k(cardModifier);
            // Reuses the applier check made for the outer box, since both boxes are emitted
            // through the same composer in one pass.
            if (!validApplier) {
                NodeUpdater.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            composerImpl.reusing = false;
            LayoutHelpers.materialize(0, cardMaterializer,
                    LayoutHelpers.setAll(composerImpl, cardPolicy, setMeasurePolicy, composerImpl, cardDensity,
                            setDensity, composerImpl, cardLayoutDirection, setLayoutDirection, composerImpl,
                            cardViewConfiguration, setViewConfiguration, composerImpl),
                    composerImpl, 2058660585);
            String title = ResourceUi.stringResource(R.string.tutorial_title, composerImpl);
            long textColor = Color.white;
            TextStyle titleStyle = ((AppTypography) composerImpl.consume(TypographyLocals.local)).title;
            Texts.Text(title, boxScope.align(empty, Alignments.topCenter), textColor, 0L, null, null, null, 0L, null,
                    new TextAlign(3), 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 384, 0, 65016);
            // The overlay receives the screen's own modifier, and dirty >> 3 & 0xe moves the
            // modifier's bits (4-6) to its first slot; the steps are passed 0 flags, so each
            // compares its arguments itself.
            TutorialOverlay(currentModifier, composerImpl, dirty >> 3 & 0xe, 0);
            // Steps are composed after the overlay, so they are emitted later in the same card
            // box; swipe left and swipe right each take half of the card's height.
            TutorialStep(R.raw.left, ResourceUi.stringResource(R.string.tutorial_swipe_left, composerImpl),
                    SizeModifiers.fillMaxHeight(boxScope.align(empty, Alignments.centerStart), 0.5F), composerImpl,
                    0, 0);
            TutorialStep(R.raw.right, ResourceUi.stringResource(R.string.tutorial_swipe_right, composerImpl),
                    SizeModifiers.fillMaxHeight(boxScope.align(empty, Alignments.centerEnd), 0.5F), composerImpl, 0,
                    0);
            TutorialStep(R.raw.tap, ResourceUi.stringResource(R.string.tutorial_tap_profile, composerImpl),
                    boxScope.align(empty, Alignments.bottomCenter), composerImpl, 0, 0);
            // One endLayout closes the card box and the next closes the outer box; the order
            // mirrors the two boxes opened above.
            InlineHelpers.endLayout(composerImpl, false, true, false, false);
            InlineHelpers.endLayout(composerImpl, false, true, false, false);
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new TutorialRestarter(changed, defaults, 6, currentModifier, imageUrl);
        }
    }

    /**
     * On API 26 and above, loading goes through FontLoaderApi26. Older devices fetch the font by
     * resource id through ResourceFonts and pass the result to checkNotNull before returning it.
     */
    public static final Typeface loadTypeface(Context context, FontResource font) {
        Typeface typeface;
        if (Build.VERSION.SDK_INT >= 26) {
            typeface = FontLoaderApi26.instance.load(context, font);
        } else {
            typeface = ResourceFonts.getFont(font.resId, context);
            CommonFunctions.checkNotNull(typeface);
        }
        return typeface;
    }

    /**
     * Each value is printed as two uppercase hex digits; for example, profile 100, constraints 0
     * and level 40 give avc1.640028. A value above 255 prints more digits and widens its field.
     */
    public static String buildAvcCodecString(int profileIdc, int constraintsFlags, int levelIdc) {
        return String.format("avc1.%02X%02X%02X", Integer.valueOf(profileIdc), Integer.valueOf(constraintsFlags),
                Integer.valueOf(levelIdc));
    }

    /**
     * Builds the string as hvc1, the profile space prefix and profile number, the compatibility
     * flags in hex, H or L for the tier with the level, and then each remaining constraint byte in
     * two-digit hex. Example: space 0, profile 1, flags 0x60000000, tier false, level 93 and
     * constraints {0x90,0,0,0,0,0} give hvc1.1.60000000.L93.90. All-zero constraints add nothing.
     */
    public static String buildHevcCodecString(int generalProfileSpace, boolean generalTierFlag, int generalProfileIdc,
            int generalProfileCompatibilityFlags, int[] constraintBytes, int generalLevelIdc) {
        StringBuilder builder = new StringBuilder(Formats.format("hvc1.%s%d.%X.%c%d",
                PROFILE_SPACE_PREFIXES[generalProfileSpace], Integer.valueOf(generalProfileIdc),
                Integer.valueOf(generalProfileCompatibilityFlags), Character.valueOf(generalTierFlag ? 'H' : 'L'),
                Integer.valueOf(generalLevelIdc)));
        // Trailing zero constraint bytes are omitted
        int length = constraintBytes.length;
        // Trimming stops at the first non-zero byte from the end, so zero bytes in the middle are
        // still printed; for example, {0x90,0,0x10,0} prints .90.00.10.
        while (length > 0 && constraintBytes[length - 1] == 0) {
            length--;
        }
        for (int index = 0; index < length; index++) {
            builder.append(String.format(".%02X", Integer.valueOf(constraintBytes[index])));
        }
        return builder.toString();
    }

    /**
     * Builds a FontProvider from the context. The font weight adjustment is read from the resource
     * configuration on API 31 and above, and is 0 on older devices.
     */
    public static final FontProvider createFontProvider(Context context) {
        FontProviderConfig config = new FontProviderConfig(context);
        int fontWeightAdjustment = Build.VERSION.SDK_INT >= 31
                ? context.getResources().getConfiguration().fontWeightAdjustment : 0;
        FontWeightAdjustment adjustment = new FontWeightAdjustment(fontWeightAdjustment);
        return new FontProvider(config, adjustment);
    }

    /**
     * Reads XML events from the parser's current depth and builds an interpolator for every start
     * tag, chosen by tag name. The last one built is returned when the enclosing element closes or
     * the document ends. With no start tag at all, the result is null. Any unknown tag name throws
     * RuntimeException. Only pathInterpolator also receives the parser, letting
     * XmlPathInterpolator read from it as well.
     */
    public static Interpolator createInterpolatorFromXml(Context context, XmlResourceParser parser)
            throws XmlPullParserException, IOException {
        int depth = parser.getDepth();
        Interpolator interpolator = null;
        while (true) {
            int next = parser.next();
            // Event codes follow XmlPullParser: 1 END_DOCUMENT, 2 START_TAG, 3 END_TAG. Stopping
            // at an end tag no deeper than the starting depth means nested children are read, but
            // siblings after the enclosing element are not.
            if (next == 3 && parser.getDepth() <= depth || next == 1) {
                return interpolator;
            }
            if (next != 2) {
                continue;
            }
            // The attribute set wraps the same parser, so it reflects the start tag just read; the
            // interpolators that take it read their attributes from that tag.
            AttributeSet set = Xml.asAttributeSet(parser);
            String name = parser.getName();
            if (name.equals("linearInterpolator")) {
                interpolator = new LinearInterpolator();
                continue;
            }
            if (name.equals("accelerateInterpolator")) {
                interpolator = new AccelerateInterpolator(context, set);
                continue;
            }
            if (name.equals("decelerateInterpolator")) {
                interpolator = new DecelerateInterpolator(context, set);
                continue;
            }
            if (name.equals("accelerateDecelerateInterpolator")) {
                interpolator = new AccelerateDecelerateInterpolator();
                continue;
            }
            if (name.equals("cycleInterpolator")) {
                interpolator = new CycleInterpolator(context, set);
                continue;
            }
            if (name.equals("anticipateInterpolator")) {
                interpolator = new AnticipateInterpolator(context, set);
                continue;
            }
            if (name.equals("overshootInterpolator")) {
                interpolator = new OvershootInterpolator(context, set);
                continue;
            }
            if (name.equals("anticipateOvershootInterpolator")) {
                interpolator = new AnticipateOvershootInterpolator(context, set);
                continue;
            }
            if (name.equals("bounceInterpolator")) {
                interpolator = new BounceInterpolator();
                continue;
            }
            if (!name.equals("pathInterpolator")) {
                throw new RuntimeException("Unknown interpolator name: " + parser.getName());
            }
            interpolator = new XmlPathInterpolator(context, set, parser);
        }
    }

    /**
     * Maps weight and style to a Typeface style code: at or above boldThreshold counts as bold,
     * and style 1 counts as italic. Example: a bold weight with style 1 gives 3 (BOLD_ITALIC), a
     * bold weight with style 0 gives 1, a lighter weight with style 1 gives 2, and otherwise 0.
     */
    public static final int getFontStyle(FontWeight fontWeight, int fontStyle) {
        int weightComparison = fontWeight.compareTo(FontWeight.boldThreshold);
        int style = 0;
        boolean bold = weightComparison >= 0;
        boolean italic = fontStyle == 1;
        if (italic && bold) {
            style = 3;
        } else if (bold) {
            style = 1;
        } else if (italic) {
            style = 2;
        }
        return style;
    }

    /**
     * Tries the exact name, then the name wrapped in backticks. On API 25 and below, with a
     * non-empty name, it then scans for a column ending in .name, or in .name plus a closing
     * backtick when the column also starts with a backtick, and returns the first match. Example:
     * name id matches column user.id, whose length 7 is at least 4. Returns -1 when nothing
     * matches.
     */
    public static final int getColumnIndex(Cursor c, String name) {
        int columnIndex = c.getColumnIndex(name);
        if (columnIndex >= 0) {
            return columnIndex;
        }
        int quotedIndex = c.getColumnIndex("`" + name + "`");
        if (quotedIndex < 0) {
            // Older SQLite versions may report column names prefixed with the table name
            if (Build.VERSION.SDK_INT <= 25 && name.length() != 0) {
                String[] columnNames = c.getColumnNames();
                String suffix = ".".concat(name);
                String quotedSuffix = "." + name + "`";
                int index = 0;
                for (String columnName : columnNames) {
                    int nextIndex = index + 1;
                    // The length test requires at least one character before the dot, plus the dot
                    // itself, so a column named .id alone (length 3) is rejected for name id.
                    if (columnName.length() >= name.length() + 2
                            && (StringFunctions.endsWith(columnName, suffix, false) || columnName.charAt(0) == '`'
                                    && StringFunctions.endsWith(columnName, quotedSuffix, false))) {
                        return index;
                    }
                    index = nextIndex;
                }
            }
            // Only reached with quotedIndex negative; it is set to -1, so callers can rely on -1
            // for a missing column.
            quotedIndex = -1;
        }
        return quotedIndex;
    }

    /**
     * Returns the index from getColumnIndex, backtick and prefix fallbacks included. A missing
     * column throws IllegalArgumentException that names the column and lists the available
     * columns.
     */
    public static final int getColumnIndexOrThrow(Cursor c, String name) {
        int index = getColumnIndex(c, name);
        if (index >= 0) {
            return index;
        }
        String availableColumns;
        try {
            // If collecting the names fails, the exception is only logged at debug level and the
            // message uses unknown, so the failure still reports the missing column instead of the
            // secondary error.
            String[] columnNames = c.getColumnNames();
            availableColumns = ArrayFunctions.joinToString(columnNames, null, null, null, 63);
        } catch (Exception e) {
            Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e);
            availableColumns = "unknown";
        }
        throw new IllegalArgumentException(
                InlineHelpers.concat("column '", name, "' does not exist. Available columns: ", availableColumns));
    }

    /**
     * Resolves the work database name under the context's database directory; migrateWorkDatabase
     * uses this as the source location to move from.
     */
    public static File getWorkDatabasePath(Context context) {
        return context.getDatabasePath("androidx.work.workdb");
    }

    /**
     * Loads the drawable and turns a null result into IllegalStateException carrying the resource
     * id, so callers never receive null.
     */
    public static final Drawable requireDrawable(int resId, Context context) {
        Drawable drawable = Drawables.getDrawable(context, resId);
        if (drawable == null) {
            String message = StringConcat.of("Invalid resource ID: ", resId);
            throw new IllegalStateException(message);
        }
        return drawable;
    }

    /**
     * Attaches at most one holder to each view under a fixed tag id: the first call creates and
     * stores it, and later calls on the same view return that stored holder.
     */
    public static final PoolingListenerHolder getPoolingContainerListenerHolder(View view) {
        PoolingListenerHolder holder = (PoolingListenerHolder) view
                .getTag(R.id.pooling_container_listener_holder_tag);
        if (holder == null) {
            holder = new PoolingListenerHolder();
            view.setTag(R.id.pooling_container_listener_holder_tag, holder);
        }
        return holder;
    }

    /**
     * On API 21 and above, the platform loader is used directly. Below that, three platform curve
     * ids are mapped to local curve classes, and any other id is parsed from its animation XML.
     * XML and I/O errors are both rethrown as Resources.NotFoundException with the id in hex and
     * the original exception as cause. The parser is closed in finally on every path that opened
     * it.
     */
    public static Interpolator loadInterpolator(int resId, Context context) {
        if (Build.VERSION.SDK_INT >= 21) {
            return AnimationUtils.loadInterpolator(context, resId);
        }
        XmlResourceParser parser = null;
        try {
            // These three ids return before any parser is opened, so parser stays null and the
            // finally block has nothing to close.
            if (resId == android.R.interpolator.fast_out_linear_in) {
                return new FastOutLinearInCurve();
            }
            if (resId == android.R.interpolator.fast_out_slow_in) {
                return new FastOutSlowInCurve();
            }
            if (resId == android.R.interpolator.linear_out_slow_in) {
                return new LinearOutSlowInCurve();
            }
            parser = context.getResources().getAnimation(resId);
            context.getResources();
            context.getTheme();
            return createInterpolatorFromXml(context, parser);
        } catch (XmlPullParserException e) {
            Resources.NotFoundException notFound = new Resources.NotFoundException(
                    "Can't load animation resource ID #0x" + Integer.toHexString(resId));
            notFound.initCause(e);
            throw notFound;
        } catch (IOException e) {
            Resources.NotFoundException notFound = new Resources.NotFoundException(
                    "Can't load animation resource ID #0x" + Integer.toHexString(resId));
            notFound.initCause(e);
            throw notFound;
        } finally {
            if (parser != null) {
                parser.close();
            }
        }
    }

    /**
     * Runs only on API 23 and above, and only when the database file exists in the default
     * location. Each source file, the database itself plus every companion named by adding a
     * suffix from WorkDatabasePaths, maps to the same name in the no-backup directory. Each
     * existing source is then renamed over its destination, with a warning when the destination
     * already exists. The outcome is logged, and a failed rename is logged, not thrown.
     */
    public static final void migrateWorkDatabase(Context context) {
        File databasePath = getWorkDatabasePath(context);
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 23 && databasePath.exists()) {
            WorkLogger.get().debug(WorkDatabasePaths.tag, "Migrating WorkDatabase to the no-backup directory");
            Map migrationPaths;
            if (sdkInt >= 23) {
                File source = getWorkDatabasePath(context);
                File destination;
                if (sdkInt < 23) {
                    destination = getWorkDatabasePath(context);
                } else {
                    destination = new File(NoBackupDirs.instance.get(context), "androidx.work.workdb");
                }
                String[] suffixes = WorkDatabasePaths.suffixes;
                int expectedCapacity = MapCapacity.of(suffixes.length);
                // The map is sized from the expected capacity for one entry per suffix, with 16 as
                // the lower bound.
                int capacity = expectedCapacity < 16 ? 16 : expectedCapacity;
                Map paths = new LinkedHashMap<>(capacity);
                for (String suffix : suffixes) {
                    paths.put(new File(source.getPath() + suffix), new File(destination.getPath() + suffix));
                }
                // The main database file is added as one more entry next to its suffixed
                // companions, so a single loop handles every file.
                migrationPaths = MapFunctions.plus(paths, new Pair(source, destination));
            } else {
                migrationPaths = EmptyMap.instance;
            }
            for (Map.Entry entry : (Set<Map.Entry>) migrationPaths.entrySet()) {
                File source = (File) entry.getKey();
                File destination = (File) entry.getValue();
                // Missing sources are skipped, so on a second run, with the files already moved,
                // nothing is renamed and nothing is logged.
                if (source.exists()) {
                    if (destination.exists()) {
                        WorkLogger.get().warning(WorkDatabasePaths.tag, "Over-writing contents of " + destination);
                    }
                    // renameTo reports failure only through its return value, so a failed move
                    // leaves the source in place and is visible only in the debug log.
                    String message = source.renameTo(destination) ? "Migrated " + source + " to " + destination
                            : "Renaming " + source + " to " + destination + " failed";
                    WorkLogger.get().debug(WorkDatabasePaths.tag, message);
                }
            }
        }
    }

    public static final NameElement named(String name) {
        return new NameElement(name);
    }

    public static JobHandle createJob() {
        return new JobHandle(null);
    }
}
