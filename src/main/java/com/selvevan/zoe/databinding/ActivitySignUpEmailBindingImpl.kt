/*
 * Binds the email sign-up screen's views to a SignUpEmailViewModel in both directions, using the
 * androidx data binding library. Each observed LiveData change sets one bit in mDirtyFlags through
 * onFieldChange. executeBindings later takes and clears those bits, re-reads only the affected
 * view-model values and pushes them into the views. Text typed into the email, first-name and
 * password fields flows back into the view model through InverseBindingListener objects. Clicks,
 * focus changes and the password field's next action arrive through callback objects that carry a
 * numeric source id, and the _internalCallback methods route that id to view-model calls and
 * events.
 */
package com.selvevan.zoe.databinding

import android.view.View
import android.widget.Button

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.selvevan.zoe.R
import com.selvevan.zoe.generated.callback.OnClickListener
import com.selvevan.zoe.generated.callback.OnFocusChangeListener
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.enums.SignUpField
import com.selvevan.zoe.ui.auth.email.SignUpEmailViewModel
import com.selvevan.zoe.ui.auth.email.SignUpEvent
import com.selvevan.zoe.ui.binding.actionNextListener
import com.selvevan.zoe.ui.binding.setErrorText
import com.selvevan.zoe.ui.binding.setResourceStatus
import com.selvevan.zoe.ui.binding.setShow
import com.selvevan.zoe.ui.view.StateWrapperView

/**
 * Holds the eight bound views the base type does not receive (array indexes 0, 1, 2, 4, 5, 6, 7
 * and 9). It implements all three callback listener interfaces, so every callback wrapper created
 * in init reports back into this object. The 11 passed to the base is the number of observed
 * LiveData slots, which matches the registration ids 0 to 10 used in executeBindings.
 */
open class ActivitySignUpEmailBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ActivitySignUpEmailBinding(
    bindingComponent, root, 11,
    bindings[8] as TextInputLayout,
    bindings[10] as Button,
    bindings[3] as TextInputEditText
), OnClickListener.Listener, OnFocusChangeListener.Listener,
    com.selvevan.zoe.generated.callback.Runnable.Listener {

    /**
     * Runs when the email field's text changes: it reads the text as a string and writes it into
     * viewModel.email. If no view model is set, the typed text is not stored anywhere. Writing
     * email fires onChangeEmail, which sets bit 16, so the next pass writes the value back to
     * etEmail.
     */
    @JvmField
    var etEmailandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val textString = TextViewBindingAdapter.getTextString(etEmail)
            val viewModel = mViewModel
            if (viewModel != null) {
                val email = viewModel.email
                if (email != null) {
                    email.value = textString
                }
            }
        }
    }

    /**
     * Same write-back path as the email listener, from mboundView5 into viewModel.firstName; the
     * change comes back as bit 256.
     */
    @JvmField
    var mboundView5androidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val textString = TextViewBindingAdapter.getTextString(mboundView5)
            val viewModel = mViewModel
            if (viewModel != null) {
                val firstName = viewModel.firstName
                if (firstName != null) {
                    firstName.value = textString
                }
            }
        }
    }

    /**
     * Same write-back path, from mboundView7 into viewModel.password; the change comes back as bit
     * 32.
     */
    @JvmField
    var mboundView7androidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val textString = TextViewBindingAdapter.getTextString(mboundView7)
            val viewModel = mViewModel
            if (viewModel != null) {
                val password = viewModel.password
                if (password != null) {
                    password.value = textString
                }
            }
        }
    }

    /**
     * Bit set of pending work. Bits 0x1 to 0x400 each mark one observed LiveData, in slot order:
     * progress, error birth date, birth date, state, email, password, error first name, error
     * email, first name, error password and continue enabled. Bit 0x800 marks a new view model and
     * 0x1000 a full invalidation. The starting value -1 marks everything dirty until init calls
     * invalidateAll, which replaces it with 0x1000. After construction it is read and changed only
     * inside synchronized(this).
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Root coordinator layout; this class only clears its tag.
     */
    @JvmField
    val mboundView0: CoordinatorLayout
    /**
     * Receives the view model's State through setResourceStatus whenever bit 0x8 or a view-model
     * or full invalidation is pending.
     */
    @JvmField
    val mboundView1: StateWrapperView
    /**
     * Email input layout: shows the email error, and its visibility follows showEmail.
     */
    @JvmField
    val mboundView2: TextInputLayout
    /**
     * First-name input layout: shows the first-name error, and its visibility follows
     * showFirstName.
     */
    @JvmField
    val mboundView4: TextInputLayout
    /**
     * First-name text field: written from firstName and fed back into it through
     * mboundView5androidTextAttrChanged.
     */
    @JvmField
    val mboundView5: TextInputEditText
    /**
     * Password input layout: shows the password error text. Its visibility is driven by showEmail,
     * so it appears and disappears together with the email layout.
     */
    @JvmField
    val mboundView6: TextInputLayout
    /**
     * Password text field: written from password. Its keyboard next action runs mCallback123.
     */
    @JvmField
    val mboundView7: TextInputEditText
    /**
     * Birth-date text field: displays birthDate. Clicking it calls onBirthdayClick, just as
     * clicking the birthday layout does.
     */
    @JvmField
    val mboundView9: TextInputEditText
    /**
     * Callback wrappers. Each one forwards to this object with the source id it was given in init;
     * the full list of ids appears there.
     */
    @JvmField
    val mCallback128: View.OnClickListener
    @JvmField
    val mCallback124: View.OnFocusChangeListener
    @JvmField
    val mCallback125: View.OnClickListener
    @JvmField
    val mCallback121: View.OnFocusChangeListener
    @JvmField
    val mCallback126: View.OnClickListener
    @JvmField
    val mCallback122: View.OnFocusChangeListener
    @JvmField
    val mCallback127: View.OnFocusChangeListener
    @JvmField
    val mCallback123: Runnable

    /**
     * Public entry point. mapBindings walks the root view tree and gathers the 11 bound views into
     * an array indexed 0 to 10. The private constructor then splits that array between the base
     * type and this class.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root, ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            11,
            null,
            null
        )
    ) {
    }

    /**
     * Clears the tag each view carried for mapBindings, stores the remaining views and creates the
     * callbacks. It ends with invalidateAll so that the first executeBindings pass runs every
     * 0x1000-gated step, including listener setup.
     */
    init {
        this.birthday.setTag(null);
        this.btnContinue.setTag(null);
        this.etEmail.setTag(null);
        this.mboundView0 = bindings[0] as CoordinatorLayout;
        this.mboundView0.setTag(null);
        this.mboundView1 = bindings[1] as StateWrapperView;
        this.mboundView1.setTag(null);
        this.mboundView2 = bindings[2] as TextInputLayout;
        this.mboundView2.setTag(null);
        this.mboundView4 = bindings[4] as TextInputLayout;
        this.mboundView4.setTag(null);
        this.mboundView5 = bindings[5] as TextInputEditText;
        this.mboundView5.setTag(null);
        this.mboundView6 = bindings[6] as TextInputLayout;
        this.mboundView6.setTag(null);
        this.mboundView7 = bindings[7] as TextInputEditText;
        this.mboundView7.setTag(null);
        this.mboundView9 = bindings[9] as TextInputEditText;
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Source ids: 1 email focus, 2 first-name focus, 3 password next action, 4 password focus,
        // 5 birthday layout click, 6 birth-date field click, 7 birth-date field focus, 8 continue
        // click. The when branches in the _internalCallback methods must use these same numbers.
        this.mCallback128 = OnClickListener(this, 8);
        this.mCallback124 = OnFocusChangeListener(this, 4);
        this.mCallback125 = OnClickListener(this, 5);
        this.mCallback121 = OnFocusChangeListener(this, 1);
        this.mCallback126 = OnClickListener(this, 6);
        this.mCallback122 = OnFocusChangeListener(this, 2);
        this.mCallback127 = OnFocusChangeListener(this, 7);
        this.mCallback123 = com.selvevan.zoe.generated.callback.Runnable(this, 3);
        invalidateAll();
    }

    /**
     * Routes clicks by source id. Id 8 is the continue button; with pending fields it asks the
     * view model to update each one, so {EMAIL, BIRTHDAY} leads to two requestFieldUpdate calls
     * and no event. Ids 5 and 6 both call onBirthdayClick. With no view model set, every click is
     * ignored.
     */
    final override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        val viewModel = this.mViewModel
        when (sourceId) {
            8 -> {
                if (viewModel != null) {
                    // No pending fields: continue; otherwise request an update for each pending field
                    if (viewModel.signUpFields.isEmpty()) {
                        viewModel.eventTracker.trackParams(
                            "next_button_clicked",
                            mapOf(
                                Pair(
                                    "click_screen",
                                    "create_profile"
                                )
                            )
                        )
                        viewModel.events.publish(SignUpEvent.RequestDeviceDetails)
                        return
                    }
                    for (field in viewModel.signUpFields) {
                        viewModel.requestFieldUpdate(field);
                    }
                }
            }
            5 -> {
                if (viewModel != null) {
                    viewModel.onBirthdayClick();
                    return
                }
            }
            6 -> {
                if (viewModel != null) {
                    viewModel.onBirthdayClick();
                    return
                }
            }
        }
    }

    /**
     * Reports focus gains and losses to fieldFocusChanged, turning the source id into the matching
     * SignUpField. Ids with no branch, or a missing view model, do nothing.
     */
    final override fun _internalCallbackOnFocusChange(sourceId: Int, view: View?, hasFocus: Boolean) {
        val viewModel = this.mViewModel
        when (sourceId) {
            1 -> {
                if (viewModel != null) {
                    viewModel.fieldFocusChanged(hasFocus, SignUpField.EMAIL);
                    return
                }
            }
            2 -> {
                if (viewModel != null) {
                    viewModel.fieldFocusChanged(hasFocus, SignUpField.FIRST_NAME);
                    return
                }
            }
            4 -> {
                if (viewModel != null) {
                    viewModel.fieldFocusChanged(hasFocus, SignUpField.PASSWORD);
                    return
                }
            }
            7 -> {
                if (viewModel != null) {
                    viewModel.fieldFocusChanged(hasFocus, SignUpField.BIRTHDAY);
                    return
                }
            }
        }
    }

    /**
     * Ignores sourceId because init creates only one Runnable: id 3, the password field's next
     * action. It publishes PasswordSelected when a view model is set.
     */
    final override fun _internalCallbackRun(sourceId: Int) {
        val viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.events.publish(SignUpEvent.PasswordSelected);
        }
    }

    /**
     * Applies pending changes to the views in two phases. First it reads every view-model value
     * whose dirty bit is set, adding higher branch bits that record which side of each conditional
     * expression still needs evaluating. Then it writes each view only when that view's own mask
     * matches. A mask such as 0x1810 means the email bit, a new view model or a full invalidation.
     */
    public override fun executeBindings() {
        // Takes and clears the flags under the lock. A LiveData change that arrives mid-pass
        // therefore sets a fresh bit and schedules another pass instead of being lost.
        var dirtyFlags: Long = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }
        val viewModel = this.mViewModel
        var progress: LiveData<*>? = null
        var progressValue: Boolean? = null
        var notProgress = false
        var nextText: String? = null
        var fieldsEnabled = false
        var errorBirthDateValue: String? = null
        var hasBirthDateError = false
        var birthDateValue: String? = null
        var state: State? = null
        var emailValue: String? = null
        var passwordValue: String? = null
        var errorFirstNameValue: String? = null
        var hasFirstNameError = false
        var errorEmailValue: String? = null
        var hasEmailError = false
        var firstNameValue: String? = null
        var errorPasswordValue: String? = null
        var signUpFields: HashSet<SignUpField>? = null
        var signUpFieldsEmpty = false
        var continueEnabledValue = false
        // Bits above 0x1000 mark which side of a conditional expression has to be evaluated
        if (dirtyFlags and 0x1fffL != 0L) {
            // Progress drives the button label and whether the inputs are enabled. Example:
            // progress true gives notProgress false, an empty label and disabled fields. A null
            // progress unboxes to false, so the fields stay enabled and the label is
            // R.string.next.
            if (dirtyFlags and 0x1801L != 0L) {
                if (viewModel != null) {
                    progress = viewModel.progress
                }
                // Registers, or re-registers after a view-model change, observation of progress in
                // slot 0 so that its changes reach onChangeProgress. Passing null drops any
                // earlier observation in that slot.
                updateLiveDataRegistration(0, progress)
                if (progress != null) {
                    progressValue = progress.value as Boolean?
                }
                notProgress = !ViewDataBinding.safeUnbox(progressValue)
                if (dirtyFlags and 0x1801L != 0L) {
                    if (notProgress) {
                        dirtyFlags = dirtyFlags or 0x40000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x20000L
                    }
                }
                if (notProgress) {
                    nextText = this.btnContinue.getResources().getString(R.string.next)
                } else {
                    nextText = ""
                }
                fieldsEnabled = ViewDataBinding.safeUnbox(notProgress)
            }
            if (dirtyFlags and 0x1802L != 0L) {
                val errorBirthDateMessage: LiveData<*>? = viewModel?.errorBirthDateMessage
                updateLiveDataRegistration(1, errorBirthDateMessage)
                if (errorBirthDateMessage != null) {
                    errorBirthDateValue = errorBirthDateMessage.value as String?
                }
                // hasBirthDateError is true for any non-null message; setErrorEnabled uses it
                // later in this pass.
                hasBirthDateError = errorBirthDateValue != null
            }
            if (dirtyFlags and 0x1804L != 0L) {
                val birthDate: LiveData<*>? = viewModel?.birthDate
                updateLiveDataRegistration(2, birthDate)
                if (birthDate != null) {
                    birthDateValue = birthDate.value as String?
                }
            }
            if (dirtyFlags and 0x1808L != 0L) {
                val stateController: LiveData<*>? = viewModel?.stateController
                updateLiveDataRegistration(3, stateController)
                if (stateController != null) {
                    state = stateController.value as State?
                }
            }
            if (dirtyFlags and 0x1810L != 0L) {
                val email: LiveData<*>? = viewModel?.email
                updateLiveDataRegistration(4, email)
                if (email != null) {
                    emailValue = email.value as String?
                }
            }
            if (dirtyFlags and 0x1820L != 0L) {
                val password: LiveData<*>? = viewModel?.password
                updateLiveDataRegistration(5, password)
                if (password != null) {
                    passwordValue = password.value as String?
                }
            }
            if (dirtyFlags and 0x1840L != 0L) {
                val errorFirstNameMessage: LiveData<*>? = viewModel?.errorFirstNameMessage
                updateLiveDataRegistration(6, errorFirstNameMessage)
                if (errorFirstNameMessage != null) {
                    errorFirstNameValue = errorFirstNameMessage.value as String?
                }
                hasFirstNameError = errorFirstNameValue != null
            }
            if (dirtyFlags and 0x1880L != 0L) {
                val errorEmailMessage: LiveData<*>? = viewModel?.errorEmailMessage
                updateLiveDataRegistration(7, errorEmailMessage)
                if (errorEmailMessage != null) {
                    errorEmailValue = errorEmailMessage.value as String?
                }
                hasEmailError = errorEmailValue != null
            }
            if (dirtyFlags and 0x1900L != 0L) {
                val firstName: LiveData<*>? = viewModel?.firstName
                updateLiveDataRegistration(8, firstName)
                if (firstName != null) {
                    firstNameValue = firstName.value as String?
                }
            }
            if (dirtyFlags and 0x1a00L != 0L) {
                val errorPasswordMessage: LiveData<*>? = viewModel?.errorPasswordMessage
                updateLiveDataRegistration(9, errorPasswordMessage)
                if (errorPasswordMessage != null) {
                    errorPasswordValue = errorPasswordMessage.value as String?
                }
            }
            // signUpFields is a plain set, not a LiveData. It is re-read only on a new view model
            // or a full invalidation, so changing its contents alone does not update field
            // visibility.
            if (dirtyFlags and 0x1800L != 0L) {
                if (viewModel != null) {
                    signUpFields = viewModel.signUpFields
                }
                if (signUpFields != null) {
                    signUpFieldsEmpty = signUpFields.isEmpty()
                }
                if (dirtyFlags and 0x1800L != 0L) {
                    // An empty set shows every field, so the contains checks are skipped. A
                    // non-empty set instead raises 0x8000, 0x80000 and 0x200000, which request the
                    // three contains checks below.
                    if (signUpFieldsEmpty) {
                        dirtyFlags = dirtyFlags or 0x10000L or 0x100000L or 0x400000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x8000L or 0x80000L or 0x200000L
                    }
                }
            }
            // The mask includes the progress bit 0x1 because the button's enabled state combines
            // continueEnabled with notProgress, so a change to either one must recompute it. A
            // null value unboxes to false.
            if (dirtyFlags and 0x1c01L != 0L) {
                val continueEnabled: LiveData<*>? = viewModel?.continueEnabled
                updateLiveDataRegistration(10, continueEnabled)
                continueEnabledValue = ViewDataBinding.safeUnbox(
                    if (continueEnabled != null) continueEnabled.value as Boolean? else null
                )
                if (dirtyFlags and 0x1c01L != 0L) {
                    if (continueEnabledValue) {
                        dirtyFlags = dirtyFlags or 0x4000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x2000L
                    }
                }
            }
        }
        // Short-circuit for continueEnabledValue && notProgress: progress is read here only when
        // continueEnabled is true. Example: with flags 0x400 and continueEnabled true, the 0x1801
        // block is skipped and notProgress would still be false. This block reads progress
        // instead, and with progress false the button becomes enabled.
        if (dirtyFlags and 0x4000L != 0L) {
            if (viewModel != null) {
                progress = viewModel.progress
            }
            updateLiveDataRegistration(0, progress)
            notProgress = !ViewDataBinding.safeUnbox(
                if (progress != null) progress.value as Boolean? else progressValue
            )
            if (dirtyFlags and 0x1801L != 0L) {
                dirtyFlags = dirtyFlags or (if (notProgress) 0x40000L else 0x20000L)
            }
        }
        var containsBirthday = false
        if (dirtyFlags and 0x200000L != 0L && signUpFields != null) {
            containsBirthday = signUpFields.contains(SignUpField.BIRTHDAY)
        }
        var containsEmail = false
        if (dirtyFlags and 0x8000L != 0L && signUpFields != null) {
            containsEmail = signUpFields.contains(SignUpField.EMAIL)
        }
        var containsFirstName = false
        if (dirtyFlags and 0x80000L != 0L && signUpFields != null) {
            containsFirstName = signUpFields.contains(SignUpField.FIRST_NAME)
        }
        // Example: continueEnabled true and progress true give false, so the button stays disabled
        // while progress is true.
        val continueButtonEnabled =
            if (dirtyFlags and 0x1c01L != 0L) continueEnabledValue && notProgress else false
        // An empty field set shows every field; otherwise only the pending ones are shown
        var showEmail = false
        var showFirstName = false
        var showBirthday = false
        if (dirtyFlags and 0x1800L != 0L) {
            // Example: signUpFields {FIRST_NAME} gives showEmail false, showFirstName true and
            // showBirthday false; a set {EMAIL, BIRTHDAY} shows the email, password and birthday
            // layouts.
            showEmail = if (signUpFieldsEmpty) true else containsEmail
            showFirstName = if (signUpFieldsEmpty) true else containsFirstName
            showBirthday = if (signUpFieldsEmpty) true else containsBirthday
        }
        // Listeners and text watchers are attached only when bit 0x1000 is set, as after
        // invalidateAll in init. A new view model alone does not re-attach them, and it does not
        // need to, because every callback and inverse listener reads mViewModel at the moment it
        // runs.
        if (dirtyFlags and 0x1000L != 0L) {
            this.birthday.setOnClickListener(this.mCallback125);
            this.btnContinue.setOnClickListener(this.mCallback128);
            this.etEmail.setOnFocusChangeListener(this.mCallback121);
            TextViewBindingAdapter.setTextWatcher(this.etEmail, null, null, null, this.etEmailandroidTextAttrChanged);
            this.mboundView5.setOnFocusChangeListener(this.mCallback122);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, this.mboundView5androidTextAttrChanged);
            // actionNextListener hands the password field's next action to mCallback123, the
            // Runnable with source id 3.
            this.mboundView7.actionNextListener(this.mCallback123);
            this.mboundView7.setOnFocusChangeListener(this.mCallback124);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, null, null, null, this.mboundView7androidTextAttrChanged);
            this.mboundView9.setOnClickListener(this.mCallback126);
            this.mboundView9.setOnFocusChangeListener(this.mCallback127);
        }
        if (dirtyFlags and 0x1800L != 0L) {
            // The birthday layout uses showBirthday. mboundView6, the password layout, uses
            // showEmail, the same flag as mboundView2.
            this.birthday.setShow(showBirthday);
            this.mboundView2.setShow(showEmail);
            this.mboundView4.setShow(showFirstName);
            this.mboundView6.setShow(showEmail);
        }
        if (dirtyFlags and 0x1802L != 0L) {
            this.birthday.setErrorEnabled(hasBirthDateError);
            this.birthday.setErrorText(errorBirthDateValue);
        }
        if (dirtyFlags and 0x1c01L != 0L) {
            this.btnContinue.setEnabled(continueButtonEnabled);
        }
        // While progress is true, all four inputs are disabled and the continue label is empty.
        if (dirtyFlags and 0x1801L != 0L) {
            TextViewBindingAdapter.setText(this.btnContinue, nextText);
            this.etEmail.setEnabled(fieldsEnabled);
            this.mboundView5.setEnabled(fieldsEnabled);
            this.mboundView7.setEnabled(fieldsEnabled);
            this.mboundView9.setEnabled(fieldsEnabled);
        }
        if (dirtyFlags and 0x1810L != 0L) {
            TextViewBindingAdapter.setText(this.etEmail, emailValue);
        }
        if (dirtyFlags and 0x1808L != 0L) {
            this.mboundView1.setResourceStatus(state);
        }
        if (dirtyFlags and 0x1880L != 0L) {
            this.mboundView2.setErrorEnabled(hasEmailError);
            this.mboundView2.setErrorText(errorEmailValue);
        }
        if (dirtyFlags and 0x1840L != 0L) {
            this.mboundView4.setErrorEnabled(hasFirstNameError);
            this.mboundView4.setErrorText(errorFirstNameValue);
        }
        if (dirtyFlags and 0x1900L != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, firstNameValue);
        }
        if (dirtyFlags and 0x1a00L != 0L) {
            this.mboundView6.setErrorText(errorPasswordValue);
        }
        if (dirtyFlags and 0x1820L != 0L) {
            TextViewBindingAdapter.setText(this.mboundView7, passwordValue);
        }
        if (dirtyFlags and 0x1804L != 0L) {
            TextViewBindingAdapter.setText(this.mboundView9, birthDateValue);
        }
    }

    /**
     * True while any dirty bit is set, which means executeBindings still has work to do.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets exactly bit 0x1000 and schedules a rebind. Every mask in executeBindings includes
     * 0x1000, so this alone reaches every step, and any earlier bits can be overwritten safely.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4096;
        }
        requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot given to
     * updateLiveDataRegistration in executeBindings, from 0 for progress to 10 for
     * continueEnabled. Returning true tells the base class that a rebind is needed; unknown slots
     * return false.
     */
    public override fun onFieldChange(localFieldId: Int, changedObject: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> {
                this.onChangeProgress(changedObject as LiveData<Boolean>?, fieldId);
            }
            1 -> {
                this.onChangeErrorBirthDateMessage(changedObject as LiveData<String>?, fieldId);
            }
            2 -> {
                this.onChangeBirthDate(changedObject as LiveData<String>?, fieldId);
            }
            3 -> {
                this.onChangeStateController(changedObject as MutableLiveData<State?>?, fieldId);
            }
            4 -> {
                this.onChangeEmail(changedObject as MutableLiveData<String?>?, fieldId);
            }
            5 -> {
                this.onChangePassword(changedObject as MutableLiveData<String?>?, fieldId);
            }
            6 -> {
                this.onChangeErrorFirstNameMessage(changedObject as LiveData<String>?, fieldId);
            }
            7 -> {
                this.onChangeErrorEmailMessage(changedObject as LiveData<String>?, fieldId);
            }
            8 -> {
                this.onChangeFirstName(changedObject as MutableLiveData<String?>?, fieldId);
            }
            9 -> {
                this.onChangeErrorPasswordMessage(changedObject as LiveData<String>?, fieldId);
            }
            10 -> {
                this.onChangeContinueEnabled(changedObject as MediatorLiveData<Boolean?>?, fieldId);
            }
            else -> {
                false;
            }
        };
    }

    /**
     * Reacts only to fieldId 0 and ORs in bit 4, the bit for slot 2, so the next pass rewrites the
     * birth-date field. Any other id leaves the flags unchanged and returns false. The other
     * onChange handlers follow the same pattern.
     */
    private fun onChangeBirthDate(liveData: LiveData<String>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 4;
            }
            return true;
        }
    }

    /**
     * Slot 10 sets bit 1024, which together with the progress bit controls whether the continue
     * button is enabled.
     */
    private fun onChangeContinueEnabled(mediatorLiveData: MediatorLiveData<Boolean?>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 1024;
            }
            return true;
        }
    }

    /**
     * Slot 4 sets bit 16, which rewrites etEmail's text on the next pass.
     */
    private fun onChangeEmail(mutableLiveData: MutableLiveData<String?>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 16;
            }
            return true;
        }
    }

    /**
     * Slot 1 sets bit 2, which refreshes both the error-enabled state and the error text of the
     * birthday layout.
     */
    private fun onChangeErrorBirthDateMessage(liveData: LiveData<String>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 2;
            }
            return true;
        }
    }

    /**
     * Slot 7 sets bit 128, which refreshes the email layout's error state.
     */
    private fun onChangeErrorEmailMessage(liveData: LiveData<String>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 128;
            }
            return true;
        }
    }

    /**
     * Slot 6 sets bit 64, which refreshes the first-name layout's error state.
     */
    private fun onChangeErrorFirstNameMessage(liveData: LiveData<String>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 64;
            }
            return true;
        }
    }

    /**
     * Slot 9 sets bit 512, which refreshes only the error text of the password layout.
     */
    private fun onChangeErrorPasswordMessage(liveData: LiveData<String>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 512;
            }
            return true;
        }
    }

    /**
     * Slot 8 sets bit 256, which rewrites the first-name field's text.
     */
    private fun onChangeFirstName(mutableLiveData: MutableLiveData<String?>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 256;
            }
            return true;
        }
    }

    /**
     * Slot 5 sets bit 32, which rewrites the password field's text.
     */
    private fun onChangePassword(mutableLiveData: MutableLiveData<String?>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 32;
            }
            return true;
        }
    }

    /**
     * Slot 0 sets bit 1. Progress changes refresh the button label, the button's enabled state and
     * whether the inputs are enabled.
     */
    private fun onChangeProgress(liveDataBoolean: LiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 1;
            }
            return true;
        }
    }

    /**
     * Slot 3 sets bit 8, which passes the new State to the StateWrapperView.
     */
    private fun onChangeStateController(mutableLiveDataState: MutableLiveData<State?>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 8;
            }
            return true;
        }
    }

    /**
     * Accepts only variable id 32, the view model, and returns false for any other id. It stores
     * the view model and sets bit 0x800, so every view-model-dependent block re-reads and
     * re-registers its LiveData. It then notifies observers of the property and schedules a
     * rebind. A null view model is accepted, and the reads then fall back to null values, which
     * leaves the fields enabled.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (32 == variableId) {
            this.mViewModel = variable as SignUpEmailViewModel?;
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 2048;
            }
            notifyPropertyChanged(32);
            requestRebind();
        } else {
            return false;
        }
        return true;
    }
}
