/*
 * Binds the profile-detail chips screen with two-way search text: executeBindings pushes
 * viewModel.searchText into the edit field and rebuilds the chip group from viewModel.items with
 * the view model's listener. Both LiveData values are observed as local fields 0 and 1; their
 * changes reach onFieldChange, which raises bits 0x1 and 0x2. Setting the view model raises 0x8,
 * and invalidateAll raises 0x10. Typing goes the other way: the text watcher calls the inverse
 * listener, which writes the text into viewModel.searchText, and that observed change dirties bit
 * 0x1 again.
 */
package com.selvevan.zoe.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.view.View
import android.widget.EditText
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.chip.ChipGroup
import com.selvevan.zoe.R
import com.selvevan.zoe.model.entity.view.SelectableChip
import com.selvevan.zoe.ui.binding.OnCheckedChangeListener
import com.selvevan.zoe.ui.binding.setItemsSelectable
import com.selvevan.zoe.ui.profiledetail.ProfileDetailChipsView
import com.selvevan.zoe.ui.profiledetail.ProfileDetailChipsViewModel

class ProfileDetailChipsBindingImpl : ProfileDetailChipsBinding {
    @JvmField
    var mDirtyFlags: Long = -1

    @JvmField
    val mboundView0: CoordinatorLayout
    @JvmField
    val mboundView1: EditText
    @JvmField
    var mboundView1androidTextAttrChanged: InverseBindingListener
    @JvmField
    val mboundView2: ChipGroup

    constructor(bindingComponent: DataBindingComponent?, root: View
    ) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(
            bindingComponent, root, 3, null,
            null
        )
    )

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
    ) : super(bindingComponent, root, 2
            ) {
        mboundView1androidTextAttrChanged = object : InverseBindingListener {

            override fun onChange() {
                // write the edited text back to viewModel.searchText
                val viewModelSearchText = TextViewBindingAdapter.getTextString(mboundView1)
                var viewModel = mViewModel
                // viewModel.searchText
                if (viewModel != null) {
                    val searchLiveData = viewModel.searchText
                    if (searchLiveData != null) {
                        searchLiveData.value = viewModelSearchText
                    }
                }

            }
        }
        mboundView0 = bindings[0] as CoordinatorLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as EditText
        mboundView1.tag = null
        mboundView2 = bindings[2] as ChipGroup
        mboundView2.tag = null
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var viewModelItems: List<SelectableChip>? = null
        val viewModel = mViewModel
        var viewModelListener: OnCheckedChangeListener<SelectableChip>? = null
        var viewModelSearchText: String? = null
        // 0x1b covers every bit that feeds a value: 0x1, 0x2, 0x8 and 0x10.
        if (dirtyFlags.and(0x1b) != 0L) {
            // 0x1a means an items change, a view model change or a full rebind. The listener is
            // re-read only here.
            if (dirtyFlags.and(0x1a) != 0L) {
                var viewModelItemsLiveData: LiveData<List<SelectableChip>>? = null
                if (viewModel != null) {
                    // read viewModel.listener
                    viewModelListener = viewModel.listener
                    // read viewModel.items
                    viewModelItemsLiveData = viewModel.items
                }
                // Registering a different or null LiveData moves or drops the observer for slot 1.
                updateLiveDataRegistration(1, viewModelItemsLiveData)


                viewModelItems = if (viewModelItemsLiveData != null) viewModelItemsLiveData.value else null
            }
            // 0x19 means a search text change, a view model change or a full rebind.
            if (dirtyFlags.and(0x19) != 0L) {
                var viewModelSearchTextLiveData: MutableLiveData<String>? = null
                if (viewModel != null) {
                    // read viewModel.searchText
                    viewModelSearchTextLiveData = viewModel.searchText
                }
                updateLiveDataRegistration(0, viewModelSearchTextLiveData)


                viewModelSearchText = if (viewModelSearchTextLiveData != null) viewModelSearchTextLiveData.value else null
            }
        }
        if (dirtyFlags.and(0x19) != 0L) {
            // Text the user typed comes back through here after the inverse listener updates the
            // LiveData.
            TextViewBindingAdapter.setText(mboundView1, viewModelSearchText)
        }
        if (dirtyFlags.and(0x10) != 0L) {
            // The watcher is installed only on a full rebind (0x10), not each time the text or
            // view model changes.
            TextViewBindingAdapter.setTextWatcher(
                mboundView1, null, null, null,
                mboundView1androidTextAttrChanged
            )
        }
        if (dirtyFlags.and(0x1a) != 0L) {
            // rebuilds the chip group from the view model's items
            mboundView2.setItemsSelectable(viewModelItems, viewModelListener)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Slot ids match the updateLiveDataRegistration calls: 0 is searchText and 1 is items.
            0 -> return onChangeViewModelSearchText(obj as MutableLiveData<String?>?, fieldId)
            1 -> return onChangeViewModelItems(obj as LiveData<List<SelectableChip?>?>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelSearchText(
        ViewModelSearchText: MutableLiveData<String?>?,
        fieldId: Int
    ): Boolean {
        // A LiveData update arrives with fieldId 0. Any other id is not handled and returns false.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags.or(0x1)
        }
        return true
    }

    private fun onChangeViewModelItems(
        ViewModelItems: LiveData<List<SelectableChip?>?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags.or(0x2)
        }
        return true
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (31 == variableId) {
            // The view is stored but raises no dirty bit and requests no rebind, since no
            // expression here reads it.
            mView = variable as ProfileDetailChipsView?
        } else if (32 == variableId) {
            mViewModel = variable as ProfileDetailChipsViewModel?
            synchronized(this) {
                // 0x8 makes both value paths re-read the view model and re-register their
                // LiveData.
                mDirtyFlags = mDirtyFlags.or(0x8)
            }
            notifyPropertyChanged(32)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }
}
