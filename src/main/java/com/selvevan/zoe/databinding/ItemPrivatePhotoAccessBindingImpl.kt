/*
 * Binds one private photo access row: an avatar, a name and a switch. setVariable takes the item
 * and a checked change listener. The switch's checked and enabled states follow the item's access
 * and enabled LiveData, which are observed in slots 0 and 1. Bits: 0x1 access, 0x2 enabled, 0x4
 * item, 0x8 listener and 0x10 first bind. executeBindings clears the bits and redoes only the
 * views whose masks they touch, so a change to access alone touches only the switch's checked
 * state.
 */
package com.selvevan.zoe.databinding

import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import com.selvevan.zoe.ui.binding.setImageCircle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData

import com.google.android.material.switchmaterial.SwitchMaterial
import com.selvevan.zoe.R
import com.selvevan.zoe.model.entity.view.PrivatePhotosAccessItemView
import com.selvevan.zoe.ui.binding.OnCheckedChangeListener
import com.selvevan.zoe.ui.binding.onCheckedChangeListener

/**
 * The 2 matches the two local field ids handled in onFieldChange. Every view is held in this
 * class's own fields rather than passed to the superclass.
 */
open class ItemPrivatePhotoAccessBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) :
    ItemPrivatePhotoAccessBinding(
        component,
        view,
        2
    ) {
    /**
     * Starts with all bits set; invalidateAll in init then narrows it to 0x10.
     */
    var mDirtyFlags: Long = -1
    val mboundView0: LinearLayout
    val mboundView1: ImageView
    val mboundView2: TextView
    val mboundView3: SwitchMaterial

    init {
        mboundView0 = os[0] as LinearLayout
        mboundView0.setTag(null)
        mboundView1 = os[1] as ImageView
        mboundView1.setTag(null)
        mboundView2 = os[2] as TextView
        mboundView2.setTag(null)
        mboundView3 = os[3] as SwitchMaterial
        mboundView3.setTag(null)
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    constructor(
        component: DataBindingComponent?,
        view: View
    ) : this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null))

    /**
     * 0x10 lies in every mask tested in executeBindings, so the next pass refreshes each view and
     * attaches the listener.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (mDirtyFlags != 0L) { return true } }
        return false
    }

    /**
     * Item and listener each set their own bit, notify the same id and request a rebind. Any other
     * id returns false and changes nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (12 == variableId) {
            mItem = variable as PrivatePhotosAccessItemView?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            notifyPropertyChanged(12)
            super.requestRebind()
        } else if (15 == variableId) {
            mListener = variable as OnCheckedChangeListener<PrivatePhotosAccessItemView>?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            notifyPropertyChanged(15)
            super.requestRebind()
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Slot 0 is access and slot 1 is enabled, as registered in executeBindings. Only field id 0
     * sets a bit and returns true.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeItemAccess(`object` as MutableLiveData<Boolean>?, fieldId)
            }
            1 -> {
                return onChangeItemEnabled(`object` as MutableLiveData<Boolean>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeItemAccess(itemAccess: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
            return true
        }
        return false
    }

    private fun onChangeItemEnabled(itemEnabled: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
            return true
        }
        return false
    }

    /**
     * Takes and clears the flags under the lock, so a change that arrives mid-pass sets fresh bits
     * for a later pass.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val itemValue = mItem
        val listenerValue = mListener

        var mItemAccessGetValueBoolean = false
        var mItemEnabledGetValueBoolean = false
        var mItemNameIsNull = false
        var mItemName: String? = null
        var mItemUrl: String? = null
        // 0x1f covers all five input bits, so any change enters this block; the inner masks then
        // choose what is read again.
        if ((dirtyFlags and 0x1fL) != 0L) {
            if ((dirtyFlags and 0x15L) != 0L) {
                // read item.access
                val mItemAccess = itemValue?.access
                // Observing access here lets its changes come back through onFieldChange with slot
                // 0. A null item or null value unboxes to false, leaving the switch unchecked.
                updateLiveDataRegistration(0, mItemAccess)
                mItemAccessGetValueBoolean = ViewDataBinding.safeUnbox(mItemAccess?.value)
            }

            if ((dirtyFlags and 0x16L) != 0L) {
                // read item.enabled
                val mItemEnabled = itemValue?.enabled
                updateLiveDataRegistration(1, mItemEnabled)
                // A null item or null enabled value gives false, which disables the switch.
                mItemEnabledGetValueBoolean = ViewDataBinding.safeUnbox(mItemEnabled?.value)
            }

            if ((dirtyFlags and 0x14L) != 0L) {
                if (itemValue != null) {
                    mItemName = itemValue.name
                    mItemUrl = itemValue.url
                }
                mItemNameIsNull = mItemName == null
                dirtyFlags = dirtyFlags or (if (mItemNameIsNull) 0x40L else 0x20L)
            }
        }

        // A null name becomes an empty string. When 0x14 is clear, the value stays null and the
        // text is not written.
        val androidStringEmptyItemName: String? =
            if ((dirtyFlags and 0x14L) != 0L) (if (mItemNameIsNull) "" else mItemName) else null

        if ((dirtyFlags and 0x14L) != 0L) {
            this.mboundView1.setImageCircle(mItemUrl, 0)
            TextViewBindingAdapter.setText(this.mboundView2, androidStringEmptyItemName)
        }
        // The checked state is set only when access, item or first bind changed. Example: an
        // enabled change alone (0x2) skips setChecked and only updates setEnabled.
        if ((dirtyFlags and 0x15L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView3, mItemAccessGetValueBoolean)
        }
        if ((dirtyFlags and 0x16L) != 0L) {
            this.mboundView3.setEnabled(mItemEnabledGetValueBoolean)
        }
        // The item and listener are handed to the switch together whenever either one changes or
        // on the first pass. The call comes after the checked and enabled states are applied in
        // the same pass.
        if ((dirtyFlags and 0x1cL) != 0L) {
            this.mboundView3.onCheckedChangeListener(itemValue, listenerValue)
        }
    }

}
