/*
 * Binds a profile-detail screen with a checkbox group to its view model: a progress value drives
 * the save button and the progress bar, a title feeds the included app bar binding, and an item
 * list fills the checkbox group. All changes meet in one bit mask, mDirtyFlags, which observer
 * callbacks and setVariable set under a lock. executeBindings then takes and clears the mask and
 * updates only the view groups whose bits are set. Each LiveData is watched in a numbered slot (0
 * progress, 1 title, 2 items), and onFieldChange maps that slot back to its bit. The included
 * binding is invalidated, given the lifecycle owner and executed along with this one, and a save
 * click reaches the view model through a numbered callback.
 */
package com.selvevan.zoe.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import com.selvevan.zoe.ui.binding.setShow
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.ScrollView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.selvevan.zoe.BR
import com.selvevan.zoe.R
import com.selvevan.zoe.generated.callback.OnClickListener
import com.selvevan.zoe.ui.binding.setCheckBoxItems
import com.selvevan.zoe.ui.profiledetail.ProfileDetailMultipleViewModel
import com.selvevan.zoe.ui.view.CheckBoxGroup
import com.selvevan.zoe.ui.view.CheckBoxGroupItem

open class ProfileDetailMultipleBindingImpl : ProfileDetailMultipleBinding, OnClickListener.Listener {

    // dirty bits: 0x1 progress, 0x2 title, 0x4 items, 0x8 view model, 0x10 full rebind
    var mDirtyFlags: Long = -1L
    /**
     * Included app bar binding taken from slot 4; every use dereferences it with !!, so the layout
     * must supply it.
     */
    val mboundView0: AppbarLesbosBindableBinding?
    val mCallback8: View.OnClickListener

    /**
     * The flags are copied and cleared under the lock before any view work, so a change that
     * arrives mid-pass sets fresh bits and requests another pass instead of being lost.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var buttonToggleView: LiveData<Boolean>? = null
        var toolbarTitleView: LiveData<String>? = null
        var viewModelItemsView: LiveData<List<CheckBoxGroupItem>>? = null
        var progressValue = false
        var buttonToggleViewOne = false
        var buttonToggleViewTwo = false
        var buttonToggleViewThree: String? = null
        val viewModel = mViewModel
        var viewModelItemsViewOne: List<CheckBoxGroupItem>? = null

        // 31 is 0x1F, every defined bit; when none is set, nothing is read from the view model.
        if ((dirtyFlags and 31L) != 0L) {
            // 25 is 0x19: progress, view model and full rebind. For example, a progress-only
            // change gives flags 0x1, which matches 25 but not 26 or 28, so the title and items
            // are left alone.
            if ((dirtyFlags and 25L) != 0L) {
                if (viewModel != null) {
                    buttonToggleView = viewModel.progress
                }
                // Puts the current progress LiveData in slot 0 in place of any earlier one, so its
                // changes call onFieldChange with index 0; with no view model the slot gets null.
                updateLiveDataRegistration(0, buttonToggleView)
                // safeUnbox turns a null or unset value into false, so a missing view model shows
                // no progress and leaves the button enabled.
                progressValue = ViewDataBinding.safeUnbox(buttonToggleView?.value)
                buttonToggleViewOne = !progressValue
                if ((dirtyFlags and 25L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (buttonToggleViewOne) 64L else 32L)
                }
                buttonToggleViewTwo = ViewDataBinding.safeUnbox(buttonToggleViewOne)
                // The label is the save string while idle and empty while progress is shown.
                buttonToggleViewThree = if (buttonToggleViewOne) btnSave.resources.getString(R.string.save_changes) else ""
            }
            // 26 is 0x1A: title, view model and full rebind.
            if ((dirtyFlags and 26L) != 0L) {
                if (viewModel != null) {
                    toolbarTitleView = viewModel.title
                }
                updateLiveDataRegistration(1, toolbarTitleView)
            }
            // 28 is 0x1C: items, view model and full rebind.
            if ((dirtyFlags and 28L) != 0L) {
                if (viewModel != null) {
                    viewModelItemsView = viewModel.items
                }
                updateLiveDataRegistration(2, viewModelItemsView)

                // Null when the view model or its value is absent, and the checkbox adapter then
                // receives null.
                viewModelItemsViewOne = viewModelItemsView?.value
            }
        }
        if ((dirtyFlags and 25L) != 0L) {
            btnSave.isEnabled = buttonToggleViewTwo
            TextViewBindingAdapter.setText(btnSave, buttonToggleViewThree)
            this.progress.setShow(progressValue)
        }
        // 16 is the full-rebind bit alone, so the listener is attached after invalidateAll, not on
        // every data change.
        if ((dirtyFlags and 16L) != 0L) {
            btnSave.setOnClickListener(mCallback8)
        }
        if ((dirtyFlags and 28L) != 0L) {
            cbgProfileDetailMultiple.setCheckBoxItems(viewModelItemsViewOne)
        }
        if ((dirtyFlags and 26L) != 0L) {
            // Passes the title LiveData itself, not its current value, to the included binding.
            mboundView0!!.setToolbarTitle(toolbarTitleView)
        }
        // Runs the included binding's pending work in the same pass, after this binding has handed
        // it the title.
        executeBindingsOn(mboundView0!!)
    }

    /**
     * Reports pending work when this binding has any dirty bit or the included binding has its
     * own.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (mboundView0!!.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * mapBindings walks the view tree from root into 7 slots using the include and id tables in
     * the companion; the private constructor then casts each slot to its view type.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds))

    /**
     * 3 is the number of LiveData observer slots. The tags that mapping relied on are cleared,
     * root is tagged with this binding, and invalidateAll comes last so the first pass sees every
     * field assigned.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 3
            , bindings[2] as Button?
            , bindings[1] as CheckBoxGroup?
            , bindings[5] as ConstraintLayout?
            , bindings[0] as CoordinatorLayout?
            , bindings[3] as ProgressBar?
            , bindings[6] as ScrollView?
    ) {
        this.btnSave.setTag(null)
        this.cbgProfileDetailMultiple.setTag(null)
        this.mboundView0 = bindings[4] as AppbarLesbosBindableBinding?
        setContainedBinding(this.mboundView0)
        this.profileDetailMultipleRoot.setTag(null)
        this.progress.setTag(null)
        root.setTag(R.id.dataBinding, this)
        this.mCallback8 = OnClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Assigns rather than ORs the full-rebind bit; 0x10 is in every group mask, so the next pass
     * refreshes all views and reattaches the click listener.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        mboundView0!!.invalidateAll()
        requestRebind()
    }

    /**
     * index is the slot given to updateLiveDataRegistration; returns true only when a bit was set,
     * and false for any unknown index.
     */
    public override fun onFieldChange(index: Int, any: Any?, fieldId: Int): Boolean {
        when (index) {
            0 -> {
                return onChangeViewModelProgress(any as LiveData<Boolean>?, fieldId)
            }
            1 -> {
                return onChangeViewModelTitle(any as MutableLiveData<String>?, fieldId)
            }
            2 -> {
                return onChangeViewModelItems(any as MutableLiveData<List<CheckBoxGroupItem>>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelProgress(any: LiveData<Boolean>?, fieldId: Int): Boolean {
        // Only a whole-object change (BR._all) marks the bit; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTitle(any: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelItems(any: MutableLiveData<List<CheckBoxGroupItem>>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Only variable id 32 is accepted: it is stored as the view model, marked with 0x8 and
     * rebound, and any other id returns false with no state change. A null view model makes the
     * next pass register null in every slot.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (32 == variableId) {
            mViewModel = variable as ProfileDetailMultipleViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            notifyPropertyChanged(32)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Forwards the owner so the included binding's observers follow the same lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView0!!.setLifecycleOwner(lifecycleOwner)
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
        private val sViewsWithIds: SparseIntArray

        init {
            // Slot 0, the root, includes the app bar layout into slot 4, and the content and
            // scroll view ids map to slots 5 and 6.
            sIncludes = androidx.databinding.ViewDataBinding.IncludedLayouts(7)
            sIncludes.setIncludes(0,
                    arrayOf("appbar_lesbos_bindable"),
                    intArrayOf(4),
                    intArrayOf(R.layout.appbar_lesbos_bindable))
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.profile_detail_multiple_content, 5)
            sViewsWithIds.put(R.id.sv_profile_detail_multiple_checkboxgroup, 6)
        }
    }

}
