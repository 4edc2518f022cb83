package unnamed;

import co.telsaren.feature.filter.FilterActivity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Three nested composable bodies selected by mode. Mode 2 applies the theme around mode 1, mode 1
 * sets the system bars and a full-size surface around mode 0, and mode 0 shows the map screens.
 */
public final class FilterScreenContent extends Lambda implements Function2 {
    public final int mode;
    public final FilterActivity $this_Content;

    public final void render(Composer composer, int intValue) {
        FilterActivity filterActivity = this.$this_Content;
        switch (mode) {
            case 0:
                // If bits 0, 1 and 3 of the changed flags equal 2, nothing this body reads has
                // changed. While the composer is skipping, the group is then skipped instead of
                // recomposed.
                if ((intValue & 11) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    AccountScreens.MapScreens(new BoundCallback(filterActivity, 3), new BoundCallback(filterActivity, 4), new BoundCallback(filterActivity, 5), new ReferenceAdapter(filterActivity, 4), null, (LocationPickerViewModel) filterActivity.viewModelLazy.getValue(), composer, 262144, 16);
                }
                return;
            case 1:
                if ((intValue & 11) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    SystemBarsController systemBars = SystemBars.rememberSystemBars(composer);
                    ProvidableCompositionLocal providableCompositionLocal = LeptonColorsKt.localColors;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    boolean isLight = ((ColorScheme2) composerImpl.consume(providableCompositionLocal)).isLight();
                    // Remembered with the system bars controller and the light flag as keys.
                    composerImpl.startReplaceableGroup(511388516);
                    boolean changed = composerImpl.changed(systemBars);
                    boolean invalid = composerImpl.changed(Boolean.valueOf(isLight)) | changed;
                    Object action = composerImpl.rememberedValue();
                    // The action is rebuilt only when the controller or the light flag changed, or
                    // when nothing has been remembered yet. Otherwise the same instance is reused.
                    if (invalid || action == ComposerSlots.EMPTY) {
                        action = new SystemBarsAction(systemBars, isLight, 0);
                        composerImpl.updateRememberedValue(action);
                    }
                    composerImpl.end(false);
                    // The action runs once the composition commits, not while composing, so the
                    // bar update follows the applied frame.
                    CommitEffects.runOnCommit((Function0) action, composer);
                    long background = ((ColorScheme2) composerImpl.consume(providableCompositionLocal)).getBackground();
                    // The surface fills the whole screen with the theme background and wraps the
                    // mode 0 content.
                    ContentRendererA.Surface(SizeModifiers.fill(EmptyModifier.INSTANCE), null, background, 0L, null, 0.0f, Coroutines.composableLambda(composer, 374054810, new FilterScreenContent(filterActivity, 0)), composer, 1572870, 58);
                }
                return;
            default:
                if ((intValue & 11) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    AppThemeKt.AppTheme(false, Coroutines.composableLambda(composer, -1274003362, new FilterScreenContent(filterActivity, 1)), composer, 48, 1);
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    public FilterScreenContent(FilterActivity filterActivity, int i) {
        super(2);
        this.mode = i;
        this.$this_Content = filterActivity;
    }
}
