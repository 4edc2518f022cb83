/*
 * Builds the content of a ProfileCompletenessActivity from nested composables of one lambda class,
 * where each level creates the next with a lower index. The activity's lazily held navigator and
 * view model are read through getValue only at index 0. One callback hands destinations to the
 * navigator, and another finishes the activity.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import co.telsaren.feature.profile.edit.ui.completeness.ProfileCompletenessActivity;
import co.telsaren.feature.profile.edit.ui.completeness.ProfileCompletenessScreenKt;
import co.telsaren.feature.profile.edit.ui.completeness.ProfileCompletenessViewModel;
import com.selvevan.common.ui.compose.systemuicontroller.SystemUiControllerKt;
import com.selvevan.common.ui.style.ThemeKt;
import com.selvevan.core.Navigator;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * One lambda class serves three nested composables chosen by index. Any index other than 0 or 1
 * applies the app theme around index 1. Index 1 sets the system bars around index 0 (the screen's
 * own Screen draws the full-size background surface). Index 0 shows the completeness screen.
 */
public final class ProfileCompletenessContent extends Lambda implements Function2 {
    public final int index;

    public final ProfileCompletenessActivity activity;

    public ProfileCompletenessContent(ProfileCompletenessActivity activity, int index) {
        super(2);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        content((Composer) obj1, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int changed) {
       // Skips the whole group when the masked change bits equal 2 and the composer reports it can
       // skip.
       if ((changed & 11) == 2 && composer.getSkipping()) {
          composer.skipToGroupEnd();
          return;
       }
       if (index != 0) {
          if (index != 1) {
             // Index 1 is wrapped as a composable lambda and passed to ZoeTheme, which invokes it
             // as its content.
             ThemeKt.ZoeTheme(false, (Function2) ComposableLambdaKt.composableLambda(composer, 1384957691, true, new ProfileCompletenessContent(this.activity, 1)), composer, 48, 1);
          } else {
             SystemUiControllerKt.SystemUiController(null, composer, 0, 1);
             // Unlike the themed level, index 0 is invoked directly right after the system bars
             // are set up.
             ComposableLambdaKt.composableLambda(composer, 657342007, true, new ProfileCompletenessContent(this.activity, 0)).invoke(composer, 0);
          }
       } else {
           // The navigator is taken once here and captured by the navigation callback below.
           Navigator navigator = (Navigator) this.activity.navigator.getValue();
           // The navigation callback ignores any result from navigateToDestination and returns
           // Unit.
           ProfileCompletenessScreenKt.ProfileCompletenessScreen(
               destination -> { navigator.navigateToDestination(destination, result -> Unit.INSTANCE); return Unit.INSTANCE; },
               () -> { this.activity.finish(); return Unit.INSTANCE; },
               null, (ProfileCompletenessViewModel) this.activity.viewModel.getValue(), composer, 0, 4);
       }
    }
}
