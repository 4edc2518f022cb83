package co.telsaren.feature.settings;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import unnamed.Analytics;
import unnamed.AvatarComponentsKt;
import unnamed.Coroutines;
import unnamed.DialogControllerFactory;
import unnamed.FilterRequestKey;
import unnamed.LazyDelegate;
import unnamed.LazyFactory;
import unnamed.ScreenLockActivity;
import unnamed.SettingsContentLambda;
import unnamed.ViewModelFactory;
import unnamed.sb3;
import unnamed.y11;

public final class SettingsActivity extends ScreenLockActivity {

  public static final FilterRequestKey companion = new FilterRequestKey(19, 0);
  public final LazyDelegate screenTracker = AvatarComponentsKt.S0(1, new LazyFactory(this, null, 12));
  public final LazyDelegate themeViewModel = AvatarComponentsKt.S0(1, new LazyFactory(this, new ViewModelFactory(this, 0), 13));
  public final LazyDelegate languageViewModel = AvatarComponentsKt.S0(1, new LazyFactory(this, new ViewModelFactory(this, 1), 14));
  public final LazyDelegate dialogController = AvatarComponentsKt.S0(3, new DialogControllerFactory(this, 0));

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    Fragment fragment;
    super.onCreate(savedInstanceState);
    ((Analytics) screenTracker.getValue()).trackScreen(8);
    sb3.K0(getWindow(), false);
    // The fragment manager may restore a "choose_theme" dialog after recreation. It is dismissed
    // so it does not reappear over the new content.
    fragment = getSupportFragmentManager().findFragmentByTag("choose_theme");
    // instanceof is false for null, so no dialog and a non-dialog fragment both end up as null.
    DialogFragment popup = fragment instanceof DialogFragment ? (DialogFragment) fragment : null;
    if (popup != null) {
      popup.dismiss();
    }
    y11.a(this,
      Coroutines.Y(
        new SettingsContentLambda(this, 2),
        true,
        -1298163060));
  }
}
