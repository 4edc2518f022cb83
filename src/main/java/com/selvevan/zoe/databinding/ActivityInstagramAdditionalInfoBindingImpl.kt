/*
 * Binds an Instagram additional-info form to its view model and view. Six LiveData values
 * (progress, gender, birthday, state controller, form validity and name) are watched through
 * numbered registration slots, and each change ORs a bit into mDirtyFlags. A rebind then runs
 * executeBindings, which takes and clears those bits under the lock, re-reads only the values they
 * cover and pushes them into the views. Text typed into the name field flows back into
 * viewModel.name through an inverse listener. Taps on the birthday, gender and continue views
 * reach the bound view through numbered callbacks.
 */
package com.selvevan.zoe.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import com.selvevan.zoe.ui.binding.setResourceStatus
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.selvevan.zoe.R
import com.selvevan.zoe.generated.callback.OnClickListener
import com.selvevan.zoe.model.State
import com.selvevan.zoe.ui.auth.social.instagram.InstagramAdditionalInfoView
import com.selvevan.zoe.ui.auth.social.instagram.InstagramAdditionalInfoViewModel
import com.selvevan.zoe.ui.binding.actionNextListener
import com.selvevan.zoe.ui.view.StateWrapperView

/**
 * The 6 passed to the base is the number of LiveData slots, 0 through 5, that onFieldChange and
 * updateLiveDataRegistration use. Slot 5 of the bindings array is the Button that executeBindings
 * uses as btnContinue.
 */
class ActivityInstagramAdditionalInfoBindingImpl private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : ActivityInstagramAdditionalInfoBinding(component, view, 6, bindings[7] as TextInputLayout, bindings[5] as Button, bindings[8] as TextInputLayout, bindings[6] as TextInputLayout), OnClickListener.Listener {

    /**
     * mapBindings collects 9 views. Slots 6 to 8 are found by id through sViewsWithIds, and the
     * rest come from their layout tags.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, sViewsWithIds))

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // These three id-mapped slots are the TextInputLayouts handed to the base constructor.
            sViewsWithIds.put(R.id.name, 6)
            sViewsWithIds.put(R.id.birthday, 7)
            sViewsWithIds.put(R.id.gender, 8)
        }
    }

    val mboundView0: CoordinatorLayout
    val mboundView1: StateWrapperView
    val mboundView2: TextInputEditText

    /**
     * This is the reverse half of the name field's two-way binding. Each text change copies the
     * field's current string into viewModel.name.
     */
    var mboundView2androidTextAttrChanged: InverseBindingListener = InverseBindingListener {
        val callbackArg0 = TextViewBindingAdapter.getTextString(mboundView2)
        val viewModel = mViewModel
        // If there is no view model or its name LiveData is null, the typed text is dropped and
        // nothing is stored.
        viewModel?.run {
            val name = viewModel.name
            name?.run {
                name.setValue(callbackArg0)
            }
        }
    }

    val mboundView3: TextInputEditText
    val mboundView4: TextInputEditText
    /**
     * Callback ids: 1 is birthday (mboundView3), 2 is gender (mboundView4) and 3 is continue
     * (btnContinue). _internalCallbackOnClick switches on these same ids.
     */
    val mCallback11: View.OnClickListener
    val mCallback10: View.OnClickListener
    val mCallback9: View.OnClickListener
    /**
     * Starting at -1L sets every bit, so hasPendingBindings reports true even before init's
     * invalidateAll replaces the value with 256.
     */
    var mDirtyFlags: Long = -1L
    /**
     * Bit 256 is part of every section mask in executeBindings. The next pass therefore re-reads
     * all six values and also reattaches the click and text listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 256
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * The slot numbers match the updateLiveDataRegistration calls in executeBindings. An unknown
     * slot returns false and marks nothing dirty.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelProgress(`object` as MutableLiveData<Boolean>?, fieldId)
            }
            1 -> {
                return onChangeViewModelGender(`object` as LiveData<String>?, fieldId)
            }
            2 -> {
                return onChangeViewModelBirthday(`object` as MutableLiveData<String>?, fieldId)
            }
            3 -> {
                return onChangeViewModelStateController(`object` as MutableLiveData<State>?, fieldId)
            }
            4 -> {
                return onChangeViewModelFormValid(`object` as MediatorLiveData<Boolean>?, fieldId)
            }
            5 -> {
                return onChangeViewModelName(`object` as MutableLiveData<String>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelProgress(ViewModelProgress: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        // Only fieldId 0, a change to the LiveData's whole value, marks the progress bit 1. Any
        // other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelGender(ViewModelGender: LiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelBirthday(ViewModelBirthday: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelStateController(ViewModelStateController: MutableLiveData<State>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x10 shares mask 401 with the progress bit, because the continue button's enabled state
     * depends on both values.
     */
    private fun onChangeViewModelFormValid(ViewModelFormValid: MediatorLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelName(ViewModelName: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * Variable ids 31 (view) and 32 (viewModel) are the only ones accepted. Any other id returns
     * false and changes nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet: Boolean = true
        if (31 == variableId) {
            // view variable
            mView = variable as InstagramAdditionalInfoView?
            synchronized(this) {
                // No section mask in executeBindings includes bit 0x40. mView is read only when a
                // click arrives, so a new view takes effect on the next tap.
                mDirtyFlags = mDirtyFlags or 0x40
            }
            notifyPropertyChanged(31)
            super.requestRebind()
        } else if (32 == variableId) {
            // viewModel variable
            mViewModel = variable as InstagramAdditionalInfoViewModel?
            synchronized(this) {
                // Bit 0x80 is in every section mask except the one for listeners. Swapping the
                // view model re-registers all six LiveData slots and refreshes every value.
                mDirtyFlags = mDirtyFlags or 0x80
            }
            notifyPropertyChanged(32)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Masks combine bit 256 (full rebind), bit 128 (new view model) and one LiveData bit. For
     * example, 385 = 256 + 128 + 1 for progress, and 416 = 256 + 128 + 32 for name.
     */
    public override fun executeBindings() {
        var androidxDatabindingViewDataBindingSafeUnboxViewModelFormValidValue: Boolean = false
        var notViewModelProgress: Boolean = false
        var androidxDatabindingViewDataBindingSafeUnboxViewModelProgressValue: Boolean = false
        var btnContinueEnabled: Boolean = false
        var viewModelProgress: LiveData<Boolean>? = null
        var viewModelProgressValue: Boolean? = null
        var viewModelGender: LiveData<String>? = null
        var viewModelGenderValue: String? = null
        var viewModelBirthday: LiveData<String>? = null
        var viewModelBirthdayValue: String? = null
        var viewModelStateController: LiveData<State>? = null
        var viewModelStateControllerValue: State? = null
        var viewModelFormValid: LiveData<Boolean>? = null
        var viewModelName: LiveData<String>? = null
        var viewModelNameValue: String? = null
        var btnContinueText: String? = null
        var viewModelOnNameDone: Runnable? = null
        var dirtyFlags: Long = 0L
        // The flags are read and cleared together under the lock. A LiveData change that arrives
        // while binding runs sets fresh bits, and those bits trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = mViewModel
        // 447 is every bit from 1 through 256 except 0x40. A pass caused only by a view change
        // skips all value reads.
        if (dirtyFlags and 447L != 0L) {
            if (dirtyFlags and 385L != 0L) {
                if (viewModel != null) {
                    viewModelProgress = viewModel.progress
                }
                // Registering slot 0 with the current progress LiveData replaces any earlier
                // observer. If viewModel is null, the slot is registered with null.
                updateLiveDataRegistration(0, viewModelProgress)
                if (viewModelProgress != null) {
                    viewModelProgressValue = viewModelProgress.value
                }
                // safeUnbox turns a null value into false, so a missing progress value counts as
                // not in progress.
                notViewModelProgress = !ViewDataBinding.safeUnbox(viewModelProgressValue)
                if (dirtyFlags and 385L != 0L) {
                    if (notViewModelProgress) {
                        dirtyFlags = dirtyFlags or 1024L
                    } else {
                        dirtyFlags = dirtyFlags or 512L
                    }
                }
                // While progress is true, the button shows an empty string. Otherwise it shows the
                // continue_label resource.
                btnContinueText = if (notViewModelProgress) btnContinue.resources.getString(R.string.continue_label) else ""
                androidxDatabindingViewDataBindingSafeUnboxViewModelProgressValue = ViewDataBinding.safeUnbox(notViewModelProgress)
            }
            if (dirtyFlags and 386L != 0L) {
                if (viewModel != null) {
                    viewModelGender = viewModel.gender
                }
                updateLiveDataRegistration(1, viewModelGender)
                if (viewModelGender != null) {
                    viewModelGenderValue = viewModelGender.value
                }
            }
            if (dirtyFlags and 388L != 0L) {
                if (viewModel != null) {
                    viewModelBirthday = viewModel.birthday
                }
                updateLiveDataRegistration(2, viewModelBirthday)
                if (viewModelBirthday != null) {
                    viewModelBirthdayValue = viewModelBirthday.value
                }
            }
            if (dirtyFlags and 392L != 0L) {
                if (viewModel != null) {
                    viewModelStateController = viewModel.stateController
                }
                updateLiveDataRegistration(3, viewModelStateController)
                if (viewModelStateController != null) {
                    viewModelStateControllerValue = viewModelStateController.value
                }
            }
            // The progress bit is in this mask too. When progress alone changes, the form-valid
            // value is read again so the enabled state can be recomputed.
            if (dirtyFlags and 401L != 0L) {
                if (viewModel != null) {
                    viewModelFormValid = viewModel.formValid
                }
                updateLiveDataRegistration(4, viewModelFormValid)
                androidxDatabindingViewDataBindingSafeUnboxViewModelFormValidValue = ViewDataBinding.safeUnbox(if (viewModelFormValid != null) viewModelFormValid.value else null)
                if (dirtyFlags and 401L != 0L) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelFormValidValue) {
                        // Bit 4096 is set only when the form is valid. It drives the progress
                        // re-read below, which decides whether the button is enabled.
                        dirtyFlags = dirtyFlags or 4096L
                    } else {
                        dirtyFlags = dirtyFlags or 2048L
                    }
                }
            }
            if (dirtyFlags and 416L != 0L) {
                if (viewModel != null) {
                    viewModelName = viewModel.name
                }
                updateLiveDataRegistration(5, viewModelName)
                if (viewModelName != null) {
                    viewModelNameValue = viewModelName.value
                }
            }
            if (dirtyFlags and 384L != 0L) {
                if (viewModel != null) {
                    viewModelOnNameDone = viewModel.onNameDone
                }
            }
        }
        // With a valid form the button's enabled state also depends on the progress flag
        if (dirtyFlags and 4096L != 0L) {
            if (viewModel != null) {
                viewModelProgress = viewModel.progress
            }
            updateLiveDataRegistration(0, viewModelProgress)
            // If the progress LiveData is null, this falls back to the value read earlier, which
            // is also null when there is no view model. safeUnbox then makes that false.
            notViewModelProgress = !ViewDataBinding.safeUnbox(if (viewModelProgress != null) viewModelProgress.value else viewModelProgressValue)
            if (dirtyFlags and 385L != 0L) {
                if (notViewModelProgress) {
                    dirtyFlags = dirtyFlags or 1024L
                } else {
                    dirtyFlags = dirtyFlags or 512L
                }
            }
        }
        // The button is enabled only when the form is valid and progress is false. Example: valid
        // plus progress true gives disabled, and valid plus progress false gives enabled. An
        // invalid or null form-valid value leaves it false.
        if (dirtyFlags and 401L != 0L) {
            if (androidxDatabindingViewDataBindingSafeUnboxViewModelFormValidValue) {
                btnContinueEnabled = notViewModelProgress
            }
        }
        if (dirtyFlags and 401L != 0L) {
            btnContinue.setEnabled(btnContinueEnabled)
        }
        // Bit 256 comes only from invalidateAll, so the listeners are attached on the first pass
        // and after each full invalidation.
        if (dirtyFlags and 256L != 0L) {
            btnContinue.setOnClickListener(mCallback11)
            TextViewBindingAdapter.setTextWatcher(mboundView2, null, null, null, mboundView2androidTextAttrChanged)
            mboundView3.setOnClickListener(mCallback9)
            mboundView4.setOnClickListener(mCallback10)
        }
        if (dirtyFlags and 385L != 0L) {
            TextViewBindingAdapter.setText(btnContinue, btnContinueText)
            // All three text fields are disabled while progress is true, the same condition that
            // blanks the button text.
            mboundView2.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressValue)
            mboundView3.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressValue)
            mboundView4.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressValue)
        }
        if (dirtyFlags and 392L != 0L) {
            // setResourceStatus is an extension from ui.binding that receives the current State,
            // which may be null.
            mboundView1.setResourceStatus(viewModelStateControllerValue)
        }
        if (dirtyFlags and 416L != 0L) {
            TextViewBindingAdapter.setText(mboundView2, viewModelNameValue)
        }
        if (dirtyFlags and 384L != 0L) {
            // The name field's action listener is reattached on a full rebind or a view model
            // change, using the view model's onNameDone runnable.
            mboundView2.actionNextListener(viewModelOnNameDone!!)
        }
        if (dirtyFlags and 388L != 0L) {
            TextViewBindingAdapter.setText(mboundView3, viewModelBirthdayValue)
        }
        if (dirtyFlags and 386L != 0L) {
            TextViewBindingAdapter.setText(mboundView4, viewModelGenderValue)
        }
    }

    /**
     * Clicks are ignored while no view is set. Each branch calls exactly one handler on the bound
     * view.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        when (sourceId) {
            3 -> {
                val instagramView = mView
                instagramView?.run {
                    instagramView.onContinueClick()
                }
            }
            2 -> {
                val instagramView = mView
                instagramView?.run {
                    instagramView.onGenderClick()
                }
            }
            1 -> {
                val instagramView = mView
                instagramView?.run {
                    instagramView.onBirthdayClick()
                }
            }
        }
    }

    /**
     * Property initializers, including mDirtyFlags and the inverse listener, run before this
     * block. The views are assigned here before the callbacks and the first invalidation use them.
     */
    init {
        // Clearing the layout tags removes the data-binding markers after mapBindings has used
        // them to find the views.
        btnContinue.setTag(null)
        mboundView0 = bindings[0] as CoordinatorLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as StateWrapperView
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as TextInputEditText
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as TextInputEditText
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as TextInputEditText
        mboundView4.setTag(null)
        // Tagging the root with R.id.dataBinding lets ViewDataBinding find this binding again from
        // the root view.
        view.setTag(R.id.dataBinding, this)
        mCallback11 = OnClickListener(this, 3)
        mCallback10 = OnClickListener(this, 2)
        mCallback9 = OnClickListener(this, 1)
        // This schedules the first pass with bit 256, so every section of executeBindings runs
        // once.
        invalidateAll()
    }
}
