package unnamed;

import co.telsaren.feature.settings.SettingsActivity;

/**
 * One class covers three nested levels, picked by screen: any value other than 0 and 1 wraps level
 * 1 in AppTheme, and level 1 wraps level 0 in xw.S.
 */
public final class SettingsContentLambda extends d04 implements p63 {
    public final int screen;
    public final SettingsActivity activity;

    public final void render(g51 composer, int i) {
        int selectedScreen = screen;
        SettingsActivity settingsActivity = activity;
        switch (selectedScreen) {
            case 0:
                // (i & 11) == 2 means no argument change is flagged; if y() also holds, R() is
                // called and this pass renders nothing.
                if ((i & 11) == 2) {
                    u51 composerImpl = (u51) composer;
                    if (composerImpl.y()) {
                        composerImpl.R();
                        return;
                    }
                }
                BoundCallback firstCallback = new BoundCallback(settingsActivity, 14);
                ReferenceAdapter referenceAdapter = new ReferenceAdapter(settingsActivity, 12);
                FilterRequestKey filterRequestKey = SettingsActivity.filterRequestKey;
                ActivityNavigator activityNavigator = (ActivityNavigator) settingsActivity.navigator.getValue();
                NavigatorAction navigatorAction = new NavigatorAction(activityNavigator, 2);
                BoundCallback secondCallback = new BoundCallback(settingsActivity, 15);
                BoundCallback thirdCallback = new BoundCallback(settingsActivity, 16);
                Analytics analytics = (Analytics) settingsActivity.analytics.getValue();
                c93.E(
                    firstCallback,
                    referenceAdapter,
                    navigatorAction,
                    secondCallback,
                    thirdCallback,
                    null,
                    analytics,
                    null,
                    composer,
                    2097152,
                    160
                );
                return;
            case 1:
                if ((i & 11) == 2) {
                    u51 composerImpl2 = (u51) composer;
                    if (composerImpl2.y()) {
                        composerImpl2.R();
                        return;
                    }
                }
                cm systemUiController = bv7.a(composer);
                wi7 localColors = a01.a;
                u51 composerImpl3 = (u51) composer;
                boolean isLight = ((yz0) composerImpl3.k(localColors)).l();
                Boolean isLightBoxed = isLight;
                // The effect is cached in the composer and rebuilt only when the controller or
                // isLight changes, or when the slot holds c81.b. Otherwise cu.g gets the same
                // object on every pass.
                composerImpl3.X(511388516);
                // The non-short-circuit | makes both e() calls run on every pass, even when the
                // first one already reports a change.
                boolean changed = composerImpl3.e(systemUiController) | composerImpl3.e(isLightBoxed);
                Object effect = composerImpl3.B();
                if (changed || effect == c81.b) {
                    effect = new SystemUiEffect(systemUiController, isLight, 3);
                    composerImpl3.i0(effect);
                }
                composerImpl3.r(false);
                cu.g((k63) effect, composer);
                long background = ((yz0) composerImpl3.k(localColors)).a();
                xw.S(c77.f(uu4.a), null, background, 0L, null, 0.0f, ti4.X(composer, 1749698799, new SettingsContentLambda(settingsActivity, 0)), composer, 1572870, 58);
                return;
            default:
                if ((i & 11) == 2) {
                    u51 composerImpl4 = (u51) composer;
                    if (composerImpl4.y()) {
                        composerImpl4.R();
                        return;
                    }
                }
                AppTheme.apply(false, ti4.X(composer, 140265139, new SettingsContentLambda(settingsActivity, 1)), composer, 48, 1);
                return;
        }
    }

    /**
     * screen is stored on the instance, so every case calls render the same way and always returns
     * gg8.a.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        gg8 unit = gg8.a;
        switch (screen) {
            case 0:
                render((g51) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                render((g51) obj, ((Number) obj2).intValue());
                return unit;
            default:
                render((g51) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    /**
     * screen must be 0 or 1 for the inner levels; any other value gives the outermost level.
     */
    public SettingsContentLambda(SettingsActivity settingsActivity, int i) {
        super(2);
        this.screen = i;
        this.activity = settingsActivity;
    }
}
