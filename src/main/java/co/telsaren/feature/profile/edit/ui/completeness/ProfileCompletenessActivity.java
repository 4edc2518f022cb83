package co.telsaren.feature.profile.edit.ui.completeness;

import android.os.Bundle;

import unnamed.Analytics;
import unnamed.AvatarComponentsKt;
import unnamed.Coroutines;
import unnamed.FlowTransform;
import unnamed.LazyDelegate;
import unnamed.LazyFactory;
import unnamed.ProfileCompletenessContent;
import unnamed.ScreenCompanion;
import unnamed.ScreenLockActivity;
import unnamed.sb3;
import unnamed.y11;

public final class ProfileCompletenessActivity extends ScreenLockActivity {

  public static final ScreenCompanion companion = new ScreenCompanion(18, 0);

  public final LazyDelegate screenTracker =
    AvatarComponentsKt.S0(1, new LazyFactory(this, null, 7));

  public final LazyDelegate viewModel =
    AvatarComponentsKt.S0(1, new LazyFactory(this, new FlowTransform(this, 12), 8));

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    sb3.K0(getWindow(), false);
    // Tracking runs only on first creation. A recreated activity has a non-null bundle and is not
    // counted again.
    if (savedInstanceState == null) {
      ((Analytics) screenTracker.getValue()).trackScreen(39);
    }
    // The content is set on every creation, whether or not tracking ran.
    y11.a(this,
      Coroutines.Y(
        new ProfileCompletenessContent(this, 2),
        true,
        74398612));
  }
}
