package co.telsaren.core.security;

import android.os.Build;

import java.security.PrivateKey;
import java.security.Signature;

import strv.ktools.LogKt;

import unnamed.Failure;
import unnamed.KeyStoreSource;
import unnamed.KeyStoreWrapper;
import unnamed.NoWhenBranchError;
import unnamed.ScreenLockPreference;
import unnamed.ScreenLockPreferenceDelegate;
import unnamed.StateFactory;
import unnamed.StateFlowWrapper;
import unnamed.Success;
import unnamed.eu1;
import unnamed.j84;
import unnamed.ob6;
import unnamed.rh7;

public final class ScreenLockAuthenticator implements eu1 {

  public final KeyStoreSource keyStoreSource;
  public final ScreenLockPreference screenLockPreference;

  public final rh7 authorizedState = ob6.e(Boolean.FALSE);
  public final StateFlowWrapper authorized = new StateFlowWrapper(authorizedState);

  public ScreenLockAuthenticator(KeyStoreSource keyStore, ScreenLockPreference screenLockPreference) {
    this.keyStoreSource = keyStore;
    this.screenLockPreference = screenLockPreference;
  }

  @Override public final void onStart(j84 owner) {
    // Below API 23 nothing is checked, and the authorized state keeps whatever value it already
    // has.
    if (Build.VERSION.SDK_INT < 23) return;

    ScreenLockPreferenceDelegate preference = (ScreenLockPreferenceDelegate) screenLockPreference;
    // When the screen lock is disabled, this returns without touching the authorized state.
    if (!(Boolean) preference.enabledDelegate.getValue(preference, ScreenLockPreferenceDelegate.delegatedProperties[0])) return;

    KeyStoreWrapper keyStore = keyStoreSource.keyStore;
    PrivateKey privateKey;
    try {
      // Checked keystore exceptions are rethrown unchecked, so a failed lookup propagates out of
      // onStart.
      privateKey = (PrivateKey) keyStore.store.getKey("screen_lock", null);
    } catch (Exception e) {
      throw sneakyThrow(e);
    }
    // A missing "screen_lock" key gives null, so neither branch runs and the state is left
    // unchanged.
    StateFactory signature = privateKey != null ? KeyStoreWrapper.wrap(privateKey) : null;

    if (signature != null) {
      if (signature instanceof Failure) {
        Exception createPrivateKeyException = (Exception) ((Failure) signature).error;
        // atomically set the state to false
        Object current;
        // The loop retries whenever another writer changes the value between the read and the
        // compare-and-set.
        do {
          current = authorizedState.getValue();
          ((Boolean) current).booleanValue();
        } while (!authorizedState.l(current, Boolean.FALSE));
      } else {
        if (!(signature instanceof Success)) {
          throw new NoWhenBranchError((Object) null);
        }
        // Success only logs; authorizedState is never set to true here.
        Signature value = (Signature) ((Success) signature).value;
        LogKt.logD("User is authorized", new Object[0]);
      }
    }
  }

  @Override public final void onDestroy(j84 owner) {}

  @Override public final void onPause(j84 owner) {}

  @Override public final void onResume(j84 owner) {}

  @Override public final void onStop(j84 owner) {}

  @Override public final void s(j84 owner) {}

  // rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
