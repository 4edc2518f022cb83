/*
 * Hosts the filter settings screen as Compose content drawn edge to edge, and logs a screen view
 * on each creation. newIntent carries the requested origin as an enum ordinal. The tracker, view
 * model, premium provider and navigator are resolved lazily from the activity's Koin scope on
 * first use.
 */
package co.telsaren.feature.filter;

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
import com.selvevan.core.PremiumProvider;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.viewmodel.GetViewModelKt;
import unnamed.FilterScreenContent;

public final class FilterActivity extends ScreenLockActivity {

  /** FilterArgs reads the origin back from the view model's saved state by its ordinal. */
  public static Intent newIntent(Context context, AnalyticsEvent.Filters.Origin origin) {
    // Storing the ordinal ties the extra to the enum's declaration order: reordering or inserting
    // Origin constants changes which origin a given value maps to.
    return new Intent(context, FilterActivity.class).putExtra(FilterNavigationKt.FilterOriginNavArgument, origin.ordinal());
  }

  public final Lazy screenTracker = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null));
  /**
   * NONE skips locking, so the first access must come from a single thread. Resolving against this
   * activity's ViewModelStore keeps the same instance across configuration changes.
   */
  public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(FilterViewModel.class), getViewModelStore(), null, getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this), null));
  public final Lazy preferences = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(PremiumProvider.class), null, null));
  /**
   * The activity itself is passed as the Koin parameter when the Navigator is created.
   */
  public final Lazy navigator = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(Navigator.class), null, () -> ParametersHolderKt.parametersOf(this)));

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((EventTracker) screenTracker.getValue()).trackScreen(AnalyticsEvent.ScreenView.Screen.SettingsFilters);
    // Content now draws behind the system bars, so the composable content must handle insets
    // itself.
    WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
    ComponentActivityKt.setContent(this, null,
      (Function2) ComposableLambdaKt.composableLambdaInstance(
        1492232951,
        true,
        new FilterScreenContent(
          this, 2)));
  }
}
