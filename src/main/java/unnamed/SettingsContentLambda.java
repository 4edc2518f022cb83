package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import co.telsaren.feature.settings.SettingsActivity;
import co.telsaren.feature.settings.SettingsScreenKt;
import co.telsaren.feature.settings.SettingsViewModel;
import com.selvevan.analytics.AnalyticsEvent;
import com.selvevan.analytics.EventTracker;
import com.selvevan.common.ui.compose.systemuicontroller.SystemUiControllerKt;
import com.selvevan.common.ui.style.ThemeKt;
import com.selvevan.core.Navigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * One class covers three nested levels, picked by screen: any value other than 0 and 1 wraps level
 * 1 in the app theme, level 1 sets the system bars around level 0 (the settings screen's own Screen
 * draws the full-size background surface), and level 0 is the settings screen.
 */
public final class SettingsContentLambda extends Lambda implements Function2 {
    public final int screen;
    public final SettingsActivity activity;

    public final void render(Composer composer, int changed) {
        SettingsActivity settingsActivity = activity;
        // (changed & 11) == 2 means no argument change is flagged; if the composer is also skipping,
        // this pass renders nothing.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        switch (screen) {
            case 0:
                Navigator navigator = (Navigator) settingsActivity.navigator.getValue();
                EventTracker analytics = (EventTracker) settingsActivity.screenTracker.getValue();
                SettingsViewModel viewModel = (SettingsViewModel) settingsActivity.viewModel.getValue();
                SettingsScreenKt.SettingsScreen(
                    () -> { settingsActivity.finish(); return Unit.INSTANCE; },
                    (origin, featureKey) -> { navigator.navigateToPremium(origin, featureKey); return Unit.INSTANCE; },
                    destination -> { navigator.navigateToDestination(destination, result -> Unit.INSTANCE); return Unit.INSTANCE; },
                    // Signing out is tracked, then the app starts over in a fresh task and this
                    // screen finishes (the view model has already scheduled the logout).
                    () -> { analytics.trackEvent(AnalyticsEvent.SettingsLogOut.INSTANCE); navigator.restartApp(); return Unit.INSTANCE; },
                    // A lock that needs the user's credential asks for it; only a confirmed
                    // credential turns the lock on.
                    () -> { settingsActivity.authenticate(ok -> { if (ok) viewModel.fingerprintEnabled(); return Unit.INSTANCE; }); return Unit.INSTANCE; },
                    null, analytics, null, viewModel, composer, 0, 160);
                return;
            case 1:
                SystemUiControllerKt.SystemUiController(null, composer, 0, 1);
                ComposableLambdaKt.composableLambda(composer, 1749698799, true, new SettingsContentLambda(settingsActivity, 0)).invoke(composer, 0);
                return;
            default:
                ThemeKt.ZoeTheme(false, (Function2) ComposableLambdaKt.composableLambda(composer, 140265139, true, new SettingsContentLambda(settingsActivity, 1)), composer, 48, 1);
                return;
        }
    }

    /**
     * screen is stored on the instance, so every call renders the same way and returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * screen must be 0 or 1 for the inner levels; any other value gives the outermost level.
     */
    public SettingsContentLambda(SettingsActivity activity, int screen) {
        super(2);
        this.screen = screen;
        this.activity = activity;
    }
}
