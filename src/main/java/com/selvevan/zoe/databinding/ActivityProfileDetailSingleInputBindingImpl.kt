/*
 * Binds a single-field profile edit screen to a ProfileDetailSingleInputViewModel: a coordinator
 * layout with an included app bar, a TextInputLayout with its edit text, a save button and a
 * progress bar. Six LiveData fields each own an observer slot and a dirty bit, and a change sets
 * that bit and schedules a rebind. executeBindings clears all bits under the lock and refreshes
 * only the widgets whose mask overlaps them. Typed text flows back into content through an inverse
 * listener, the save button calls onSaveClick, and the included app bar binding is invalidated,
 * given the lifecycle owner and executed together with this one.
 */
package com.selvevan.zoe.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import com.selvevan.zoe.ui.binding.setErrorText
import com.selvevan.zoe.ui.binding.setShow
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.selvevan.zoe.R
import com.selvevan.zoe.generated.callback.OnClickListener
import com.selvevan.zoe.ui.profiledetail.ProfileDetailSingleInputView
import com.selvevan.zoe.ui.profiledetail.ProfileDetailSingleInputViewModel

/**
 * The 6 passed to the superclass matches the LiveData slots 0 to 5 used in executeBindings, and
 * bindings[3] becomes btnSave.
 */
class ActivityProfileDetailSingleInputBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : ActivityProfileDetailSingleInputBinding(bindingComponent, root, 6, bindings[3] as Button), OnClickListener.Listener {

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, null))

    /**
     * This listener is installed on btnSave only during a full rebind.
     */
    @JvmField val mCallback149: View.OnClickListener = OnClickListener(this, 1)
    /**
     * Bits 1, 2, 4, 8, 16 and 32 are hint, progress, content, title, errorMessage and canSave. 128
     * is a new view model and 256 is a full rebind, and every mask below includes 128 and 256.
     */
    @JvmField var mDirtyFlags = -1L

    /**
     * This is the included app bar binding, mapped at index 5 through sIncludes.
     */
    @JvmField val mboundView0: AppbarLesbosBindableBinding = bindings[5] as AppbarLesbosBindableBinding
    @JvmField val mboundView01: CoordinatorLayout = bindings[0] as CoordinatorLayout
    @JvmField val mboundView1: TextInputLayout = bindings[1] as TextInputLayout
    @JvmField val mboundView2: TextInputEditText = bindings[2] as TextInputEditText
    @JvmField var mboundView2androidTextAttrChanged: InverseBindingListener? = null
    @JvmField val mboundView4: ProgressBar = bindings[4] as ProgressBar

    init {
        // Writes the edited text back into the view model
        mboundView2androidTextAttrChanged = InverseBindingListener {
            val textString = TextViewBindingAdapter.getTextString(mboundView2)
            // With no view model or no content the edit is dropped. Otherwise the new value fires
            // slot 2, which sets bit 4 and rebinds the text.
            mViewModel?.content?.value = textString
        }
    }

    init {
        btnSave.tag = null
        // This registers the app bar binding as a child, so it is executed with this one.
        setContainedBinding(mboundView0)
        mboundView01.tag = null
        mboundView1.tag = null
        mboundView2.tag = null
        mboundView4.tag = null
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * A pending change in the included app bar also counts as pending here.
     */
    override fun hasPendingBindings() = synchronized(this) { mDirtyFlags != 0L }
        || this.mboundView0.hasPendingBindings()

    /**
     * The reset is passed on to the included binding so both redo everything.
     */
    override fun invalidateAll() = synchronized(this) { mDirtyFlags = 256L }.also {
        mboundView0.invalidateAll()
        requestRebind()
    }

    public override fun executeBindings() {
        val flags = synchronized(this) {
            val old = this.mDirtyFlags
            this.mDirtyFlags = 0L
            old
        }
        val viewModel = mViewModel
        var hint: LiveData<String>? = null
        // 385 is 256 + 128 + 1, so hint is re-observed on a full rebind, a new view model or a
        // hint change.
        if ((flags and 385L) != 0L) {
            hint = viewModel?.hint
            updateLiveDataRegistration(0, hint)
        }
        var progress: LiveData<Boolean>? = null
        var progressVal = false
        var saveButtonText: String? = null
        if ((flags and 386L) != 0L) {
            progress = viewModel?.progress
            updateLiveDataRegistration(1, progress)
            progressVal = ViewDataBinding.safeUnbox(progress?.value)
            // While progress is shown the button text is emptied. Otherwise it uses the
            // save_changes string.
            saveButtonText = if (!progressVal) btnSave.resources.getString(R.string.save_changes) else ""
        }
        var content: LiveData<String>? = null
        if ((flags and 388L) != 0L) {
            content = viewModel?.content
            updateLiveDataRegistration(2, content)
        }
        var title: LiveData<String>? = null
        if ((flags and 392L) != 0L) {
            title = viewModel?.title
            updateLiveDataRegistration(3, title)
        }
        // maxLength is a plain value, not LiveData, so it is refreshed only for a new view model
        // or a full rebind.
        val maxLength = if ((flags and 384L) != 0L) viewModel?.maxLength else null
        var errorText: String? = null
        if ((flags and 400L) != 0L) {
            val errorMessage = viewModel?.errorMessage
            updateLiveDataRegistration(4, errorMessage)
            errorText = errorMessage?.value
        }
        var canSaveVal = false
        // 418 is 256 + 128 + 32 + 2, so the enabled state is recomputed when either canSave or
        // progress changes.
        if ((flags and 418L) != 0L) {
            val canSave = viewModel?.canSave
            updateLiveDataRegistration(5, canSave)
            canSaveVal = ViewDataBinding.safeUnbox(canSave?.value)
        }
        if (canSaveVal) {
            // The save button also depends on progress, so observe it even when only canSave changed
            progress = viewModel?.progress
            updateLiveDataRegistration(1, progress)
            progressVal = ViewDataBinding.safeUnbox(progress?.value)
        }
        // The button is enabled only when saving is allowed and no progress is showing. If canSave
        // is false, progressVal is not needed.
        val isSaveEnabled = canSaveVal && !progressVal
        // A null maxLength unboxes to 0, and the counter is turned off in that case.
        val counterMaxLength = ViewDataBinding.safeUnbox(maxLength)
        val isCounterEnabled = maxLength != null
        val isErrorEnabled = errorText != null
        if ((flags and 418L) != 0L)
            btnSave.isEnabled = isSaveEnabled

        // Only a full rebind installs the click listener and the text watcher, which in practice
        // happens once.
        if ((flags and 256L) != 0L) {
            btnSave.setOnClickListener(mCallback149)
            TextViewBindingAdapter.setTextWatcher(mboundView2, null, null, null, mboundView2androidTextAttrChanged)
        }
        if ((flags and 386L) != 0L)
            TextViewBindingAdapter.setText(btnSave, saveButtonText)

        if ((flags and 388L) != 0L)
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // echoing the user's own edit back from content does not reset the field.
            TextViewBindingAdapter.setText(mboundView2, content?.value)

        if ((flags and 392L) != 0L)
            // The LiveData itself, not its value, is handed to the app bar binding.
            mboundView0.setToolbarTitle(title)
        if ((flags and 385L) != 0L)
            mboundView1.hint = hint?.value
        if ((flags and 384L) != 0L) {
            mboundView1.isCounterEnabled = isCounterEnabled
            mboundView1.counterMaxLength = counterMaxLength
        }
        if ((flags and 400L) != 0L) {
            mboundView1.isErrorEnabled = isErrorEnabled
            mboundView1.setErrorText(errorText)
        }
        if ((flags and 386L) != 0L)
            mboundView4.setShow(progressVal)
        // The included app bar binding runs its own pending bindings after this one.
        executeBindingsOn(mboundView0)
    }

    /**
     * Each index matches the slot registered in executeBindings, and index 1 serves both the
     * progress and canSave paths.
     */
    public override fun onFieldChange(index: Int, sender: Any?, fieldId: Int) = when (index) {
        0    -> onChangeViewModelHint(sender as MutableLiveData<String>?, fieldId)
        1    -> onChangeViewModelProgress(sender as LiveData<Boolean>?, fieldId)
        2    -> onChangeViewModelContent(sender as MutableLiveData<String>?, fieldId)
        3    -> onChangeViewModelTitle(sender as MutableLiveData<String>?, fieldId)
        4    -> onChangeViewModelErrorMessage(sender as LiveData<String>?, fieldId)
        5    -> onChangeViewModelCanSave(sender as LiveData<Boolean>?, fieldId)
        else -> false
    }

    private fun onChangeViewModelHint(sender: MutableLiveData<String>?, fieldId: Int) = if (fieldId == 0) {
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
        true
    } else false

    private fun onChangeViewModelProgress(sender: LiveData<Boolean>?, fieldId: Int) = if (fieldId == 0) {
        synchronized(this) { mDirtyFlags = mDirtyFlags or 2L }
        true
    } else false

    private fun onChangeViewModelContent(sender: MutableLiveData<String>?, fieldId: Int) = if (fieldId == 0) {
        synchronized(this) { mDirtyFlags = mDirtyFlags or 4L }
        true
    } else false

    private fun onChangeViewModelTitle(sender: MutableLiveData<String>?, fieldId: Int) = if (fieldId == 0) {
        synchronized(this) { mDirtyFlags = mDirtyFlags or 8L }
        true
    } else false

    private fun onChangeViewModelErrorMessage(sender: LiveData<String>?, fieldId: Int) = if (fieldId == 0) {
        synchronized(this) { mDirtyFlags = mDirtyFlags or 16L }
        true
    } else false

    private fun onChangeViewModelCanSave(sender: LiveData<Boolean>?, fieldId: Int) = if (fieldId == 0) {
        synchronized(this) { mDirtyFlags = mDirtyFlags or 32L }
        true
    } else false

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when {
            // The view is stored without marking a bit or requesting a rebind, since
            // executeBindings never reads it.
            31 == variableId    -> mView = variable as ProfileDetailSingleInputView?
            32 == variableId -> {
                mViewModel = variable as ProfileDetailSingleInputViewModel?
                synchronized(this) { mDirtyFlags = mDirtyFlags or 128L }
                notifyPropertyChanged(32)
                requestRebind()
            }
            else                -> return false
        }
        return true
    }

    /**
     * The owner is passed on so the included binding's LiveData observers follow the same
     * lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView0.lifecycleOwner = lifecycleOwner
    }

    /**
     * sourceId is not checked, so any callback routed here runs onSaveClick on the current view
     * model, and nothing happens if the view model is null.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View) {
        val viewModel = mViewModel
        viewModel?.onSaveClick()
    }

    companion object {
        private val sIncludes = ViewDataBinding.IncludedLayouts(6)

        init {
            // The root, at index 0, includes the app bar layout, whose binding lands at bindings
            // index 5.
            sIncludes.setIncludes(0, arrayOf("appbar_lesbos_bindable"), intArrayOf(5), intArrayOf(R.layout.appbar_lesbos_bindable))
        }
    }
}
