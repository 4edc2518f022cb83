/*
 * Binds the change-password screen's eight views to a PasswordViewModel. Six LiveData fields drive
 * the two text inputs, their error layouts, the progress bar and the change button. Typed text
 * flows back through two inverse listeners, and focus, click and keyboard-done events reach the
 * view model through five numbered callbacks. Each change sets its own bit in mDirtyFlags under
 * the object lock, and executeBindings takes and clears the whole set at once, then refreshes only
 * the views whose mask overlaps it. Bit 256 comes only from invalidateAll, which is also the only
 * path that attaches the listeners.
 */
package com.selvevan.zoe.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import com.selvevan.zoe.ui.binding.setErrorText
import com.selvevan.zoe.ui.binding.setShow
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.selvevan.zoe.R
import com.selvevan.zoe.ui.binding.actionDoneListener
import com.selvevan.zoe.ui.preferences.PasswordEvent
import com.selvevan.zoe.ui.preferences.PasswordField
import com.selvevan.zoe.ui.preferences.PasswordView
import com.selvevan.zoe.ui.preferences.PasswordViewModel

/**
 * The 6 passed to the base is the number of observed LiveData slots, matching the local field ids
 * 0 to 5 used by onFieldChange and updateLiveDataRegistration; the three Listener interfaces route
 * the generated callback objects back into the _internalCallback methods below.
 */
open class ActivityPasswordBindingImpl(bindingComponent: DataBindingComponent?, root: View) : ActivityPasswordBinding(bindingComponent, root, 6), com.selvevan.zoe.generated.callback.OnClickListener.Listener, com.selvevan.zoe.generated.callback.Runnable.Listener, com.selvevan.zoe.generated.callback.OnFocusChangeListener.Listener {

    // Writes the old password field back into the view model
    var mboundView2androidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        // Called by the text watcher attached to mboundView2 after each edit; if no view model or
        // oldPassword LiveData is set, the typed text is dropped rather than stored.
        override fun onChange() {
            val text = TextViewBindingAdapter.getTextString(mboundView2)
            val viewModel = this@ActivityPasswordBindingImpl.mViewModel
            if (viewModel != null) {
                val oldPassword = viewModel.oldPassword
                if (oldPassword != null) {
                    oldPassword.setValue(text)
                }
            }
        }
    }

    // Writes the new password field back into the view model
    var mboundView4androidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        // Same path as the old password listener, fed by the watcher on mboundView4.
        override fun onChange() {
            val text = TextViewBindingAdapter.getTextString(mboundView4)
            val viewModel = this@ActivityPasswordBindingImpl.mViewModel
            if (viewModel != null) {
                val newPassword = viewModel.newPassword
                if (newPassword != null) {
                    newPassword.setValue(text)
                }
            }
        }
    }

    /**
     * Starts with every bit set, and the init block's invalidateAll narrows it to 256. Bits 1, 2,
     * 4, 8, 16 and 32 follow the six LiveData slots, 128 the view model and 256 a full rebind;
     * 0x200 to 0x1000 are only ever set on the local copy inside executeBindings.
     */
    var mDirtyFlags = -1L
    val mboundView0: LinearLayout
    val mboundView1: TextInputLayout
    val mboundView2: TextInputEditText
    val mboundView3: TextInputLayout
    val mboundView4: TextInputEditText
    val mboundView5: Button
    val mboundView6: Button
    val mboundView7: ProgressBar
    val mCallback79: View.OnClickListener
    val mCallback77: Runnable
    val mCallback80: View.OnClickListener
    val mCallback78: View.OnFocusChangeListener
    val mCallback76: View.OnFocusChangeListener

    init {
        // Collects the layout's eight views by binding index, so bindings[0] to bindings[7] line
        // up with mboundView0 to mboundView7.
        val bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, null as ViewDataBinding.IncludedLayouts?, null as SparseIntArray?)
        this.mboundView0 = bindings[0] as LinearLayout
        this.mboundView0.tag = null
        this.mboundView1 = bindings[1] as TextInputLayout
        this.mboundView1.tag = null
        this.mboundView2 = bindings[2] as TextInputEditText
        this.mboundView2.tag = null
        this.mboundView3 = bindings[3] as TextInputLayout
        this.mboundView3.tag = null
        this.mboundView4 = bindings[4] as TextInputEditText
        this.mboundView4.tag = null
        this.mboundView5 = bindings[5] as Button
        this.mboundView5.tag = null
        this.mboundView6 = bindings[6] as Button
        this.mboundView6.tag = null
        this.mboundView7 = bindings[7] as ProgressBar
        this.mboundView7.tag = null
        root.setTag(R.id.dataBinding, this)
        // Each number is the sourceId the _internalCallback methods switch on: 1 and 3 are the old
        // and new password focus listeners, 2 the keyboard-done action, 4 and 5 the two button
        // clicks.
        this.mCallback79 = com.selvevan.zoe.generated.callback.OnClickListener(this, 4)
        this.mCallback77 = com.selvevan.zoe.generated.callback.Runnable(this, 2)
        this.mCallback80 = com.selvevan.zoe.generated.callback.OnClickListener(this, 5)
        this.mCallback78 = com.selvevan.zoe.generated.callback.OnFocusChangeListener(this, 3)
        this.mCallback76 = com.selvevan.zoe.generated.callback.OnFocusChangeListener(this, 1)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Assigns 256 instead of OR-ing it in, because every source mask tested in executeBindings
     * contains 0x100, so this single bit refreshes every view and reattaches the listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 256
        }
        requestRebind()
    }

    /**
     * Dispatches on the slot index given to updateLiveDataRegistration in executeBindings, so each
     * cast is correct only while those indexes stay in step; an unknown slot reports no change.
     */
    public override fun onFieldChange(localFieldId: Int, observable: Any, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelProgress(observable as LiveData<Boolean>, fieldId)
            1 -> return onChangeViewModelErrorOldPasswordMessage(observable as LiveData<String>, fieldId)
            2 -> return onChangeViewModelErrorNewPasswordMessage(observable as LiveData<String>, fieldId)
            3 -> return onChangeViewModelNewPassword(observable as MutableLiveData<String>, fieldId)
            4 -> return onChangeViewModelContinueEnabled(observable as LiveData<Boolean>, fieldId)
            5 -> return onChangeViewModelOldPassword(observable as MutableLiveData<String>, fieldId)
        }
        return false
    }

    /**
     * Ignores any fieldId other than 0, otherwise marks bit 1 and returns true so the base class
     * schedules a rebind. The five handlers below have the same shape, with bits 2, 4, 8, 16 and
     * 32.
     */
    private fun onChangeViewModelProgress(viewModelProgress: LiveData<Boolean>, localFieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1
        }
        return true
    }

    private fun onChangeViewModelErrorOldPasswordMessage(viewModelErrorOldPasswordMessage: LiveData<String>, localFieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2
        }
        return true
    }

    private fun onChangeViewModelErrorNewPasswordMessage(viewModelErrorNewPasswordMessage: LiveData<String>, localFieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4
        }
        return true
    }

    private fun onChangeViewModelNewPassword(viewModelNewPassword: MutableLiveData<String>, localFieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 8
        }
        return true
    }

    private fun onChangeViewModelContinueEnabled(viewModelContinueEnabled: LiveData<Boolean>, localFieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 16
        }
        return true
    }

    private fun onChangeViewModelOldPassword(viewModelOldPassword: MutableLiveData<String>, localFieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 32
        }
        return true
    }

    /**
     * Id 31 only stores the view reference and sets no dirty bit; id 32 stores the view model,
     * marks bit 128, which every data mask covers, and requests a rebind. Any other id returns
     * false to report the variable as unknown.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            31 -> {
                this.mView = variable as PasswordView?
            }
            32 -> {
                this.mViewModel = variable as PasswordViewModel?
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 128
                }
                notifyPropertyChanged(32)
                requestRebind()
            }
            else -> return false
        }
        return true
    }

    /**
     * The flags are swapped for zero under the lock, so a change arriving during the pass is kept
     * for the next one.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            // localize variables for thread safety
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val viewModel = this.mViewModel
        var progress: LiveData<Boolean>? = null
        var progressValue: Boolean? = null
        var progressShown = false
        var notProgress = false
        var fieldsEnabled = false
        var changePasswordText: String? = null
        var errorOldPasswordMessageValue: String? = null
        var errorNewPasswordMessageValue: String? = null
        var newPasswordValue: String? = null
        var continueEnabledValue = false
        var oldPasswordValue: String? = null
        var changePasswordEnabled = false

        // 0x1bf covers every source bit except 64. With no view model, every value below keeps its
        // default: inputs enabled with empty text, no errors, progress hidden and the button
        // disabled.
        if (dirtyFlags and 0x1bfL != 0L) {
            if (dirtyFlags and 0x181L != 0L) {
                // Registering even a null LiveData makes slot 0 let go of whatever it observed
                // before.
                progress = viewModel?.progress
                updateLiveDataRegistration(0, progress)
                progressValue = progress?.value
                progressShown = ViewDataBinding.safeUnbox(progressValue)
                notProgress = !progressShown
                // 0x1000 / 0x800 mark which branch of !progress was taken
                dirtyFlags = dirtyFlags or (if (notProgress) 0x1000L else 0x800L)
                fieldsEnabled = ViewDataBinding.safeUnbox(notProgress)
                // Example: progress emits true, so only bit 1 is set. This block makes
                // progressShown true, disables both inputs, blanks the button label and shows the
                // bar, and the continueEnabled block also runs because 0x191 contains bit 1.
                changePasswordText = if (notProgress) mboundView6.resources.getString(R.string.change_password_lowercase) else ""
            }
            if (dirtyFlags and 0x182L != 0L) {
                val errorOldPasswordMessage = viewModel?.errorOldPasswordMessage
                updateLiveDataRegistration(1, errorOldPasswordMessage)
                errorOldPasswordMessageValue = errorOldPasswordMessage?.value
            }
            if (dirtyFlags and 0x184L != 0L) {
                val errorNewPasswordMessage = viewModel?.errorNewPasswordMessage
                updateLiveDataRegistration(2, errorNewPasswordMessage)
                errorNewPasswordMessageValue = errorNewPasswordMessage?.value
            }
            if (dirtyFlags and 0x188L != 0L) {
                val newPassword = viewModel?.newPassword
                updateLiveDataRegistration(3, newPassword)
                newPasswordValue = newPassword?.value
            }
            if (dirtyFlags and 0x191L != 0L) {
                val continueEnabled = viewModel?.continueEnabled
                updateLiveDataRegistration(4, continueEnabled)
                continueEnabledValue = ViewDataBinding.safeUnbox(continueEnabled?.value)
                // 0x400 / 0x200 mark whether the progress state is needed for the button
                dirtyFlags = dirtyFlags or (if (continueEnabledValue) 0x400L else 0x200L)
            }
            if (dirtyFlags and 0x1a0L != 0L) {
                val oldPassword = viewModel?.oldPassword
                updateLiveDataRegistration(5, oldPassword)
                oldPasswordValue = oldPassword?.value
            }
        }
        // Runs only when continueEnabled was read as true. If bit 16 alone changed, the 0x181
        // block was skipped and notProgress is still false, so progress is fetched and registered
        // here. For example, continueEnabled true and progress false give notProgress true and an
        // enabled button.
        if (dirtyFlags and 0x400L != 0L) {
            if (viewModel != null) {
                progress = viewModel.progress
            }
            updateLiveDataRegistration(0, progress)
            progressShown = ViewDataBinding.safeUnbox(if (progress != null) progress.value else progressValue)
            notProgress = !progressShown
            if (dirtyFlags and 0x181L != 0L) {
                dirtyFlags = dirtyFlags or (if (notProgress) 0x1000L else 0x800L)
            }
        }
        // the button is enabled only when input is valid and nothing is in progress
        if (dirtyFlags and 0x191L != 0L && continueEnabledValue) {
            changePasswordEnabled = notProgress
        }
        if (dirtyFlags and 0x182L != 0L) {
            mboundView1.setErrorText(errorOldPasswordMessageValue)
        }
        if (dirtyFlags and 0x181L != 0L) {
            mboundView2.isEnabled = fieldsEnabled
            mboundView4.isEnabled = fieldsEnabled
            TextViewBindingAdapter.setText(mboundView6, changePasswordText)
            mboundView7.setShow(progressShown)
        }
        if (dirtyFlags and 0x1a0L != 0L) {
            // TextViewBindingAdapter.setText leaves the field untouched when its text already
            // matches, so echoing back what the user just typed does not reset the cursor.
            TextViewBindingAdapter.setText(mboundView2, oldPasswordValue)
        }
        // Only a full invalidation reaches this block, so listeners and watchers are attached per
        // invalidateAll, not on each LiveData change.
        if (dirtyFlags and 0x100L != 0L) {
            mboundView2.setOnFocusChangeListener(mCallback76)
            TextViewBindingAdapter.setTextWatcher(mboundView2, null, null, null, mboundView2androidTextAttrChanged)
            // The done action arrives as callback id 2 at _internalCallbackRun.
            mboundView4.actionDoneListener(mCallback77)
            mboundView4.setOnFocusChangeListener(mCallback78)
            TextViewBindingAdapter.setTextWatcher(mboundView4, null, null, null, mboundView4androidTextAttrChanged)
            mboundView5.setOnClickListener(mCallback79)
            mboundView6.setOnClickListener(mCallback80)
        }
        if (dirtyFlags and 0x184L != 0L) {
            mboundView3.setErrorText(errorNewPasswordMessageValue)
        }
        if (dirtyFlags and 0x188L != 0L) {
            TextViewBindingAdapter.setText(mboundView4, newPasswordValue)
        }
        if (dirtyFlags and 0x191L != 0L) {
            mboundView6.isEnabled = changePasswordEnabled
        }
    }

    /**
     * Source 4 is the mboundView5 button and publishes a reset-confirmation event; source 5 is
     * mboundView6 and starts the password change. Clicks while no view model is bound do nothing.
     */
    final override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        when (sourceId) {
            4 -> {
                val viewModel = this.mViewModel
                if (viewModel != null) {
                    viewModel.events.publish(PasswordEvent.ResetPasswordConfirmation)
                }
            }
            5 -> {
                val viewModel = this.mViewModel
                if (viewModel != null) {
                    viewModel.changePassword()
                }
            }
        }
    }

    /**
     * Source 1 belongs to mboundView2 and source 3 to mboundView4; both gains and losses of focus
     * are reported.
     */
    final override fun _internalCallbackOnFocusChange(sourceId: Int, view: View?, hasFocus: Boolean) {
        when (sourceId) {
            1 -> {
                val viewModel = this.mViewModel
                if (viewModel != null) {
                    viewModel.fieldFocusChanged(hasFocus, PasswordField.oldPassword)
                }
            }
            3 -> {
                val viewModel = this.mViewModel
                if (viewModel != null) {
                    viewModel.fieldFocusChanged(hasFocus, PasswordField.newPassword)
                }
            }
        }
    }

    /**
     * Only one Runnable callback exists (id 2), so sourceId is not checked and the done key
     * submits exactly like the change button.
     */
    final override fun _internalCallbackRun(sourceId: Int) {
        val viewModel = this.mViewModel
        if (viewModel != null) {
            viewModel.changePassword()
        }
    }
}
