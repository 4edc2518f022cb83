/*
 * Hosts the settings screen as edge-to-edge Compose content and logs a screen view on each
 * creation. Before setting the content it dismisses any theme chooser dialog the fragment manager
 * restored, so only the Compose screen shows after recreation. The tracker, view model and
 * navigator are resolved lazily from the Koin scope.
 */
package co.telsaren.feature.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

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
import unnamed.SettingsContentLambda;

public final class SettingsActivity extends ScreenLockActivity {

  public static Intent newIntent(Context context) {
    return new Intent(context, SettingsActivity.class);
  }

  public final Lazy screenTracker = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null));
  public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), getViewModelStore(), null, getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this), null));
  public final Lazy navigator = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(Navigator.class), null, () -> ParametersHolderKt.parametersOf(this)));

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((EventTracker) screenTracker.getValue()).trackScreen(AnalyticsEvent.ScreenView.Screen.Settings);
    WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
    // After a configuration change the fragment manager restores fragments by tag, so a theme
    // dialog left open would return here; on a first launch the lookup finds nothing.
    Fragment fragment = getSupportFragmentManager().findFragmentByTag("choose_theme");
    // A fragment under that tag that is not a DialogFragment is left alone.
    DialogFragment popup = fragment instanceof DialogFragment ? (DialogFragment) fragment : null;
    if (popup != null) {
      popup.dismiss();
    }
    ComponentActivityKt.setContent(this, null,
      (Function2) ComposableLambdaKt.composableLambdaInstance(
        -1298163060,
        true,
        new SettingsContentLambda(this, 2)));
  }
}
