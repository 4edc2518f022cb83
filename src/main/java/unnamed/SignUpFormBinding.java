/*
 * Binds a sign-up form's views to a SignUpViewModel and sends user actions back to it. The
 * constructor reads a twelve-slot view array into fields, creates handler objects tagged with
 * small ids, and then requests a full bind. Change notices reach n and set bits in pendingFlags
 * under a lock, and t installs a view model. f drains those bits in one pass, rereading only the
 * observed values whose bits are set and updating only the views that depend on them. Click, focus
 * and submit callbacks branch on ids to call view-model methods or publish events through its
 * events field.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selvevan.zoe.R;
import com.selvevan.zoe.ui.view.PrimaryButton;
import com.selvevan.zoe.ui.view.StateWrapperView;

import java.util.HashSet;
import androidx.lifecycle.MutableLiveData;

public final class SignUpFormBinding extends SignUpBinding implements ClickCallback, Consumer, FocusCallback, NextCallback {
    /**
     * f attaches these text listeners on a full rebind: this one to emailInput, emailFocusListener
     * to passwordInput and birthdayFocusListener to birthdayInput.
     */
    public final TextFieldSync passwordFocusListener = new TextFieldSync(this, 0);
    public final TextWatcherSync emailFocusListener = new TextWatcherSync(this, 10);
    public final TextFieldSync birthdayFocusListener = new TextFieldSync(this, 1);
    /**
     * Dirty mask that f reads and clears. Bits 0x1 to 0x400 each stand for one observed view-model
     * value and are set by n through the mark helpers. t sets 0x800 when a view model is
     * installed, and k sets 0x1000 for a full rebind. k replaces the all-ones start value at the
     * end of construction.
     */
    public long pendingFlags = -1L;
    public final StateWrapperView stateView;
    public final TextInputLayout firstNameLayout;
    public final TextInputLayout emailLayout;
    public final TextInputEditText passwordInput;
    public final TextInputLayout birthdayLayout;
    public final TextInputEditText birthdayInput;
    public final TextInputEditText nextInput;
    /**
     * f attaches these handlers on a full rebind. The ids they are built with (1, 2, 4 and 7 for
     * ClickHandler; 5 and 6 for ClickHandler2) are the same ids that onFieldFocus and onClick
     * branch on.
     */
    public final ClickHandler passwordFocusHandler;
    public final ClickHandler2 emailClickHandler;
    public final EditorActionHandler nextClickHandler;
    public final ClickHandler nextFocusHandler;
    public final ClickHandler2 birthdayClickHandler;
    public final ButtonClickListener buttonClickHandler;
    public final ClickHandler birthdayFocusHandler;
    public final ClickHandler emailFocusHandler;

    public SignUpFormBinding(View view) {
        // The next constructor reads the returned array by index, slots 0 through 11, casting each
        // slot to the view type it expects.
        this(view, androidx.databinding.a.m(view, 12, null, null));
    }

    // The views are mapped once and handed to the constructor that binds them.
    private SignUpFormBinding(View view, Object[] bindings) {
        // Slots 8, 10 and 3 go to the superclass with the same types that passwordLayout,
        // nextButton and emailInput are cast to just below.
        super(null, view, (TextInputLayout) bindings[8], (PrimaryButton) bindings[10], (TextInputEditText) bindings[3]);
        ((TextInputLayout) this.passwordLayout).setTag(null);
        ((PrimaryButton) this.nextButton).setTag(null);
        ((TextInputEditText) this.emailInput).setTag(null);
        // Slot 11 may be absent, so it is bound only when present; every other slot is cast and
        // used without a null check.
        if (bindings[11] != null) {
            ViewUtils.bind((View) bindings[11]);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        StateWrapperView stateView = (StateWrapperView) bindings[1];
        this.stateView = stateView;
        stateView.setTag(null);
        TextInputLayout firstNameLayout = (TextInputLayout) bindings[2];
        this.firstNameLayout = firstNameLayout;
        firstNameLayout.setTag(null);
        TextInputLayout emailLayout = (TextInputLayout) bindings[4];
        this.emailLayout = emailLayout;
        emailLayout.setTag(null);
        TextInputEditText passwordInput = (TextInputEditText) bindings[5];
        this.passwordInput = passwordInput;
        passwordInput.setTag(null);
        TextInputLayout birthdayLayout = (TextInputLayout) bindings[6];
        this.birthdayLayout = birthdayLayout;
        birthdayLayout.setTag(null);
        TextInputEditText birthdayInput = (TextInputEditText) bindings[7];
        this.birthdayInput = birthdayInput;
        birthdayInput.setTag(null);
        TextInputEditText nextInput = (TextInputEditText) bindings[9];
        this.nextInput = nextInput;
        nextInput.setTag(null);
        // Stores this binding on the root view under the R.id.dataBinding tag key.
        view.setTag(R.id.dataBinding, this);
        this.passwordFocusHandler = new ClickHandler(this, 2);
        this.emailClickHandler = new ClickHandler2(5, 1, this);
        this.nextClickHandler = new EditorActionHandler(3, 2, this);
        this.nextFocusHandler = new ClickHandler(this, 7);
        this.birthdayClickHandler = new ClickHandler2(6, 1, this);
        this.buttonClickHandler = new ButtonClickListener(this, 8);
        this.birthdayFocusHandler = new ClickHandler(this, 4);
        this.emailFocusHandler = new ClickHandler(this, 1);
        // k() runs last, after every view and handler field is assigned, because the full-rebind
        // bit it sets makes f read all of them.
        k();
    }

    @Override
    public final void f() {
        long dirtyFlags;
        // The mask is taken and zeroed under the same lock used by the mark helpers, t and k. A
        // change raised during the pass therefore lands in a fresh mask for the next pass instead
        // of being cleared unseen.
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        SignUpViewModel signUpViewModel = (SignUpViewModel) this.viewModel;
        Boolean missingValue = null;
        BooleanLiveState loadingState = null;
        String nextTitle;
        String birthdayError;
        boolean formValid;
        String birthday;
        String password;
        String passwordError;
        boolean allFields;
        HashSet requestedFields;
        String firstNameError;
        String firstName;
        Boolean loading;
        boolean hasBirthdayError;
        boolean notLoading;
        boolean hasFirstNameError;
        String emailError;
        boolean hasEmailError;
        ViewState viewState;
        String email;
        boolean inputsEnabled;
        // 0x1fff covers every stored bit up to 0x1000. When none is set, the else branch leaves
        // all values empty and no view is touched below, because each later guard needs one of
        // these bits or a bit derived from them.
        if ((0x1fffL & dirtyFlags) != 0L) {
            // Each read is guarded by the value's own bit plus 0x800 (new view model) and 0x1000
            // (full rebind): 0x1801 for loading, 0x1802 for birthdayError, and so on up to 0x1a00
            // for passwordError. For example, a pass with only 0x4 set rereads birthday alone and
            // rebinds only nextInput's text.
            long loadingMask = dirtyFlags & 0x1801L;
            if (loadingMask != 0L) {
                if (signUpViewModel != null) {
                    loadingState = signUpViewModel.loading;
                } else {
                    loadingState = null;
                }
                // Slot 0 here is the localFieldId that case 0 of n turns into bit 0x1. Each later
                // read pairs its slot with the matching case of n in the same way, up to slot 10
                // and bit 0x400.
                u(0, loadingState);
                if (loadingState != null) {
                    loading = (Boolean) loadingState.getValue();
                } else {
                    loading = null;
                }
                notLoading = !androidx.databinding.a.r(loading);
                if (loadingMask != 0L) {
                    if (notLoading) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // When notLoading is false the title is an empty string rather than null.
                nextTitle = notLoading ? ((PrimaryButton) this.nextButton).getResources().getString(R.string.next) : "";
                inputsEnabled = androidx.databinding.a.r(notLoading);
            } else {
                loadingState = null;
                loading = null;
                nextTitle = null;
                inputsEnabled = false;
                notLoading = false;
            }
            if ((dirtyFlags & 0x1802L) != 0L) {
                androidx.lifecycle.c birthdayErrorData;
                if (signUpViewModel != null) {
                    birthdayErrorData = signUpViewModel.birthdayError;
                } else {
                    birthdayErrorData = null;
                }
                u(1, birthdayErrorData);
                if (birthdayErrorData != null) {
                    birthdayError = (String) birthdayErrorData.getValue();
                } else {
                    birthdayError = null;
                }
                // Any non-null text, even an empty string, turns the error flag on; the first-name
                // and email errors below follow the same rule.
                if (birthdayError != null) {
                    hasBirthdayError = true;
                } else {
                    hasBirthdayError = false;
                }
            } else {
                birthdayError = null;
                hasBirthdayError = false;
            }
            if ((dirtyFlags & 0x1804L) != 0L) {
                androidx.lifecycle.c birthdayData;
                if (signUpViewModel != null) {
                    birthdayData = signUpViewModel.birthday;
                } else {
                    birthdayData = null;
                }
                u(2, birthdayData);
                if (birthdayData != null) {
                    birthday = (String) birthdayData.getValue();
                } else {
                    birthday = null;
                }
            } else {
                birthday = null;
            }
            if ((dirtyFlags & 0x1808L) != 0L) {
                androidx.lifecycle.c viewStateData;
                if (signUpViewModel != null) {
                    viewStateData = signUpViewModel.viewState;
                } else {
                    viewStateData = null;
                }
                u(3, viewStateData);
                if (viewStateData != null) {
                    viewState = (ViewState) viewStateData.getValue();
                } else {
                    viewState = null;
                }
            } else {
                viewState = null;
            }
            if ((dirtyFlags & 0x1810L) != 0L) {
                androidx.lifecycle.c emailData;
                if (signUpViewModel != null) {
                    emailData = signUpViewModel.email;
                } else {
                    emailData = null;
                }
                u(4, emailData);
                if (emailData != null) {
                    email = (String) emailData.getValue();
                } else {
                    email = null;
                }
            } else {
                email = null;
            }
            if ((dirtyFlags & 0x1820L) != 0L) {
                androidx.lifecycle.c passwordData;
                if (signUpViewModel != null) {
                    passwordData = signUpViewModel.password;
                } else {
                    passwordData = null;
                }
                u(5, passwordData);
                if (passwordData != null) {
                    password = (String) passwordData.getValue();
                } else {
                    password = null;
                }
            } else {
                password = null;
            }
            if ((dirtyFlags & 0x1840L) != 0L) {
                androidx.lifecycle.c firstNameErrorData;
                if (signUpViewModel != null) {
                    firstNameErrorData = signUpViewModel.firstNameError;
                } else {
                    firstNameErrorData = null;
                }
                u(6, firstNameErrorData);
                if (firstNameErrorData != null) {
                    firstNameError = (String) firstNameErrorData.getValue();
                } else {
                    firstNameError = null;
                }
                if (firstNameError != null) {
                    hasFirstNameError = true;
                } else {
                    hasFirstNameError = false;
                }
            } else {
                firstNameError = null;
                hasFirstNameError = false;
            }
            if ((dirtyFlags & 0x1880L) != 0L) {
                androidx.lifecycle.c emailErrorData;
                if (signUpViewModel != null) {
                    emailErrorData = signUpViewModel.emailError;
                } else {
                    emailErrorData = null;
                }
                u(7, emailErrorData);
                if (emailErrorData != null) {
                    emailError = (String) emailErrorData.getValue();
                } else {
                    emailError = null;
                }
                if (emailError != null) {
                    hasEmailError = true;
                } else {
                    hasEmailError = false;
                }
            } else {
                emailError = null;
                hasEmailError = false;
            }
            if ((dirtyFlags & 0x1900L) != 0L) {
                androidx.lifecycle.c firstNameData;
                if (signUpViewModel != null) {
                    firstNameData = signUpViewModel.firstName;
                } else {
                    firstNameData = null;
                }
                u(8, firstNameData);
                if (firstNameData != null) {
                    firstName = (String) firstNameData.getValue();
                } else {
                    firstName = null;
                }
            } else {
                firstName = null;
            }
            if ((dirtyFlags & 0x1a00L) != 0L) {
                androidx.lifecycle.c passwordErrorData;
                if (signUpViewModel != null) {
                    passwordErrorData = signUpViewModel.passwordError;
                } else {
                    passwordErrorData = null;
                }
                u(9, passwordErrorData);
                if (passwordErrorData != null) {
                    passwordError = (String) passwordErrorData.getValue();
                } else {
                    passwordError = null;
                }
            } else {
                passwordError = null;
            }
            // requestedFields is a plain set with no dirty bit of its own, so visibility is
            // recomputed only when a view model is installed or a full rebind runs. Changing the
            // set's contents alone updates nothing.
            long fieldsMask = dirtyFlags & 0x1800L;
            if (fieldsMask != 0L) {
                if (signUpViewModel != null) {
                    requestedFields = signUpViewModel.requestedFields;
                } else {
                    requestedFields = null;
                }
                // A null set leaves allFields false, and each membership test below then yields
                // false. An empty set makes allFields true.
                if (requestedFields != null) {
                    allFields = requestedFields.isEmpty();
                } else {
                    allFields = false;
                }
                // A null or non-empty set raises 0x8000, 0x80000 and 0x200000. These enable the
                // email, first-name and birthday membership tests after this block.
                if (fieldsMask != 0L) {
                    if (allFields) {
                        dirtyFlags = dirtyFlags | 0x10000L | 0x100000L | 0x400000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x8000L | 0x80000L | 0x200000L;
                    }
                }
            } else {
                requestedFields = null;
                allFields = false;
            }
            // The button depends on formValid (0x400) and on loading (0x1), so its mask 0x1c01
            // joins both bits with 0x1800.
            long validMask = dirtyFlags & 0x1c01L;
            if (validMask != 0L) {
                androidx.lifecycle.c formValidData;
                if (signUpViewModel != null) {
                    formValidData = signUpViewModel.formValid;
                } else {
                    formValidData = null;
                }
                u(10, formValidData);
                // missingValue is null and serves as the value when the view model has no
                // formValid holder.
                formValid = androidx.databinding.a.r(formValidData != null ? (Boolean) formValidData.getValue() : missingValue);
                if (validMask != 0L) {
                    // A valid form raises 0x4000, which forces the loading check below even when
                    // loading was not reread above.
                    if (formValid) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                formValid = false;
            }
        } else {
            requestedFields = null;
            emailError = null;
            birthdayError = null;
            viewState = null;
            email = null;
            nextTitle = null;
            loading = null;
            firstName = null;
            firstNameError = null;
            passwordError = null;
            password = null;
            birthday = null;
            formValid = false;
            hasFirstNameError = false;
            hasBirthdayError = false;
            allFields = false;
            hasEmailError = false;
            inputsEnabled = false;
            notLoading = false;
        }
        // Covers a pass where only formValid changed. With a mask of 0x400, the loading block
        // above is skipped (0x400 & 0x1801 is 0) and notLoading stays false, so loading is read
        // here to decide whether the button may be enabled.
        if ((dirtyFlags & 0x4000L) != 0L) {
            androidx.lifecycle.c loadingData;
            if (signUpViewModel != null) {
                loadingData = signUpViewModel.loading;
            } else {
                loadingData = loadingState;
            }
            u(0, loadingData);
            notLoading = !androidx.databinding.a.r(loadingData != null ? (Boolean) loadingData.getValue() : loading);
            if ((dirtyFlags & 0x1801L) != 0L) {
                if (notLoading) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        }
        boolean containsBirthday;
        if ((dirtyFlags & 0x200000L) != 0L && requestedFields != null) {
            containsBirthday = requestedFields.contains(SignUpField.BIRTHDAY);
        } else {
            containsBirthday = false;
        }
        boolean emailVisible = (dirtyFlags & 0x8000L) != 0L && requestedFields != null ? requestedFields.contains(SignUpField.EMAIL) : false;
        boolean containsFirstName;
        if ((dirtyFlags & 0x80000L) != 0L && requestedFields != null) {
            containsFirstName = requestedFields.contains(SignUpField.FIRST_NAME);
        } else {
            containsFirstName = false;
        }
        long validFlags = dirtyFlags & 0x1c01L;
        // The button is enabled only when a 0x1c01 bit is set and both formValid and notLoading
        // are true. For example, formValid true with notLoading false leaves it disabled.
        boolean buttonEnabled = validFlags != 0L ? !formValid ? false : notLoading : false;
        long fieldFlags = dirtyFlags & 0x1800L;
        boolean firstNameVisible;
        boolean birthdayVisible;
        if (fieldFlags != 0L) {
            // An empty set of requested fields shows every field.
            if (allFields) {
                emailVisible = true;
            }
            // With a non-empty set each layout follows its own membership test; with a null set
            // all three stay false.
            firstNameVisible = allFields ? true : containsFirstName;
            birthdayVisible = allFields ? true : containsBirthday;
        } else {
            birthdayVisible = false;
            emailVisible = false;
            firstNameVisible = false;
        }
        // 0x1000 comes only from k or the all-ones start value. Listeners and text watchers are
        // therefore attached once per full rebind, not on each value change.
        if ((dirtyFlags & 0x1000L) != 0L) {
            ((TextInputLayout) this.passwordLayout).setOnClickListener(this.emailClickHandler);
            ((PrimaryButton) this.nextButton).setOnClick(this.buttonClickHandler);
            ((TextInputEditText) this.emailInput).setOnFocusChangeListener(this.emailFocusHandler);
            TextFieldBindings.bindTextWatcher((TextInputEditText) this.emailInput, this.passwordFocusListener);
            this.passwordInput.setOnFocusChangeListener(this.passwordFocusHandler);
            TextFieldBindings.bindTextWatcher(this.passwordInput, this.emailFocusListener);
            TextView textView = this.birthdayInput;
            EditorActionHandler editorActionHandler = this.nextClickHandler;
            // A new EditorActionListener wrapping nextClickHandler is installed on birthdayInput
            // each time this block runs.
            textView.setOnEditorActionListener(new EditorActionListener(editorActionHandler, 1));
            this.birthdayInput.setOnFocusChangeListener(this.birthdayFocusHandler);
            TextFieldBindings.bindTextWatcher(this.birthdayInput, this.birthdayFocusListener);
            this.nextInput.setOnClickListener(this.birthdayClickHandler);
            this.nextInput.setOnFocusChangeListener(this.nextFocusHandler);
        }
        if (fieldFlags != 0L) {
            // The layout in passwordLayout follows birthday visibility, firstNameLayout follows
            // the email test, and emailLayout follows the first-name test. birthdayLayout is shown
            // only when the requested set is empty.
            ChatUiSupport.setVisibleState((TextInputLayout) this.passwordLayout, birthdayVisible);
            ChatUiSupport.setVisibleState(this.firstNameLayout, emailVisible);
            ChatUiSupport.setVisibleState(this.emailLayout, firstNameVisible);
            ChatUiSupport.setVisibleState(this.birthdayLayout, allFields);
        }
        // birthdayError appears on the layout held in passwordLayout, the same layout that takes
        // birthday visibility above.
        if ((dirtyFlags & 0x1802L) != 0L) {
            ((TextInputLayout) this.passwordLayout).setErrorEnabled(hasBirthdayError);
            AvatarComponentsKt.setErrorText((TextInputLayout) this.passwordLayout, birthdayError);
        }
        if (validFlags != 0L) {
            ((PrimaryButton) this.nextButton).setButtonEnabled(buttonEnabled);
        }
        // The loading state sets the button title and enables or disables all four text inputs
        // together.
        if ((dirtyFlags & 0x1801L) != 0L) {
            ((PrimaryButton) this.nextButton).setTitle(nextTitle);
            ((TextInputEditText) this.emailInput).setEnabled(inputsEnabled);
            this.passwordInput.setEnabled(inputsEnabled);
            this.birthdayInput.setEnabled(inputsEnabled);
            this.nextInput.setEnabled(inputsEnabled);
        }
        // Values pair with inputs across these steps: email to emailInput, firstName to
        // passwordInput, password to birthdayInput and birthday to nextInput. This matches the
        // field each input's focus id reports in onFieldFocus.
        if ((dirtyFlags & 0x1810L) != 0L) {
            TextFieldBindings.bindText((TextInputEditText) this.emailInput, email);
        }
        if ((dirtyFlags & 0x1808L) != 0L) {
            ChatUiSupport.bindProgress(this.stateView, viewState);
        }
        // Errors pair with layouts: emailError goes on firstNameLayout, firstNameError on
        // emailLayout, and passwordError's text on birthdayLayout.
        if ((0x1880L & dirtyFlags) != 0L) {
            this.firstNameLayout.setErrorEnabled(hasEmailError);
            AvatarComponentsKt.setErrorText(this.firstNameLayout, emailError);
        }
        if ((dirtyFlags & 0x1840L) != 0L) {
            this.emailLayout.setErrorEnabled(hasFirstNameError);
            AvatarComponentsKt.setErrorText(this.emailLayout, firstNameError);
        }
        if ((0x1900L & dirtyFlags) != 0L) {
            TextFieldBindings.bindText(this.passwordInput, firstName);
        }
        if ((0x1a00L & dirtyFlags) != 0L) {
            AvatarComponentsKt.setErrorText(this.birthdayLayout, passwordError);
        }
        if ((dirtyFlags & 0x1820L) != 0L) {
            TextFieldBindings.bindText(this.birthdayInput, password);
        }
        if ((dirtyFlags & 0x1804L) != 0L) {
            TextFieldBindings.bindText(this.nextInput, birthday);
        }
    }

    /**
     * Reports whether any dirty bit is waiting, reading the mask under the same lock f uses to
     * clear it.
     */
    @Override
    public final boolean j() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    /**
     * Marks a full rebind by replacing the mask with 0x1000 alone, then calls p(). Dropping the
     * other pending bits loses nothing, since 0x1000 is part of every guard in f.
     */
    @Override
    public final void k() {
        synchronized (this) {
            this.pendingFlags = 4096L;
        }
        p();
    }

    /**
     * Maps a change notice to its dirty bit. localFieldId 0 to 10 select bits 0x1 to 0x400 in the
     * slot order f uses, and only fieldId 0 counts. Returns true when a bit was set; any other
     * fieldId or an unknown localFieldId sets nothing and returns false.
     */
    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.c observable = (androidx.lifecycle.c) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                androidx.lifecycle.c observable = (androidx.lifecycle.c) object;
                return markBirthdayErrorDirty(fieldId);
            }
            case 2: {
                androidx.lifecycle.c observable = (androidx.lifecycle.c) object;
                return markBirthdayDirty(fieldId);
            }
            case 3: {
                MutableLiveData observable = (MutableLiveData) object;
                return markViewStateDirty(fieldId);
            }
            case 4: {
                MutableLiveData observable = (MutableLiveData) object;
                return markEmailDirty(fieldId);
            }
            case 5: {
                MutableLiveData observable = (MutableLiveData) object;
                return markPasswordDirty(fieldId);
            }
            case 6: {
                androidx.lifecycle.c observable = (androidx.lifecycle.c) object;
                return markFirstNameErrorDirty(fieldId);
            }
            case 7: {
                androidx.lifecycle.c observable = (androidx.lifecycle.c) object;
                return markEmailErrorDirty(fieldId);
            }
            case 8: {
                MutableLiveData observable = (MutableLiveData) object;
                return markFirstNameDirty(fieldId);
            }
            case 9: {
                androidx.lifecycle.c observable = (androidx.lifecycle.c) object;
                return markPasswordErrorDirty(fieldId);
            }
            case 10: {
                BooleanLiveState observable = (BooleanLiveState) object;
                return markFormValidDirty(fieldId);
            }
            default:
                return false;
        }
    }

    /**
     * Accepts only variable id 20. It stores obj as the view model, marks 0x800 so every value
     * read in f reruns against the new model, and calls e(20) and p(). Other ids return false and
     * leave state unchanged; a non-null obj of another type fails the cast.
     */
    @Override
    public final boolean t(int i, Object obj) {
        if (20 != i) {
            return false;
        }
        this.viewModel = (SignUpViewModel) obj;
        synchronized (this) {
            this.pendingFlags |= 2048;
        }
        e(20);
        p();
        return true;
    }

    /**
     * Each mark helper sets one bit under the lock when fieldId is 0 and returns false otherwise.
     * This one's 0x80 is the bit that the 0x1880 emailError guard in f tests.
     */
    public final boolean markEmailErrorDirty(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 0x80L;
        }
        return true;
    }

    /**
     * 0x40 drives the firstNameError read and the error step on emailLayout.
     */
    public final boolean markFirstNameErrorDirty(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 0x40L;
        }
        return true;
    }

    public final boolean markPasswordErrorDirty(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 0x200L;
        }
        return true;
    }

    /**
     * 0x100 drives the firstName read, which rebinds passwordInput's text.
     */
    public final boolean markFirstNameDirty(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 0x100L;
        }
        return true;
    }

    public final boolean markPasswordDirty(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 0x20L;
        }
        return true;
    }

    public final boolean markViewStateDirty(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 8L;
        }
        return true;
    }

    public final boolean markBirthdayDirty(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 4L;
        }
        return true;
    }

    /**
     * 0x400 reaches the button through the 0x1c01 mask in f.
     */
    public final boolean markFormValidDirty(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 0x400L;
        }
        return true;
    }

    public final boolean markEmailDirty(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 0x10L;
        }
        return true;
    }

    public final boolean markBirthdayErrorDirty(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 2L;
        }
        return true;
    }

    /**
     * Ids 5 and 6 are the ones given to the ClickHandler2 instances on passwordLayout and
     * nextInput, and both call onBirthdayClick. Any other id, or a missing view model, does
     * nothing.
     */
    @Override
    public final void onClick(int i) {
        SignUpViewModel signUpViewModel;
        boolean z = true;
        if (i != 5) {
            if (i == 6 && (signUpViewModel = (SignUpViewModel) this.viewModel) != null) {
                signUpViewModel.onBirthdayClick();
                return;
            }
            return;
        }
        SignUpViewModel signUpViewModel2 = (SignUpViewModel) this.viewModel;
        if (signUpViewModel2 == null) {
            z = false;
        }
        if (z) {
            signUpViewModel2.onBirthdayClick();
        }
    }

    /**
     * An empty requested set submits at once by publishing SubmitEvent. A non-empty set starts
     * validation jobs instead of submitting. Nothing happens without a view model.
     */
    @Override
    public final void accept() {
        SignUpViewModel signUpViewModel = (SignUpViewModel) this.viewModel;
        if (signUpViewModel != null) {
            HashSet requestedFields = signUpViewModel.requestedFields;
            if (requestedFields.isEmpty()) {
                SubmitEvent submitEvent = SubmitEvent.INSTANCE;
                signUpViewModel.events.publish(submitEvent);
            } else {
                // Each requested field is validated in its own coroutine.
                for (SignUpField field : (HashSet<SignUpField>) requestedFields) {
                    CoroutineHelpers.launch(signUpViewModel, null, 0, new ValidateFieldJob(field, signUpViewModel, null), 3);
                }
            }
        }
    }

    /**
     * The ids match those given to the ClickHandler instances: 1 on emailInput reports EMAIL, 2 on
     * passwordInput FIRST_NAME, 4 on birthdayInput PASSWORD and 7 on nextInput BIRTHDAY. z is
     * passed through as the focus state, and other ids do nothing.
     */
    @Override
    public final void onFieldFocus(int i, boolean z) {
        if (i == 1) {
            SignUpViewModel signUpViewModel = (SignUpViewModel) this.viewModel;
            if (signUpViewModel != null) {
                signUpViewModel.onFocusChanged(z, SignUpField.EMAIL);
            }
        } else if (i == 2) {
            SignUpViewModel signUpViewModel2 = (SignUpViewModel) this.viewModel;
            if (signUpViewModel2 != null) {
                signUpViewModel2.onFocusChanged(z, SignUpField.FIRST_NAME);
            }
        } else if (i == 4) {
            SignUpViewModel signUpViewModel3 = (SignUpViewModel) this.viewModel;
            if (signUpViewModel3 != null) {
                signUpViewModel3.onFocusChanged(z, SignUpField.PASSWORD);
            }
        } else if (i == 7) {
            SignUpViewModel signUpViewModel4 = (SignUpViewModel) this.viewModel;
            if (signUpViewModel4 != null) {
                signUpViewModel4.onFocusChanged(z, SignUpField.BIRTHDAY);
            }
        }
    }

    /**
     * Publishes NextEvent only when a view model is set.
     */
    @Override
    public final void onNextClick() {
        SignUpViewModel signUpViewModel = (SignUpViewModel) this.viewModel;
        if (signUpViewModel != null) {
            NextEvent nextEvent = NextEvent.INSTANCE;
            signUpViewModel.events.publish(nextEvent);
        }
    }
}
