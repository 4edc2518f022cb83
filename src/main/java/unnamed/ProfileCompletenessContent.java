package unnamed;

import co.telsaren.feature.profile.edit.ui.completeness.ProfileCompletenessActivity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * One lambda class serves three nested composables chosen by index. Any index other than 0 or 1
 * applies the app theme around index 1. Index 1 sets the system bars and a full-size surface
 * around index 0. Index 0 shows the completeness screen.
 */
public final class ProfileCompletenessContent extends Lambda implements Function2 {
    public final int index;

    public final ProfileCompletenessActivity activity;

    public ProfileCompletenessContent(ProfileCompletenessActivity profileCompletenessActivity, int i) {
        super(2);
        this.index = i;
        this.activity = profileCompletenessActivity;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        Unit key;

        key = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                content((Composer) obj1, ((Number) obj2).intValue());

                return key;
            case 1:
                content((Composer) obj1, ((Number) obj2).intValue());

                return key;
        }

        content((Composer) obj1, ((Number) obj2).intValue());

        return key;
    }

    public final void content(Composer key, int index) {
       int i = this.index;
       if (i != 0) {
          if (i != 1) {
             // When the changed mask ANDed with 11 equals 2 and the composer is skipping, the
             // group is skipped instead of recomposed.
             if ((index & 11) == 2) {
                ComposerImpl g = (ComposerImpl) key;
                if (g.getSkipping()) {
                    g.skipToGroupEnd();
                    return;
                }
             }

             AppThemeKt.AppTheme(false, Coroutines.rememberLambda(key, 1384957691, new ProfileCompletenessContent(this.activity, 1)), key, 48, 1);
          } else {
             if ((index & 11) == 2) {
                ComposerImpl g = (ComposerImpl) key;
                if (g.getSkipping()) {
                    g.skipToGroupEnd();
                    return;
                }
             }

             SystemBarsController a2 = SystemBars.rememberSystemBarsController(key);
             LocalKey colorsLocal = ThemeLocals.colorScheme;
             ComposerImpl g = (ComposerImpl) key;
             boolean lightScheme = ((ColorScheme2) g.consume(colorsLocal)).isLight();
             Boolean isLight = lightScheme;
             // This group must stay balanced with end(false) below.
             g.startReplaceableGroup(511388516);
             boolean h = g.changed(a2);
             // The non-short-circuit | makes changed() run for both keys on every pass.
             boolean changed = g.changed(isLight) | h;
             Object hVar = g.rememberedValue();
             // recreate the effect when the controller or the scheme changes
             if (changed || hVar == ComposerDefaults.EMPTY) {
                 hVar = new SystemBarsEffect(a2, lightScheme, 1);
                 g.updateRememberedValue(hVar);
             }
             g.end(false);

             EffectsKt.SideEffect((Function0) hVar, key);
             // Background is read from the same color scheme that chose the light or dark system
             // bars.
             long var22 = ((ColorScheme2) g.consume(colorsLocal)).getBackground();
             SurfaceComposables.Surface(SizeModifiers.fillMaxSize(EmptyModifier.instance), null, var22, 0L, null, 0.0F, Coroutines.rememberLambda(key, 657342007, new ProfileCompletenessContent(this.activity, 0)), key, 1572870, 58);
          }
       } else {
          if ((index & 11) == 2) {
             ComposerImpl g = (ComposerImpl) key;
             if (g.getSkipping()) {
                g.skipToGroupEnd();
                return;
             }
          }

           BoundCallback callback = new BoundCallback(this.activity, 9);
           ComposableHelpersKt.ProfileCompletenessScreen(new ProfileCompletenessActions((ActivityNavigator) this.activity.navigator.getValue(), 0), callback, null, null, key, 0, 12);
       }
    }
}
