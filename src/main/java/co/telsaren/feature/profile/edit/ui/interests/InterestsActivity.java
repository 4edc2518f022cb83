/*
 * Shows the interests screen as composable content and logs a screen view only on first launch,
 * with the tracker obtained lazily.
 */
package co.telsaren.feature.profile.edit.ui.interests;

import android.os.Bundle;

import unnamed.Analytics;
import unnamed.AvatarComponentsKt;
import unnamed.Coroutines;
import unnamed.InterestsContent;
import unnamed.LazyDelegate;
import unnamed.LazyFactory;
import unnamed.ScreenCompanion;
import unnamed.ScreenLockActivity;
import unnamed.sb3;
import unnamed.y11;

public final class InterestsActivity extends ScreenLockActivity {

  public static final ScreenCompanion companion = new ScreenCompanion(19, 0);

  public final LazyDelegate screenTracker =
    AvatarComponentsKt.S0(1, new LazyFactory(this, null, 9));

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    sb3.K0(getWindow(), false);
    // Skipped when restoring from saved state, so recreation does not log the view twice.
    if (savedInstanceState == null) {
      ((Analytics) screenTracker.getValue()).trackScreen(51);
    }
    y11.a(this,
      Coroutines.Y(
        new InterestsContent(this, 2),
        true,
        382605639));
  }
}
