/*
 * Supplies the filter activity's composable content as one two-argument function whose mode picks
 * a layer. invoke unpacks the Composer and the change flags and hands them to render. Mode 2 wraps
 * a new mode-1 instance and mode 1 wraps a new mode-0 instance, each through composableLambda, so
 * starting at mode 2 builds the whole stack. Every layer shares the same activity. Mode 0 reads
 * the navigator, view model and preferences from it when it composes.
 */
package unnamed;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import co.telsaren.feature.filter.FilterActivity;
import co.telsaren.feature.filter.FilterScreenKt;
import co.telsaren.feature.filter.FilterViewModel;
import com.selbevan.core.model.subscription.PaidFeatureKey;
import com.selvevan.analytics.AnalyticsEvent;
import com.selvevan.common.ui.compose.systemuicontroller.SystemUiControllerKt;
import com.selvevan.common.ui.style.ThemeKt;
import com.selvevan.core.Navigator;
import com.selvevan.core.PremiumProvider;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Three nested composable bodies selected by mode. Mode 2 applies the theme around mode 1, mode 1
 * sets the system bars around mode 0 (the filter screen's own Screen draws the full-size
 * background surface), and mode 0 shows the filter screen.
 */
public final class FilterScreenContent extends Lambda implements Function2 {
    public final int mode;
    public final FilterActivity activity;

    public final void render(Composer composer, int changed) {
        FilterActivity filterActivity = this.activity;
        switch (mode) {
            case 0:
                // When the masked change bits equal 2 and the composer reports that it may skip,
                // the group is skipped and its earlier output is kept. Modes 1 and 2 use the same
                // test.
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Both are read once each time this branch composes, and the callbacks passed
                    // below capture them.
                    Navigator navigator = (Navigator) filterActivity.navigator.getValue();
                    FilterViewModel viewModel = (FilterViewModel) filterActivity.viewModel.getValue();
                    FilterScreenKt.FilterScreen(
                        () -> { filterActivity.finish(); return Unit.INSTANCE; },
                        () -> { filterActivity.setResult(Activity.RESULT_OK); filterActivity.finish(); return Unit.INSTANCE; },
                        () -> {
                            // A free user gets the premium screen instead of the travel location
                            // picker; a picked location reloads the filters.
                            if (((PremiumProvider) filterActivity.preferences.getValue()).isActive()) {
                                navigator.navigateToTravelLocation(null, result -> {
                                    // Any other result code, such as a cancel, leaves the view
                                    // model untouched.
                                    if (result.getResultCode() == Activity.RESULT_OK) viewModel.updateLocation();
                                    return Unit.INSTANCE;
                                });
                            } else {
                                // The advanced-filters callback below uses the same origin; only
                                // the feature key differs.
                                navigator.navigateToPremium(AnalyticsEvent.PremiumScreenOpen.Origin.Settings, PaidFeatureKey.TravelingLocation);
                            }
                            return Unit.INSTANCE;
                        },
                        () -> { navigator.navigateToPremium(AnalyticsEvent.PremiumScreenOpen.Origin.Settings, PaidFeatureKey.AdvancedFilters); return Unit.INSTANCE; },
                        fromUser -> { navigator.navigateToFilterVerification(fromUser); return Unit.INSTANCE; },
                        null, viewModel, composer, 0, 32);
                }
                return;
            case 1:
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SystemUiControllerKt.SystemUiController(null, composer, 0, 1);
                    // The mode-0 body runs at once with changed set to 0. Since 0 & 11 is 0, not
                    // 2, it never takes the skip path on this call.
                    ComposableLambdaKt.composableLambda(composer, 374054810, true, new FilterScreenContent(filterActivity, 0)).invoke(composer, 0);
                }
                return;
            default:
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The theme receives the wrapped mode-1 body as its content and decides for
                    // itself when to compose it.
                    ThemeKt.ZoeTheme(false, (Function2) ComposableLambdaKt.composableLambda(composer, -1274003362, true, new FilterScreenContent(filterActivity, 1)), composer, 48, 1);
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a Number; it is narrowed to an int and used as the change
        // flags.
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public FilterScreenContent(FilterActivity filterActivity, int mode) {
        super(2);
        // Any mode other than 0 or 1 takes the default branch, so mode 5, for example, behaves
        // like mode 2.
        this.mode = mode;
        this.activity = filterActivity;
    }
}
