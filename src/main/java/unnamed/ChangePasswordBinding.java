/*
 * Binds a nine-slot change-password layout to a ChangePasswordViewModel. The constructor takes the
 * views from the bound-view array, clears their tags and creates listener objects, each built with
 * a small integer id. Those listeners call back into onClickCallback, onFocusChangeCallback and
 * the two submit callbacks, which forward to the view model only when one is set. Changes are
 * recorded as bits in dirtyFlags: n and its helpers set bits when an observed value changes, t
 * sets a bit when the view model is assigned, and k sets bit 256 at construction. f takes and
 * clears the mask under the object lock, then re-reads and pushes only the values whose bits are
 * set.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selvevan.zoe.R;
import com.selvevan.zoe.ui.view.PrimaryButton;
import androidx.lifecycle.MutableLiveData;

public final class ChangePasswordBinding extends BaseBinding implements Consumer, BindingContract, ChangePasswordActions, ViewModelListener {
    public final TextInputLayout oldPasswordLayout;
    public final TextInputEditText oldPasswordInput;
    public final PasswordFocusListener oldPasswordFocusListener;
    /**
     * Built with id 7 and attached in f as a text watcher on oldPasswordInput, not on
     * newPasswordInput.
     */
    public final PasswordTextWatcher newPasswordListener = new PasswordTextWatcher(this, 7);
    public final TextInputLayout newPasswordLayout;
    public final TextInputEditText newPasswordInput;
    public final PasswordFocusListener newPasswordFocusListener;
    /**
     * Built with id 4 and attached in f as a text watcher on newPasswordInput.
     */
    public final TaggedCallback oldPasswordListener = new TaggedCallback(this, 4);
    public final Button submitButton;
    public final PrimaryButton continueButton;
    public final ProgressBar progressBar;
    public final ClickCallbackListener submitClickListener;
    public final NextClickListener nextClickListener;
    public final ContinueClickListener continueClickListener;
    /**
     * Starts with every bit set, but the constructor's call to k replaces it with 256 before any
     * binding pass runs.
     */
    public long dirtyFlags = -1L;

    public ChangePasswordBinding(View view) {
        // The 6 matches the six local field ids, 0 through 5, that n dispatches on.
        super(6, view, null);
        Object[] bindings = androidx.databinding.a.m(view, 9, null, null);
        // Slot 8 may be null. When it is present, its tag is only unset and no field keeps it.
        Object unboundView = bindings[8];
        if (unboundView != null) {
            ViewBindingHelper.unsetTag((View)unboundView);
        }

        ((LinearLayout)bindings[0]).setTag((Object)null);
        this.oldPasswordLayout = (TextInputLayout)bindings[1];
        this.oldPasswordLayout.setTag((Object)null);
        this.oldPasswordInput = (TextInputEditText)bindings[2];
        this.oldPasswordInput.setTag((Object)null);
        this.newPasswordLayout = (TextInputLayout)bindings[3];
        this.newPasswordLayout.setTag((Object)null);
        this.newPasswordInput = (TextInputEditText)bindings[4];
        this.newPasswordInput.setTag((Object)null);
        this.submitButton = (Button)bindings[5];
        this.submitButton.setTag((Object)null);
        this.continueButton = (PrimaryButton)bindings[6];
        this.continueButton.setTag((Object)null);
        this.progressBar = (ProgressBar)bindings[7];
        this.progressBar.setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        // The ids given here are the sourceId values seen in the callbacks. Focus ids 1 and 3 are
        // the two cases onFocusChangeCallback handles.
        this.submitClickListener = new ClickCallbackListener(4, 1, this);
        this.nextClickListener = new NextClickListener(2, 2, this);
        this.continueClickListener = new ContinueClickListener(this, 5);
        this.newPasswordFocusListener = new PasswordFocusListener(this, 3);
        this.oldPasswordFocusListener = new PasswordFocusListener(this, 1);
        // Marks the full-rebind bit 256, so the first f pass also attaches every listener.
        this.k();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        androidx.lifecycle.c observable;
        switch (localFieldId) {
            case 0:
                observable = (androidx.lifecycle.c)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 1L;
                    }

                    return true;
                }

                return false;
            case 1:
                observable = (androidx.lifecycle.c)object;
                return this.onChangeViewModelOldPassword(fieldId);
            case 2:
                observable = (androidx.lifecycle.c)object;
                return this.onChangeViewModelNewPassword(fieldId);
            case 3:
                MutableLiveData newPasswordState = (MutableLiveData)object;
                return this.onChangeViewModelLoading(fieldId);
            case 4:
                observable = (androidx.lifecycle.c)object;
                return this.onChangeViewModelError(fieldId);
            case 5:
                MutableLiveData oldPasswordState = (MutableLiveData)object;
                return this.onChangeViewModelConfirm(fieldId);
            default:
                return false;
        }
    }

    /**
     * Sets bit 32, the bit f uses to re-read oldPassword (mask 416).
     */
    public final boolean onChangeViewModelConfirm(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets bit 2, which f tests with mask 386 to refresh the old-password error.
     */
    public final boolean onChangeViewModelOldPassword(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets bit 4, which f tests with mask 388 to refresh the new-password error.
     */
    public final boolean onChangeViewModelNewPassword(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets bit 8, which f tests with mask 392 to re-read newPassword.
     */
    public final boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets bit 16, which f tests with mask 401 to recompute allRulesMet and the continue button's
     * enabled state.
     */
    public final boolean onChangeViewModelError(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onClickCallback(int sourceId) {
        ChangePasswordViewModel viewModel = (ChangePasswordViewModel)this.data;
        if (viewModel != null) {
            viewModel.events.publish(ChangePasswordEvent.POPPED);
        }

    }

    @Override
    public final void onFocusChangeCallback(int sourceId, boolean hasFocus) {
        ChangePasswordViewModel viewModel;
        switch (sourceId) {
            case 1:
                viewModel = (ChangePasswordViewModel)this.data;
                if (viewModel != null) {
                    viewModel.passwordTextChanged(hasFocus, PasswordField.oldPassword);
                }
                break;
            case 2:
            default:
                break;
            case 3:
                viewModel = (ChangePasswordViewModel)this.data;
                if (viewModel != null) {
                    viewModel.passwordTextChanged(hasFocus, PasswordField.newPassword);
                }
        }

    }

    @Override
    public final void onSubmitCallback() {
        ChangePasswordViewModel viewModel = (ChangePasswordViewModel)this.data;
        if (viewModel != null) {
            viewModel.submit();
        }

    }

    @Override
    public final void onSubmitActionCallback() {
        ChangePasswordViewModel viewModel = (ChangePasswordViewModel)this.data;
        if (viewModel != null) {
            viewModel.submit();
        }

    }

    @Override
    public final void f() {
        long dirty;
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ChangePasswordViewModel viewModel = (ChangePasswordViewModel) this.data;
        boolean inputsEnabled;
        String oldErrorValue;
        String newErrorValue;
        String newPasswordValue;
        boolean allRulesMet;
        boolean inputsEnabledUnboxed;
        androidx.lifecycle.c lowercaseMet;
        String continueTitle;
        Boolean lowercaseMetValue;
        String oldPasswordValue;
        boolean progressVisible;
        // 447 is 256 | 128 | 63, the union of every bit any value below depends on. With none of
        // them set, all locals keep their defaults and only blocks keyed to other bits can run.
        if ((447L & dirty) != 0L) {
            // Mask 385 is 256 | 128 | 1. The lowercaseMet value is re-read on a full rebind, on a
            // new view model, or when slot 0 changes.
            long lowercaseDirty = dirty & 385L;
            if (lowercaseDirty != 0L) {
                if (viewModel != null) {
                    lowercaseMet = viewModel.lowercaseMet;
                } else {
                    lowercaseMet = null;
                }

                this.u(0, lowercaseMet);
                if (lowercaseMet != null) {
                    lowercaseMetValue = (Boolean) lowercaseMet.getValue();
                } else {
                    lowercaseMetValue = null;
                }

                // The r result for lowercaseMet becomes progressVisible, and inputsEnabled is its
                // negation. For example, a true value shows the progress bar, disables both inputs
                // and clears the continue title.
                progressVisible = androidx.databinding.a.r(lowercaseMetValue);
                inputsEnabled = !progressVisible;
                if (lowercaseDirty != 0L) {
                    if (inputsEnabled) {
                        dirty |= 4096L;
                    } else {
                        dirty |= 2048L;
                    }
                }

                inputsEnabledUnboxed = androidx.databinding.a.r(inputsEnabled);
                // The continue title is the change_password_lowercase string while inputs are
                // enabled, and otherwise an empty title.
                continueTitle = inputsEnabled ? this.continueButton.getResources().getString(R.string.change_password_lowercase) : "";
            } else {
                lowercaseMet = null;
                lowercaseMetValue = null;
                continueTitle = null;
                inputsEnabledUnboxed = false;
                progressVisible = false;
                inputsEnabled = false;
            }

            if ((dirty & 386L) != 0L) {
                androidx.lifecycle.c oldError;
                if (viewModel != null) {
                    oldError = viewModel.oldError;
                } else {
                    oldError = null;
                }

                this.u(1, oldError);
                if (oldError != null) {
                    oldErrorValue = (String) oldError.getValue();
                } else {
                    oldErrorValue = null;
                }
            } else {
                oldErrorValue = null;
            }

            if ((dirty & 388L) != 0L) {
                androidx.lifecycle.c newError;
                if (viewModel != null) {
                    newError = viewModel.newError;
                } else {
                    newError = null;
                }

                this.u(2, newError);
                if (newError != null) {
                    newErrorValue = (String) newError.getValue();
                } else {
                    newErrorValue = null;
                }
            } else {
                newErrorValue = null;
            }

            if ((dirty & 392L) != 0L) {
                androidx.lifecycle.c newPassword;
                if (viewModel != null) {
                    newPassword = viewModel.newPassword;
                } else {
                    newPassword = null;
                }

                this.u(3, newPassword);
                if (newPassword != null) {
                    newPasswordValue = (String) newPassword.getValue();
                } else {
                    newPasswordValue = null;
                }
            } else {
                newPasswordValue = null;
            }

            // Mask 401 includes bit 1 as well as bit 16, so a change in either lowercaseMet or
            // allRules re-evaluates the button.
            long allRulesDirty = dirty & 401L;
            if (allRulesDirty != 0L) {
                androidx.lifecycle.c allRules;
                if (viewModel != null) {
                    allRules = viewModel.allRules;
                } else {
                    allRules = null;
                }

                this.u(4, allRules);
                allRulesMet = androidx.databinding.a.r(allRules != null ? (Boolean) allRules.getValue() : null);
                if (allRulesDirty != 0L) {
                    if (allRulesMet) {
                        // Bit 1024 is added to the local copy only. It selects the extra block
                        // after the value reads in this same pass and is never stored back into
                        // dirtyFlags.
                        dirty |= 1024L;
                    } else {
                        dirty |= 512L;
                    }
                }
            } else {
                allRulesMet = false;
            }

            if ((dirty & 416L) != 0L) {
                androidx.lifecycle.c oldPassword;
                if (viewModel != null) {
                    oldPassword = viewModel.oldPassword;
                } else {
                    oldPassword = null;
                }

                this.u(5, oldPassword);
                if (oldPassword != null) {
                    oldPasswordValue = (String) oldPassword.getValue();
                } else {
                    oldPasswordValue = null;
                }
            } else {
                oldPasswordValue = null;
            }
        } else {
            // When no relevant bit is set, the defaults leave every derived flag false and every
            // text null. The blocks below are skipped, because their masks fall within 447.
            continueTitle = null;
            oldPasswordValue = null;
            lowercaseMet = null;
            allRulesMet = false;
            inputsEnabledUnboxed = false;
            oldErrorValue = null;
            newErrorValue = null;
            newPasswordValue = null;
            progressVisible = false;
            inputsEnabled = false;
            lowercaseMetValue = null;
        }

        // Once all rules are met, the button's enabled state also depends on the loading state
        if ((dirty & 1024L) != 0L) {
            if (viewModel != null) {
                lowercaseMet = viewModel.lowercaseMet;
            }

            this.u(0, lowercaseMet);
            progressVisible = androidx.databinding.a.r(lowercaseMet != null ? (Boolean) lowercaseMet.getValue() : lowercaseMetValue);
            inputsEnabled = !progressVisible;
            if ((dirty & 385L) != 0L) {
                dirty |= inputsEnabled ? 4096L : 2048L;
            }
        }

        long buttonDirty = dirty & 401L;
        // The button is enabled only when all rules are met and inputs are enabled. For example,
        // allRulesMet true with progressVisible true gives false.
        boolean buttonEnabled = buttonDirty != 0L ? !allRulesMet ? false : inputsEnabled : false;
        if ((dirty & 386L) != 0L) {
            // The error text is set whether or not it is null, so a null value from the view model
            // reaches the layout as null.
            AvatarComponentsKt.setError(this.oldPasswordLayout, oldErrorValue);
        }

        if ((dirty & 385L) != 0L) {
            this.oldPasswordInput.setEnabled(inputsEnabledUnboxed);
            this.newPasswordInput.setEnabled(inputsEnabledUnboxed);
            this.continueButton.setTitle(continueTitle);
            ProgressBindingAdapter.progressBarVisible(this.progressBar, progressVisible);
        }

        if ((dirty & 416L) != 0L) {
            TextBindingAdapter.setTextValue(this.oldPasswordInput, oldPasswordValue);
        }

        // Bit 256 is set only by k, so listeners are attached on the initial pass. A later
        // view-model assignment (bit 128) does not re-attach them.
        if ((dirty & 256L) != 0L) {
            this.oldPasswordInput.setOnFocusChangeListener(this.oldPasswordFocusListener);
            TextBindingAdapter.addTextWatcher(this.oldPasswordInput, this.newPasswordListener);
            // The editor-action handler wraps nextClickListener with 0 and is created anew on each
            // full rebind.
            this.newPasswordInput.setOnEditorActionListener(new EditorActionHandler(this.nextClickListener, 0));
            this.newPasswordInput.setOnFocusChangeListener(this.newPasswordFocusListener);
            TextBindingAdapter.addTextWatcher(this.newPasswordInput, this.oldPasswordListener);
            this.submitButton.setOnClickListener(this.submitClickListener);
            this.continueButton.setOnClick(this.continueClickListener);
        }

        if ((dirty & 388L) != 0L) {
            AvatarComponentsKt.setError(this.newPasswordLayout, newErrorValue);
        }

        if ((392L & dirty) != 0L) {
            TextBindingAdapter.setTextValue(this.newPasswordInput, newPasswordValue);
        }

        // Uses the same mask as the allRules block, so the enabled state is written whenever
        // either of its inputs may have changed.
        if (buttonDirty != 0L) {
            this.continueButton.setButtonEnabled(buttonEnabled);
        }

    }

    @Override
    public final void k() {
        synchronized(this) {
            this.dirtyFlags = 256L;
        }

        this.p();
    }

    @Override
    public final boolean j() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
        }

        boolean pending;
        if (flags != 0L) {
            pending = true;
        } else {
            pending = false;
        }

        return pending;
    }

    @Override
    public final boolean t(int variableId, Object variable) {
        if (19 == variableId) {
            this.bindingView = (PasswordBindingView)variable;
        } else {
            if (20 != variableId) {
                return false;
            }

            this.data = (ChangePasswordViewModel)variable;
            synchronized(this) {
                this.dirtyFlags |= 128L;
            }

            this.e(20);
            this.p();
        }

        return true;
    }
}
