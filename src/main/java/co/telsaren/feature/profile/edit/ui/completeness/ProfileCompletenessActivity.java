/*
 * Shows the profile completeness screen as edge-to-edge Compose content and logs one screen view
 * per fresh launch. Its tracker, view model and navigator are lazy Koin lookups, created only when
 * first read.
 */
package co.telsaren.feature.profile.edit.ui.completeness;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.core.view.WindowCompat;

import co.telsaren.core.security.ScreenLockActivity;
import com.selvevan.analytics.AnalyticsEvent;
import com.selvevan.analytics.EventTracker;
import com.selvevan.core.Navigator;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.viewmodel.GetViewModelKt;
import unnamed.ProfileCompletenessContent;

public final class ProfileCompletenessActivity extends ScreenLockActivity {

  public static Intent newIntent(Context context) {
    return new Intent(context, ProfileCompletenessActivity.class);
  }

  public final Lazy screenTracker =
    LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null));

  /**
   * Bound to this activity's ViewModelStore, so it outlives configuration changes; NONE mode means
   * no locking on first access.
   */
  public final Lazy viewModel =
    LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ProfileCompletenessViewModel.class), getViewModelStore(), null, getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this), null));

  public final Lazy navigator =
    LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(Navigator.class), null, () -> ParametersHolderKt.parametersOf(this)));

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
    // A non-null bundle means the activity is being recreated, so the view was already logged and
    // logging is skipped.
    if (savedInstanceState == null) {
      ((EventTracker) screenTracker.getValue()).trackScreen(AnalyticsEvent.ScreenView.Screen.ProfileCompleteness);
    }
    // The composable content receives this activity, and decor fitting is turned off before the
    // content is set.
    ComponentActivityKt.setContent(this, null,
      (Function2) ComposableLambdaKt.composableLambdaInstance(
        74398612,
        true,
        new ProfileCompletenessContent(this, 2)));
  }
}
