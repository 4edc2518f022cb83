/*
 * Data binding for the email log-in screen: it links the email and password fields, log-in button,
 * primary button, progress bar and state wrapper to a LogInEmailViewModel and a click handler.
 * Changes are recorded as bits in dirtyFlags under the object's lock. f later takes and clears
 * those bits and updates only the views whose bits are set. t, setViewModel and the change
 * callbacks in n set bits, k sets the first-bind bit, and the click methods forward to the
 * handler, which must be a LogInEmailActivity.
 */
package unnamed;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.selvevan.zoe.R;
import com.selvevan.zoe.ui.auth.ForgotPasswordActivity;
import com.selvevan.zoe.ui.auth.email.LogInEmailActivity;
import com.selvevan.zoe.ui.view.PrimaryButton;
import com.selvevan.zoe.ui.view.StateWrapperView;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LogInEmailBinding extends StateViewBinding implements IdClickCallback, ButtonClickCallback {
    /**
     * Maps the cl view id to slot 8 of the view array, which the constructor casts to the
     * ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextBindingCallback emailListener = new TextBindingCallback(this, 6);
    public final TaggedCallback passwordListener = new TaggedCallback(this, 3);
    /**
     * Bits are 0x1 loading, 0x2 state, 0x4 enabled, 0x8 email, 0x10 password, 0x20 handler, 0x40
     * view model and 0x80 first bind; 0x100 to 0x800 are scratch bits used inside f. The starting
     * value of -1 is replaced with 0x80 by the constructor's call to k.
     */
    public long dirtyFlags = -1L;
    public final TextInputEditText emailInput;
    public final TextInputEditText passwordInput;
    public final Button logInButton;
    public final ClickHandler2 loginClickListener;
    public final ButtonClickAdapter forgotClickListener;

    static {
        sViewsWithIds.put(R.id.cl, 8);
    }

    public LogInEmailBinding(View root) {
        // Views come from a 9-slot array; slot 0 is the root StateWrapperView and slot 7 an
        // optional included layout.
        this(root, androidx.databinding.a.m(root, 9, null, sViewsWithIds));
    }

    private LogInEmailBinding(View root, Object[] m) {
        super(null, root, (PrimaryButton) m[2], (ConstraintLayout) m[8], (ProgressBar) m[3], (StateWrapperView) m[0]);
        this.primaryButton.setTag(null);
        ((CoordinatorLayout) m[1]).setTag(null);
        if (m[7] != null) {
            IncludeBinding.bind((View) m[7]);
        }
        this.emailInput = (TextInputEditText) m[4];
        this.emailInput.setTag(null);
        this.passwordInput = (TextInputEditText) m[5];
        this.passwordInput.setTag(null);
        this.logInButton = (Button) m[6];
        this.logInButton.setTag(null);
        this.progressBar.setTag(null);
        this.stateWrapper.setTag(null);
        // Stores the binding as the root's dataBinding tag after clearing the bound views' tags.
        root.setTag(R.id.dataBinding, this);
        this.loginClickListener = new ClickHandler2(2, 1, this);
        this.forgotClickListener = new ButtonClickAdapter(this, 1);
        // Marks the first bind, so the first f pass installs listeners and reads every value.
        this.k();
    }

    public final void setViewModel(LogInEmailViewModel viewModel) {
        this.secondaryViewModel = viewModel;
        synchronized (this) {
            // 0x40 lies in every value mask of f (0xC1, 0xC2, 0xC5, 0xC8, 0xD0), so a new view
            // model refreshes all bound views.
            this.dirtyFlags |= 0x40L;
        }
        this.e(20);
        this.p();
    }

    @Override
    public final void onForgotClick(int n) {
        // The handler is read at click time, so it can be set after listeners are installed; with
        // none set the click does nothing.
        LogInEmailHandler mainViewModel = this.mainViewModel;
        if (mainViewModel != null) {
            // The handler is cast to LogInEmailActivity, so only that implementation works here.
            LogInEmailActivity obj = (LogInEmailActivity) mainViewModel;
            ((Analytics) obj.eventTracker.getValue()).track(ForgotPasswordClickEvent.INSTANCE);
            obj.startActivity(ForgotPasswordActivity.Companion.newIntent(obj));
        }
    }

    @Override
    public final void onLogInClick() {
        LogInEmailHandler mainViewModel = this.mainViewModel;
        if (mainViewModel != null) {
            LogInEmailActivity obj = (LogInEmailActivity) mainViewModel;
            ((Analytics) obj.eventTracker.getValue()).track(LogInClickEvent.INSTANCE);
            LogInEmailViewModel viewModel = (LogInEmailViewModel) obj.viewModel.getValue();
            String androidId = ChatUiSupport.getAndroidId(obj);
            String model = Build.MODEL;
            // LogInStarted is published before the coroutine starts; the coroutine gets the
            // Android id and the device model.
            LogInStarted a = LogInStarted.INSTANCE;
            viewModel.events.publish(a);
            BuildersKt.launch(viewModel, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectFlowStateCoroutine(viewModel, androidId, model, null));
        }
    }

    @Override
    public final void f() {
        long dirtyFlags;
        // Takes and clears the bits together, so changes arriving during this pass set fresh bits
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LogInEmailViewModel secondaryViewModel = this.secondaryViewModel;
        boolean buttonEnabled = false;
        Boolean loadingValue;
        boolean notLoading;
        ProgressEvent stateValue;
        boolean enabled;
        String emailValue;
        String passwordValue;
        androidx.lifecycle.c loadingData;
        String title;
        boolean loading;
        // 0xDF covers every value bit and leaves out only 0x20, because handlers are read at click
        // time.
        if ((0xDFL & dirtyFlags) != 0L) {
            long loadingFlags = dirtyFlags & 0xC1L;
            if (loadingFlags != 0L) {
                if (secondaryViewModel != null) {
                    loadingData = secondaryViewModel.loading;
                } else {
                    loadingData = null;
                }
                this.u(0, loadingData);
                if (loadingData != null) {
                    loadingValue = (Boolean) loadingData.getValue();
                } else {
                    loadingValue = null;
                }
                loading = androidx.databinding.a.r(loadingValue);
                notLoading = !loading;
                if (loadingFlags != 0L) {
                    // Records the loading branch taken in scratch bits: 0x800 for not loading,
                    // 0x400 for loading.
                    if (notLoading) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // The title is empty while loading, and the log_in string otherwise.
                title = notLoading ? this.primaryButton.getResources().getString(R.string.log_in) : "";
            } else {
                loadingData = null;
                loadingValue = null;
                title = null;
                loading = false;
                notLoading = false;
            }
            if ((dirtyFlags & 0xC2L) != 0L) {
                androidx.lifecycle.c stateData;
                if (secondaryViewModel != null) {
                    stateData = secondaryViewModel.state;
                } else {
                    stateData = null;
                }
                this.u(1, stateData);
                if (stateData != null) {
                    stateValue = (ProgressEvent) stateData.getValue();
                } else {
                    stateValue = null;
                }
            } else {
                stateValue = null;
            }
            // 0xC5 includes the loading bit 0x1 because the button's state combines both values.
            long enabledFlags = dirtyFlags & 0xC5L;
            if (enabledFlags != 0L) {
                androidx.lifecycle.c enabledData;
                if (secondaryViewModel != null) {
                    enabledData = secondaryViewModel.buttonEnabled;
                } else {
                    enabledData = null;
                }
                this.u(2, enabledData);
                enabled = androidx.databinding.a.r(enabledData != null ? (Boolean) enabledData.getValue() : null);
                if (enabledFlags != 0L) {
                    // 0x200 (enabled) triggers the loading re-read below; 0x100 marks disabled.
                    if (enabled) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            } else {
                enabled = false;
            }
            if ((dirtyFlags & 0xC8L) != 0L) {
                androidx.lifecycle.c emailData;
                if (secondaryViewModel != null) {
                    emailData = secondaryViewModel.email;
                } else {
                    emailData = null;
                }
                this.u(3, emailData);
                if (emailData != null) {
                    emailValue = (String) emailData.getValue();
                } else {
                    emailValue = null;
                }
            } else {
                emailValue = null;
            }
            if ((dirtyFlags & 0xD0L) != 0L) {
                androidx.lifecycle.c passwordData;
                if (secondaryViewModel != null) {
                    passwordData = secondaryViewModel.password;
                } else {
                    passwordData = null;
                }
                this.u(4, passwordData);
                if (passwordData != null) {
                    passwordValue = (String) passwordData.getValue();
                } else {
                    passwordValue = null;
                }
            } else {
                passwordValue = null;
            }
        } else {
            title = null;
            loadingValue = null;
            loadingData = null;
            passwordValue = null;
            stateValue = null;
            emailValue = null;
            enabled = false;
            loading = false;
            notLoading = false;
        }
        // The button enabled state also depends on the loading flag
        if ((dirtyFlags & 0x200L) != 0L) {
            if (secondaryViewModel != null) {
                loadingData = secondaryViewModel.loading;
            }
            this.u(0, loadingData);
            // When there is no loading source, the value read earlier is reused.
            loading = androidx.databinding.a.r(loadingData != null ? (Boolean) loadingData.getValue() : loadingValue);
            notLoading = !loading;
            if ((dirtyFlags & 0xC1L) != 0L) {
                dirtyFlags |= notLoading ? 0x800L : 0x400L;
            }
        }
        long enabledMask = dirtyFlags & 0xC5L;
        // The button is enabled only when enabled is true and loading is false: enabled = true
        // with loading = true gives false, and enabled = false always gives false.
        if (enabledMask != 0L && enabled) {
            buttonEnabled = notLoading;
        }
        // Loading drives both the button title and the progress bar's visibility.
        if ((dirtyFlags & 0xC1L) != 0L) {
            this.primaryButton.setTitle(title);
            ChatUiSupport.setVisible(this.progressBar, loading);
        }
        // Listeners are installed only on the first bind: the primary button gets
        // forgotClickListener and the log-in button gets loginClickListener.
        if ((0x80L & dirtyFlags) != 0L) {
            this.primaryButton.setOnClick(this.forgotClickListener);
            EditTextBindings.setTextChangedListener(this.emailInput, this.emailListener);
            EditTextBindings.setTextChangedListener(this.passwordInput, this.passwordListener);
            this.logInButton.setOnClickListener(this.loginClickListener);
        }
        // Applied whenever the enabled mask is set, so a false result also disables the button.
        if (enabledMask != 0L) {
            this.primaryButton.setButtonEnabled(buttonEnabled);
        }
        if ((0xC8L & dirtyFlags) != 0L) {
            EditTextBindings.setText(this.emailInput, emailValue);
        }
        // Text is pushed to an input only when its own bit or the view-model or first-bind bit is
        // set.
        if ((0xD0L & dirtyFlags) != 0L) {
            EditTextBindings.setText(this.passwordInput, passwordValue);
        }
        if ((dirtyFlags & 0xC2L) != 0L) {
            ChatUiSupport.setState(this.stateWrapper, stateValue);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            // Replaces all bits with 0x80 alone; 0x80 is in every mask of f, so the next pass
            // rebuilds everything.
            this.dirtyFlags = 128L;
        }
        this.p();
    }

    @Override
    public final boolean n(int n, int n2, Object o) {
        boolean b = false;
        switch (n) {
            default: {
                return false;
            }
            case 4: {
                ObservableValue value = (ObservableValue) o;
                return this.onChangeViewModelError(n2);
            }
            case 3: {
                ObservableValue value = (ObservableValue) o;
                return this.onChangeViewModelLoading(n2);
            }
            case 2: {
                DerivedValue value = (DerivedValue) o;
                return this.onChangeViewModelPassword(n2);
            }
            case 1: {
                ObservableValue value = (ObservableValue) o;
                return this.onChangeViewModelEmail(n2);
            }
            case 0: {
                ObservableValue value = (ObservableValue) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        b = true;
                    }
                }
                return b;
            }
        }
    }

    @Override
    public final boolean t(int n, Object o) {
        if (19 == n) {
            this.mainViewModel = (LogInEmailHandler) o;
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            this.e(19);
            this.p();
            return true;
        }
        if (20 == n) {
            this.setViewModel((LogInEmailViewModel) o);
            return true;
        }
        return false;
    }

    /**
     * Sets 0x8, the bit f uses for the email text.
     */
    public final boolean onChangeViewModelLoading(int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x4, the bit f uses for the button-enabled value.
     */
    public final boolean onChangeViewModelPassword(int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x10, the bit f uses for the password text.
     */
    public final boolean onChangeViewModelError(int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x2, the bit f uses for the state wrapper.
     */
    public final boolean onChangeViewModelEmail(int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
}
