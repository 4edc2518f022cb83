/*
 * Binds the forgot-password screen's views to a view model and a click handler. The constructor
 * maps the inflated views to fields, and k() requests a first full bind. Later changes arrive
 * through n(), t() or setViewModel(); each sets a bit in dirtyFlags and requests a rebind. f()
 * takes and clears those bits under a lock, then updates only the views whose inputs changed: the
 * button title and enabled state, the progress bar, and the email text. Reset clicks come back
 * through onResetClicked to the handler variable, which starts the reset on the view model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selvevan.zoe.R;
import com.selvevan.zoe.ui.auth.ForgotPasswordActivity;
import com.selvevan.zoe.ui.view.PrimaryButton;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ActivityForgotPasswordBinding extends ForgotPasswordBindingBase implements ClickCallback {

    /**
     * Puts the tip_email view at index 5 of the array built in the one-argument constructor; the
     * private constructor casts that slot to TextInputLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    public final TaggedCallback callback;
    public final TextInputEditText emailEditText;
    public long dirtyFlags;
    public final ProgressBar progressBar;
    public final ClickListenerAdapter resetClickListener;


    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tip_email, 5);
    }

    public ActivityForgotPasswordBinding(View root) {
        // The array has 6 slots, and the private constructor reads indices 0 to 5 from it.
        this(root, androidx.databinding.a.m(root, 6, null, sViewsWithIds));
    }

    // The mapped views are needed before the base constructor runs
    private ActivityForgotPasswordBinding(View root, Object[] bindings) {
        // The base constructor needs the reset button (slot 2) and the email layout (slot 5), so
        // they are cast from the array before any field here is set.
        super(null, root, (PrimaryButton) bindings[2], (TextInputLayout) bindings[5]);
        // Tag 2 marks the text watcher attached to the email field in f(); the click adapter below
        // uses tag 1.
        this.callback = new TaggedCallback(this, 2);
        this.dirtyFlags = -1L;
        PrimaryButton primaryButton = ((PrimaryButton) resetButton);
        primaryButton.setTag(null);
        // Slot 4 can be null, and in that case the included layout is not bound.
        Object includedView = bindings[4];
        if (includedView != null) {
            IncludedLayoutBinder.bind((View) includedView);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        emailEditText = (TextInputEditText) bindings[1];
        emailEditText.setTag(null);
        progressBar = (ProgressBar) bindings[3];
        progressBar.setTag(null);
        // Storing this binding on the root view under R.id.dataBinding lets it be looked up from
        // that view later.
        root.setTag(R.id.dataBinding, this);
        resetClickListener = new ClickListenerAdapter(this, 1);
        // k() replaces the flags with the full-bind bit, so the first f() sets every view and
        // attaches the listeners.
        k();
    }

    @Override
    public final void onResetClicked() {
        ForgotPasswordHandler nVar = (ForgotPasswordHandler) handler;
        boolean z = nVar != null;
        if (z) {
            ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) nVar;

            ForgotPasswordViewModel viewModel = (ForgotPasswordViewModel) forgotPasswordActivity.viewModel.getValue();

            ResetStartedEvent event = ResetStartedEvent.INSTANCE;
            viewModel.events.publish(event);

            BuildersKt.launch(viewModel, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestResetTask(viewModel, null));
        }
    }



    @Override
    public final void f() {
        long l;
        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        ForgotPasswordViewModel w = (ForgotPasswordViewModel) this.viewModel;
        boolean buttonEnabled = false;
        Boolean loadingValue;
        boolean idle;
        String text;
        String emailValue;
        boolean emailValid;
        androidx.lifecycle.c h;
        boolean progressVisible;
        // 0x37 covers the three observable bits plus the view-model and full-bind bits; when none
        // is set, no observable is read.
        if ((0x37L & l) != 0L) {
            long flags10 = l & 0x31L;
            if (flags10 != 0L) {
                h = (w != null ? w.isLoading : null);
                // The index passed to u matches the case in n() that handles that value's changes:
                // 0 loading, 1 email, 2 validity.
                u(0, h);
                loadingValue = (h != null ? (Boolean) h.getValue() : null);
                progressVisible = androidx.databinding.a.r(loadingValue);
                idle = !progressVisible;
                if (flags10 != 0L) {
                    l = idle ? l | 0x200L : l | 0x100L;
                }
                // While loading, the title is empty and the progress bar is shown; when idle, the
                // title is reset_password. Example: isLoading true gives progressVisible true,
                // idle false and the title "".
                text = idle ? ((PrimaryButton) resetButton).getResources().getString(R.string.reset_password) : "";
            }
            else {
                h = null;
                loadingValue = null;
                text = null;
                progressVisible = false;
                idle = false;
            }
            // 0x32 is the email bit together with the view-model and full-bind bits.
            if ((l & 0x32L) != 0L) {
                androidx.lifecycle.c i = (w != null ? w.email : null);
                u(1, i);
                emailValue = (i != null ? (String) i.getValue() : null);
            }
            else {
                emailValue = null;
            }
            long flags35 = l & 0x35L;
            if (flags35 != 0L) {
                androidx.lifecycle.c j2 = (w != null ? w.isEmailValid : null);
                u(2, j2);
                emailValid = androidx.databinding.a.r(j2 != null ? (Boolean) j2.getValue() : null);
                if (flags35 != 0L) {
                    // A valid email adds 0x80. That bit forces isLoading to be read below, because
                    // the enabled state also needs idle.
                    l = emailValid ? l | 0x80L : l | 0x40L;
                }
            }
            else {
                emailValid = false;
            }
        }
        else {
            loadingValue = null;
            emailValid = false;
            text = null;
            emailValue = null;
            h = null;
            progressVisible = false;
            idle = false;
        }
        // Example: only validity changed (l = 0x4). The loading block was skipped, so idle is
        // still false. A valid email adds 0x80, and this block reads isLoading so that idle is
        // correct before the enabled state is computed.
        if ((l & 0x80L) != 0L) {
            if (w != null) {
                h = w.isLoading;
            }
            u(0, h);
            progressVisible = androidx.databinding.a.r(h != null ? (Boolean) h.getValue() : loadingValue);
            idle = !progressVisible;
            if ((l & 0x31L) != 0L) {
                l = idle ? l | 0x200L : l | 0x100L;
            }
        }
        long enabledFlags = l & 0x35L;
        // The button is enabled only when the email is valid and no request is loading.
        if (enabledFlags != 0L && emailValid) {
            buttonEnabled = idle;
        }
        // The click adapter and text watcher are attached only on a pass with 0x20, the bit k()
        // sets, not on every update.
        if ((l & 0x20L) != 0L) {
            PrimaryButton pb = (PrimaryButton) resetButton;
            ClickListenerAdapter listener = resetClickListener;

            pb.setOnClick(listener);
            TextViewBindingAdapters.setTextWatcher(emailEditText, callback);
        }
        if ((l & 0x31L) != 0L) {
            PrimaryButton pb2 = (PrimaryButton) this.resetButton;
            String string = text;
            pb2.setTitle(string);

            ViewBindingAdapters.setVisible(progressBar, progressVisible);
        }
        if (enabledFlags != 0L) {
            ((PrimaryButton) resetButton).setButtonEnabled(buttonEnabled);
        }
        if ((l & 0x32L) != 0L) {
            TextViewBindingAdapters.setText(emailEditText, emailValue);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        p();
    }

    @Override
    public final boolean n(int localFieldId, int i, Object obj2) {
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.c obj = (androidx.lifecycle.c) obj2;
                boolean z = false;
                if (i == 0) {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 0x1;
                        z = true;
                    }
                }
                return z;
            }
            case 1: {
                TextData obj = (TextData) obj2;
                return onChangeEmail(i);
            }
            case 2: {
                FlagData obj = (FlagData) obj2;
                return onChangeEmailValid(i);
            }
        }
        return false;
    }

    @Override
    public final boolean t(int variableId, Object variable) {
        if (19==variableId) {
            handler = (ForgotPasswordHandler) variable;
            synchronized (this) {
                dirtyFlags = dirtyFlags | 0x8;
            }
            e(19);
            p();
        }
        else {
            if (20 != variableId) {
                return false;
            }
            setViewModel((ForgotPasswordViewModel) variable);
        }
        return true;
    }

    /**
     * Sets the validity bit, which f() reads under mask 0x35.
     */
    public final boolean onChangeEmailValid(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 0x4;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the email bit, which f() reads under mask 0x32.
     */
    public final boolean onChangeEmail(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 0x2;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 lies in the loading, email and validity masks, so after the rebind this p()
     * requests, f() re-reads all three values from the new model.
     */
    public final void setViewModel(ForgotPasswordViewModel k6) {
        viewModel = k6;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 0x10;
        }
        e(20);
        p();
    }
}
