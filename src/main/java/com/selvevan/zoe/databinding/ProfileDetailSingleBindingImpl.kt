/*
 * Binds a profile-detail screen with a radio group to its view model. A progress value drives the
 * save button, the radio group's enabled state and a progress bar, while keys, labels, the
 * selected key and a listener fill the radio group. A screen title feeds the included toolbar
 * binding. One lock-guarded bit mask, mDirtyFlags, collects changes from five LiveData observer
 * slots and from setVariable. executeBindings takes and clears that mask and updates only the view
 * groups whose bits are set, running the included toolbar binding in the same pass. A save click
 * reaches the view model through a numbered callback.
 */
package com.selvevan.zoe.databinding

import com.selvevan.zoe.ui.binding.setItems
import androidx.databinding.adapters.TextViewBindingAdapter
import com.selvevan.zoe.ui.binding.setShow
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RadioGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.material.appbar.AppBarLayout
import com.selvevan.zoe.BR
import com.selvevan.zoe.R
import com.selvevan.zoe.generated.callback.OnClickListener
import com.selvevan.zoe.ui.binding.SingleItemSelectedListener
import com.selvevan.zoe.ui.profiledetail.ProfileDetailSingleViewModel

open class ProfileDetailSingleBindingImpl : ProfileDetailSingleBinding, OnClickListener.Listener {

    // dirty bits: 0x1 progress, 0x2 keys, 0x4 screen title, 0x8 labels, 0x10 selected key,
    // 0x20 view model, 0x40 full rebind
    var mDirtyFlags: Long = -1L
    /**
     * Root coordinator from slot 0; the non-null cast fails if the slot is empty.
     */
    val mboundView0: CoordinatorLayout
    val mboundView1: AppBarLayout
    /**
     * Included toolbar binding from slot 5; every use dereferences it with !!, so the layout must
     * supply it.
     */
    val mboundView11: ToolbarLesbosBindableBinding?
    val mboundView4: ProgressBar
    /**
     * Created once in the constructor with source id 1 and attached only during a full rebind.
     */
    val mCallback136: View.OnClickListener

    /**
     * Flags are taken and cleared under the lock before view work, so a change arriving mid-pass
     * sets new bits and asks for another pass.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        var progressAnswer: LiveData<Boolean>? = null
        var keys: LiveData<List<String>>? = null
        var labels: LiveData<List<String>>? = null
        var screenTitle: LiveData<String>? = null
        var selectedKey: LiveData<String>? = null
        var viewModelListener: SingleItemSelectedListener? = null
        var viewModelKeys: List<String>? = null
        var viewModelLabels: List<String>? = null
        var viewModelScreenTitle: String? = null
        var viewModelSelectedKey: String? = null
        var progressValue = false
        var buttonToggleViewTwo = false
        var buttonToggleViewThree: String? = null
        val viewModel = mViewModel

        // 0x7f covers all seven defined bits; when none is set, nothing is read from the view
        // model.
        if ((dirtyFlags and 0x7fL) != 0L) {
            // 0x61 is progress 0x1, view model 0x20 and full rebind 0x40.
            if ((dirtyFlags and 0x61L) != 0L) {
                if (viewModel != null) {
                    progressAnswer = viewModel.progress
                }
                updateLiveDataRegistration(0, progressAnswer)
                // A null or unset value unboxes to false, so with no view model the button is
                // enabled and no progress shows.
                progressValue = ViewDataBinding.safeUnbox(progressAnswer?.value)
                val buttonToggleViewOne = !progressValue
                if ((dirtyFlags and 0x61L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (buttonToggleViewOne) 0x100L else 0x80L)
                }
                // The label is the save string while idle and empty during progress.
                buttonToggleViewThree = if (buttonToggleViewOne) btnSave.resources.getString(R.string.save_changes) else ""
                buttonToggleViewTwo = ViewDataBinding.safeUnbox(buttonToggleViewOne)
            }
            // 0x7a is keys 0x2, labels 0x8, selected key 0x10, view model 0x20 and full rebind
            // 0x40. These four values are always read and applied together, so a selection-only
            // change (flags 0x10) still passes keys, labels and listener to setItems.
            if ((dirtyFlags and 0x7aL) != 0L) {
                if (viewModel != null) {
                    keys = viewModel.keys
                    labels = viewModel.labels
                    selectedKey = viewModel.selectedKey
                    // The listener is a plain field with no observer, so it is read only when one
                    // of this group's bits is set.
                    viewModelListener = viewModel.listener
                } else {
                    viewModelListener = null
                }
                // Each call puts the current LiveData in place of the earlier one in that slot;
                // with no view model the slots get null and the values below stay null.
                updateLiveDataRegistration(1, keys)
                updateLiveDataRegistration(3, labels)
                updateLiveDataRegistration(4, selectedKey)

                if (keys != null) {
                    viewModelKeys = keys.value
                }
                if (labels != null) {
                    viewModelLabels = labels.value
                }
                if (selectedKey != null) {
                    viewModelSelectedKey = selectedKey.value
                }
            }
            // 0x64 is screen title 0x4, view model and full rebind.
            if ((dirtyFlags and 0x64L) != 0L) {
                if (viewModel != null) {
                    screenTitle = viewModel.screenTitle
                }
                updateLiveDataRegistration(2, screenTitle)

                if (screenTitle != null) {
                    viewModelScreenTitle = screenTitle.value
                }
            }
        }
        if ((dirtyFlags and 0x61L) != 0L) {
            btnSave.isEnabled = buttonToggleViewTwo
            TextViewBindingAdapter.setText(btnSave, buttonToggleViewThree)
            this.mboundView4.setShow(progressValue)
            // The radio group is disabled while progress shows, matching the save button.
            radioGroup.isEnabled = buttonToggleViewTwo
        }
        // 0x40 alone, so the listener is attached only after invalidateAll.
        if ((dirtyFlags and 0x40L) != 0L) {
            btnSave.setOnClickListener(this.mCallback136)
        }
        if ((dirtyFlags and 0x64L) != 0L) {
            // Unlike the values above, the title goes to the included binding as its unwrapped
            // String.
            mboundView11!!.setToolbarTitle(viewModelScreenTitle)
        }
        if ((dirtyFlags and 0x7aL) != 0L) {
            // Any of the lists, the listener or the key may be null here when the view model or
            // its values are absent.
            this.radioGroup.setItems(viewModelKeys, viewModelLabels, viewModelListener, viewModelSelectedKey)
        }
        // Runs the included toolbar binding's pending work in the same pass.
        executeBindingsOn(mboundView11!!)
    }

    /**
     * Pending when this binding has any dirty bit or the included toolbar binding has its own.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (mboundView11!!.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * mapBindings fills 6 slots using the include table; no id table is passed.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null))

    /**
     * 5 is the number of LiveData observer slots; only the button and radio group go to the
     * superclass, and the remaining slots are assigned below.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 5
            , bindings[3] as Button?
            , bindings[2] as RadioGroup?
    ) {
        this.btnSave.setTag(null)
        this.mboundView0 = bindings[0] as CoordinatorLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as AppBarLayout
        this.mboundView1.setTag(null)
        this.mboundView11 = bindings[5] as ToolbarLesbosBindableBinding?
        setContainedBinding(this.mboundView11)
        this.mboundView4 = bindings[4] as ProgressBar
        this.mboundView4.setTag(null)
        this.radioGroup.setTag(null)
        // Root is tagged with this binding after the mapping tags are cleared; invalidateAll comes
        // last so the first pass sees every field assigned.
        root.setTag(R.id.dataBinding, this)
        this.mCallback136 = OnClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Assigns rather than ORs 0x40; that bit is in every group mask, so the next pass refreshes
     * all views and reattaches the listener.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L
        }
        mboundView11!!.invalidateAll()
        requestRebind()
    }

    /**
     * index is the observer slot number; each slot n sets bit 1 shl n, and an unknown index
     * returns false.
     */
    public override fun onFieldChange(index: Int, any: Any?, fieldId: Int): Boolean {
        when (index) {
            0 -> {
                return onChangeViewModelProgress(any as LiveData<Boolean>?, fieldId)
            }
            1 -> {
                return onChangeViewModelKeys(any as MutableLiveData<List<String>>?, fieldId)
            }
            2 -> {
                return onChangeViewModelScreenTitle(any as MutableLiveData<String>?, fieldId)
            }
            3 -> {
                return onChangeViewModelLabels(any as MutableLiveData<List<String>>?, fieldId)
            }
            4 -> {
                return onChangeViewModelSelectedKey(any as MutableLiveData<String>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelProgress(any: LiveData<Boolean>?, fieldId: Int): Boolean {
        // Only a whole-object change (BR._all) sets the bit and returns true; any other field id
        // is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelKeys(any: MutableLiveData<List<String>>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelScreenTitle(any: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelLabels(any: MutableLiveData<List<String>>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelSelectedKey(any: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * Only variable id 32 is accepted: it is stored as the view model, marked with 0x20 and
     * rebound, and any other id returns false with no change.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (32 == variableId) {
            mViewModel = variable as ProfileDetailSingleViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            notifyPropertyChanged(32)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Forwards the owner so the included toolbar binding's observers share this lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView11!!.setLifecycleOwner(lifecycleOwner)
    }

    //listener
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // The view model is read at click time, so a click while none is set does nothing.
        val viewModel = mViewModel
        // viewModel != null
        if (viewModel != null) {
            viewModel.onSaveClick()
        }
    }

    companion object {


        private val sIncludes: androidx.databinding.ViewDataBinding.IncludedLayouts

        init {
            // Slot 1, the app bar, includes the toolbar layout into slot 5; this layout has no ids
            // mapped outside the include.
            sIncludes = androidx.databinding.ViewDataBinding.IncludedLayouts(6)
            sIncludes.setIncludes(1,
                    arrayOf("toolbar_lesbos_bindable"),
                    intArrayOf(5),
                    intArrayOf(R.layout.toolbar_lesbos_bindable))
        }
    }

}
