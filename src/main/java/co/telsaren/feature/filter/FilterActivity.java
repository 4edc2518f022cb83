package co.telsaren.feature.filter;

import android.os.Bundle;

import unnamed.Analytics;
import unnamed.AvatarComponentsKt;
import unnamed.Coroutines;
import unnamed.FilterRequestKey;
import unnamed.FilterScreenContent;
import unnamed.FlowTransform;
import unnamed.LazyDelegate;
import unnamed.LazyFactory;
import unnamed.ScreenLockActivity;
import unnamed.sb3;
import unnamed.y11;

public final class FilterActivity extends ScreenLockActivity {

  public static final FilterRequestKey companion = new FilterRequestKey(17, 0);

  public final LazyDelegate screenTracker = AvatarComponentsKt.S0(1, new LazyFactory(this, null, 1));
  public final LazyDelegate viewModel = AvatarComponentsKt.S0(1, new LazyFactory(this, new FlowTransform(this, 10), 2));
  public final LazyDelegate preferences = AvatarComponentsKt.S0(1, new LazyFactory(this, null, 3));
  public final LazyDelegate logger = AvatarComponentsKt.S0(1, new LazyFactory(this, null, 4));

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((Analytics) screenTracker.getValue()).trackScreen(9);
    // This runs after super.onCreate, so the base activity's setup happens first.
    sb3.K0(getWindow(), false);
    y11.a(this,
      Coroutines.Y(
        new FilterScreenContent(
          this, 2),
        true,
        1492232951));
  }
}
