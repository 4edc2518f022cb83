/*
 * Tracks whether the user is authorized past the screen lock and exposes that as two read-only
 * state flows. authenticate shows a system prompt for biometrics or the device credential; success
 * sets authorized to true and clears the authentication-required flag. onStart runs only once the
 * instance is added to a Lifecycle as an observer. When the screen lock is enabled, it tries to
 * get a Signature for the stored screen lock private key, and a failure there revokes
 * authorization and raises the required flag.
 */
package co.telsaren.core.security;

import android.os.Build;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.selbevan.core.Either;
import com.selvevan.common.ui.resources.R;

import java.security.PrivateKey;
import java.security.Signature;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import strv.ktools.LogKt;

public final class ScreenLockAuthenticator implements DefaultLifecycleObserver {

  public final KeyStoreManager keyStoreSource;
  public final ScreenLockDataSource screenLockPreference;

  /**
   * Starts false, so nothing counts as authorized until a prompt succeeds; it is written here and
   * read elsewhere through authorized.
   */
  public final MutableStateFlow<Boolean> authorizedState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
  public final StateFlow<Boolean> authorized = FlowKt.asStateFlow(authorizedState);

  // Raised when the screen lock key can not be used without the user; ScreenLockActivity prompts.
  private final MutableStateFlow<Boolean> authenticationRequiredState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
  public final StateFlow<Boolean> authenticationRequired = FlowKt.asStateFlow(authenticationRequiredState);

  public ScreenLockAuthenticator(KeyStoreManager keyStore, ScreenLockDataSource screenLockPreference) {
    this.keyStoreSource = keyStore;
    this.screenLockPreference = screenLockPreference;
  }

  /** Asks for biometrics or the device credential; success authorizes until the next failed check. */
  public void authenticate(FragmentActivity activity, Function1<? super Boolean, Unit> onResult) {
    // Callbacks run on the activity's main executor. Only success and error are handled, so a
    // rejected biometric attempt leaves the prompt open and reaches onResult neither way.
    BiometricPrompt prompt = new BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), new BiometricPrompt.AuthenticationCallback() {
      @Override public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        authorizedState.setValue(Boolean.TRUE);
        authenticationRequiredState.setValue(Boolean.FALSE);
        onResult.invoke(Boolean.TRUE);
      }

      @Override public void onAuthenticationError(int errorCode, CharSequence errString) {
        // Errors, including the user cancelling, report false and leave both state flows as they
        // were.
        onResult.invoke(Boolean.FALSE);
      }
    });
    prompt.authenticate(new BiometricPrompt.PromptInfo.Builder()
        .setTitle(activity.getString(R.string.fingerprint_label_title))
        .setSubtitle(activity.getString(R.string.fingerprint_label_description))
        .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK | BiometricManager.Authenticators.DEVICE_CREDENTIAL)
        .build());
  }

  @Override public final void onStart(LifecycleOwner owner) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;

    // With the screen lock off, onStart leaves both flags unchanged.
    if (!screenLockPreference.getScreenLockEnabled()) return;

    PrivateKey privateKey;
    try {
      privateKey = keyStoreSource.privateKey(Screen_lockKt.SCREEN_LOCK_KEY_NAME);
    } catch (Exception e) {
      throw sneakyThrow(e);
    }
    // A missing key skips the Signature check entirely, so state stays as it was; only a Left
    // result changes the flags.
    Either<Exception, Signature> signature = privateKey != null ? keyStoreSource.signature(privateKey) : null;

    if (signature != null) {
      if (signature instanceof Either.Left) {
        // atomically set the state to false
        Boolean current;
        do {
          current = authorizedState.getValue();
        } while (!authorizedState.compareAndSet(current, Boolean.FALSE));
        authenticationRequiredState.setValue(Boolean.TRUE);
      } else {
        if (!(signature instanceof Either.Right)) {
          // Keeps the split two-way: an Either that is neither Left nor Right throws instead of
          // being treated as success.
          throw new NoWhenBranchMatchedException();
        }
        LogKt.logD("User is authorized");
      }
    }
  }

  @Override public final void onDestroy(LifecycleOwner owner) {}

  @Override public final void onPause(LifecycleOwner owner) {}

  @Override public final void onResume(LifecycleOwner owner) {}

  @Override public final void onStop(LifecycleOwner owner) {}

  @Override public final void onCreate(LifecycleOwner owner) {}

  // rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site and the cast is unchecked, so the
    // original checked exception is thrown unchanged. The return type only lets callers write
    // throw sneakyThrow(e).
    throw (T) thrown;
  }
}
