/*
 * Draws the interests screen as three nested UI layers chosen by type. Any type other than 0 or 1
 * wraps everything in an AppSurface whose content is a type-1 instance. Type 1 installs a
 * remembered system-bars effect and a full-size AppBar in the theme background, whose content is a
 * type-0 instance. Type 0 draws the top app bar wired to two activity callbacks. Each layer passes
 * the same activity down, and invoke only unpacks its arguments before delegating to
 * renderContent.
 */
package unnamed;

import co.telsaren.feature.profile.edit.ui.interests.InterestsActivity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class InterestsContent extends Lambda implements Function2 {
    public final int type;
    public final InterestsActivity activity;

    /**
     * Called with a composer and a boxed integer of change flags; every type takes the same route
     * into renderContent and returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                renderContent((UiComposer) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                renderContent((UiComposer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                renderContent((UiComposer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    /**
     * Arity 2 matches invoke's two arguments, and type picks which layer renderContent draws.
     */
    public InterestsContent(InterestsActivity interestsActivity, int i) {
        super(2);
        this.type = i;
        this.activity = interestsActivity;
    }

    public final void renderContent(UiComposer composer, int i) {
        switch (this.type) {
            case 0:
                // When the flags pass this mask test and the composer reports it may skip, the
                // whole group is skipped and nothing below it runs.
                if ((i & 11) == 2) {
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                InterestsActivity interestsActivity = this.activity;
                // Both callbacks wrap the same activity and differ only by their integer code, 10
                // or 11.
                AppUtils.TopAppBar(
                        new ActivityCallback(interestsActivity, 10),
                        new ActivityCallback(interestsActivity, 11),
                        null,
                        null,
                        composer,
                        0,
                        12
                );
                return;
            case 1:
                if ((i & 11) == 2) {
                    UiComposerImpl composerImpl2 = (UiComposerImpl) composer;
                    if (composerImpl2.isSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return;
                    }
                }
                SystemBarsController rememberSystemBarsController = SystemBarsFactory.rememberSystemBarsController(composer);
                LocalColorScheme localColorScheme2 = Theme.LocalColorScheme;
                // The light flag comes from the color scheme provided by Theme.LocalColorScheme
                // and is one of the keys of the remembered action below.
                boolean isLight = ((ColorScheme2) ((UiComposerImpl) composer).consume(localColorScheme2)).isLight();
                Boolean valueOf = Boolean.valueOf(isLight);
                UiComposerImpl composerImpl3 = (UiComposerImpl) composer;
                // This group must be closed by the end(false) call before the effect runs, so that
                // group starts and ends stay paired.
                composerImpl3.startReplaceableGroup(511388516);
                boolean changed = composerImpl3.changed(rememberSystemBarsController) | composerImpl3.changed(valueOf);
                Object rememberedValue = composerImpl3.rememberedValue();
                // The action is rebuilt only when the controller or the light flag changed, or
                // when nothing is remembered yet. Otherwise the stored instance is reused, so a
                // switch from light to dark creates a new action.
                if (changed || rememberedValue == ComposerConstants.Empty) {
                    rememberedValue = new SystemBarsAction(rememberSystemBarsController, isLight, 2);
                    composerImpl3.updateRememberedValue(rememberedValue);
                }
                composerImpl3.end(false);
                Effects.effect((Function3Type) rememberedValue, composer);
                // The background color is read again from the same scheme and passed as the
                // AppBar's color.
                long background = ((ColorScheme2) ((UiComposerImpl) composer).consume(localColorScheme2)).getBackground();
                BundleHelper.AppBar(
                        SizeModifiers.fillMaxSize(ModifierCompanion.instance),
                        null,
                        background,
                        0L,
                        null,
                        0.0f,
                        Coroutines.rememberComposableLambda(composer, 808358404, new InterestsContent(this.activity, 0)),
                        composer,
                        1572870,
                        58
                );
                return;
            default:
                if ((i & 11) == 2) {
                    UiComposerImpl composerImpl4 = (UiComposerImpl) composer;
                    if (composerImpl4.isSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return;
                    }
                }
                // The surface receives a remembered type-1 instance, which in turn nests type 0,
                // so one call on this outer layer draws all three layers.
                AppSurface.Surface(
                        false,
                        Coroutines.rememberComposableLambda(composer, 356619712, new InterestsContent(this.activity, 1)),
                        composer,
                        48,
                        1
                );
                return;
        }
    }
}
