/*
 * Binds an AgeSliderView item to a title, a label TextView and a RangeSlider in both directions.
 * The item's ageRange and ageLabelRes LiveData feed the views, and the slider's inverse listener
 * writes the user's values back into ageRange. setItem and the LiveData callbacks only OR a bit
 * into mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under
 * the lock and refreshes only the views whose bits are set. Bit 0x1 is an ageRange change, 0x2 a
 * label change, 0x4 a new item and 0x8 a full invalidation.
 */
package com.selvevan.zoe.databinding

import com.selvevan.zoe.ui.binding.setTextRes
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.material.slider.RangeSlider
import com.selvevan.zoe.R
import com.selvevan.zoe.model.entity.view.AgeSliderView
import com.selvevan.zoe.ui.binding.StringRes
import com.selvevan.zoe.ui.binding.addRangeSliderListeners

class ItemProfileEditAgeBindingImpl private constructor(
        component: DataBindingComponent?,
        view: View,
        os: Array<Any?>
) : ItemProfileEditAgeBinding(component, view, 2, os[3] as TextView) {
    /**
     * Starts with every bit set, so hasPendingBindings reports true until invalidateAll in init
     * narrows it to 0x8.
     */
    var mDirtyFlags = -1L
    val mboundView0: ConstraintLayout
    val mboundView1: TextView
    val mboundView2: RangeSlider
    val mboundView2valuesAttrChanged: InverseBindingListener

    /**
     * Bit 0x4 is part of masks 0xd, 0xc and 0xe, so a new item re-reads the range, the touch
     * listener and the label, and moves both LiveData registrations to the new item's objects.
     */
    override fun setItem(item: AgeSliderView?) {
        mItem = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(12)
        super.requestRebind()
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
     * mapBindings gathers 4 views; sViewsWithIds puts tv_title in slot 3, which goes to the base
     * class as the title view.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds))

    /**
     * Replaces rather than ORs the flags; 0x8 is in all three masks, so the next pass rebinds
     * every view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 for ageRange, 1 for
     * ageLabelRes.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeItemAgeRange(obj as MutableLiveData<List<Float>>?, fieldId)
            }
            1 -> {
                return onChangeItemAgeLabelRes(obj as LiveData<StringRes.Formatted>?, fieldId)
            }
        }
        return false
    }

    /**
     * Bit 0x1 lies only in mask 0xd, so a new range value refreshes the slider values and nothing
     * else.
     */
    private fun onChangeItemAgeRange(ItemAgeRange: MutableLiveData<List<Float>>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    private fun onChangeItemAgeLabelRes(ItemAgeLabelRes: LiveData<StringRes.Formatted>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Only id 12, the item, is accepted; any other id returns false so the caller knows the
     * variable is not used here.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            12 -> {
                setItem(variable as AgeSliderView?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * The flags are copied and cleared under the lock, so changes that arrive during the pass
     * trigger another rebind. Example: after a label change the flags are 0x2. The pass enters the
     * 0xf block, skips 0xd and 0xc, and through 0xe re-reads ageLabelRes and calls setTextRes.
     */
    override fun executeBindings() {
        var itemAgeRangeGet: MutableLiveData<List<Float>>? = null
        var itemAgeLabelResGet: LiveData<StringRes.Formatted>? = null
        var itemAgeLabelRes: StringRes.Formatted? = null
        var itemAgeRange: List<Float>? = null
        var itemAgeOnSliderTouchListener: RangeSlider.OnSliderTouchListener? = null
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item = mItem
        if ((dirtyFlags and 0xfL) != 0L) {

                if ((dirtyFlags and 0xdL) != 0L) {

                        if (item != null) {
                            // read item.ageRange
                            itemAgeRangeGet = item.ageRange
                        }
                    // Slot 0 now observes the current item's ageRange, or nothing when the item or
                    // field is null, so a replaced item's LiveData no longer marks this binding
                    // dirty.
                    updateLiveDataRegistration(0, itemAgeRangeGet)


                    if (itemAgeRangeGet != null) {
                        // read item.ageRange.getValue()
                        itemAgeRange = itemAgeRangeGet.getValue()
                    }
                }
                if ((dirtyFlags and 0xcL) != 0L) {
                    if (item != null) {
                        // read item.ageOnSliderTouchListener
                        itemAgeOnSliderTouchListener = item.ageOnSliderTouchListener
                    }
                }
                if ((dirtyFlags and 0xeL) != 0L) {

                        if (item != null) {
                            // read item.ageLabelRes
                            itemAgeLabelResGet = item.ageLabelRes
                        }
                    updateLiveDataRegistration(1, itemAgeLabelResGet)


                    if (itemAgeLabelResGet != null) {
                        // read item.ageLabelRes.getValue()
                        itemAgeLabelRes = itemAgeLabelResGet.getValue()
                    }
                }
        }
        if ((dirtyFlags and 0xeL) != 0L) {

            this.mboundView1.setTextRes(itemAgeLabelRes)
        }
        if ((dirtyFlags and 0xdL) != 0L) {

            // With no item (or no range yet) the slider keeps its values.
            if (itemAgeRange != null) this.mboundView2.setValues(itemAgeRange)
        }
        // Listeners are attached again only for a new item or a full invalidation, never on a
        // range or label value change.
        if ((dirtyFlags and 0xcL) != 0L) {

            (this.mboundView2).addRangeSliderListeners(mboundView2valuesAttrChanged, itemAgeOnSliderTouchListener)
        }
    }
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()
        init {

                sViewsWithIds.put(R.id.tv_title, 3)
        }
    }
    init {
        this.mboundView0 = os[0] as ConstraintLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = os[1] as TextView
        this.mboundView1.setTag(null)
        this.mboundView2 = os[2] as RangeSlider
        this.mboundView2.setTag(null)
        setRootTag(view)
        // Gets the slider's current values and sets them on item.ageRange. That setValue fires the
        // slot 0 observer, which sets 0x1 and pushes the same values back into the slider on the
        // next pass.
        mboundView2valuesAttrChanged = object : InverseBindingListener {
            override fun onChange(): Unit {
                // writes the slider values back to item.ageRange
                val callbackArg_0 = (mboundView2).getValues()
                // item
                val item = mItem



                if (item != null) {
                    // item.ageRange
                    val itemAgeRange = item.ageRange
                    if (itemAgeRange != null) {
                        itemAgeRange.setValue(callbackArg_0)
                    }
                }
            }
        }
        // Runs last, after all views and the inverse listener are assigned, because the first pass
        // reads them.
        invalidateAll()
    }
}
