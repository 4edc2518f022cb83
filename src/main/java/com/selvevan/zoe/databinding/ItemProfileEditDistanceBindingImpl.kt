/*
 * Binds a DistanceSliderView item to a title, a label TextView and a single-value Slider in both
 * directions. The item's distance LiveData sets the slider, its distanceLabelRes LiveData sets the
 * label, and its plain maxDistance field sets the slider's upper bound. Slider moves go back into
 * distance through an inverse listener. Setters and LiveData callbacks OR bits into mDirtyFlags:
 * 0x1 distance, 0x2 label, 0x4 new item, 0x8 full invalidation. executeBindings applies only the
 * parts whose masks match.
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

import com.google.android.material.slider.Slider
import com.selvevan.zoe.R
import com.selvevan.zoe.model.entity.view.DistanceSliderView
import com.selvevan.zoe.ui.binding.StringRes
import com.selvevan.zoe.ui.binding.addSliderListeners

class ItemProfileEditDistanceBindingImpl private constructor(
        component: DataBindingComponent?,
        view: View,
        os: Array<Any?>
) : ItemProfileEditDistanceBinding(component, view, 2, os[3] as TextView) {
    /**
     * Every bit is set until init's invalidateAll replaces the flags with 0x8.
     */
    var mDirtyFlags = -1L
    val mboundView0: ConstraintLayout
    val mboundView1: TextView
    val mboundView2: Slider
    val mboundView2androidValueAttrChanged: InverseBindingListener

    /**
     * 0x4 is in masks 0xc, 0xd and 0xe, so a new item refreshes the bound, listeners, value and
     * label, and moves both LiveData registrations.
     */
    override fun setItem(item: DistanceSliderView?) {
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
     * Four views are mapped; tv_title in slot 3 becomes the base class's title view.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds))

    /**
     * 0x8 matches every mask in executeBindings, so the whole layout rebinds.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * Slot 0 is the distance LiveData and slot 1 the label LiveData, matching the
     * updateLiveDataRegistration calls.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeItemDistance(obj as MutableLiveData<Float>?, fieldId)
            }
            1 -> {
                return onChangeItemDistanceLabelRes(obj as LiveData<StringRes>?, fieldId)
            }
        }
        return false
    }

    /**
     * A distance change sets only 0x1, which is in mask 0xd alone, so just setValue runs on the
     * next pass.
     */
    private fun onChangeItemDistance(ItemDistance: MutableLiveData<Float>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    private fun onChangeItemDistanceLabelRes(ItemDistanceLabelRes: LiveData<StringRes>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            12 -> {
                setItem(variable as DistanceSliderView?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Example: a new item with maxDistance 100 and a distance of 25f sets 0x4. The pass reads
     * both, calls setValueTo(100f) in the 0xc block and then setValue(25f) in the 0xd block, so
     * the bound is set before the value. With no item, maxDistance stays 0 and the bound becomes
     * 0f.
     */
    override fun executeBindings() {
        var itemDistance: MutableLiveData<Float>? = null
        var itemDistanceLabelResGet: LiveData<StringRes>? = null
        var itemMaxDistance: Int = 0
        var itemDistanceLabelRes: StringRes? = null
        var itemDistanceGet: Float? = null
        var itemDistanceOnSliderTouchListener: Slider.OnSliderTouchListener? = null
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item = mItem
        if ((dirtyFlags and 0xfL) != 0L) {

                // maxDistance is a plain field, not LiveData, so a change to it shows only after
                // setItem or invalidateAll.
                if ((dirtyFlags and 0xcL) != 0L) {
                    if (item != null) {
                        // read item.maxDistance
                        itemMaxDistance = item.maxDistance
                    }
                    if (item != null) {
                        // read item.distanceOnSliderTouchListener
                        itemDistanceOnSliderTouchListener = item.distanceOnSliderTouchListener
                    }
                }
                if ((dirtyFlags and 0xdL) != 0L) {

                        if (item != null) {
                            // read item.distance
                            itemDistance = item.distance
                        }
                    // Passing null when the item or field is null leaves slot 0 observing nothing.
                    updateLiveDataRegistration(0, itemDistance)


                    if (itemDistance != null) {
                        // read item.distance.getValue()
                        itemDistanceGet = itemDistance.getValue()
                    }
                }
                if ((dirtyFlags and 0xeL) != 0L) {

                        if (item != null) {
                            // read item.distanceLabelRes
                            itemDistanceLabelResGet = item.distanceLabelRes
                        }
                    updateLiveDataRegistration(1, itemDistanceLabelResGet)


                    if (itemDistanceLabelResGet != null) {
                        // read item.distanceLabelRes.getValue()
                        itemDistanceLabelRes = itemDistanceLabelResGet.getValue()
                    }
                }
        }
        if ((dirtyFlags and 0xeL) != 0L) {

            // Receives null when there is no item or the label LiveData has no value yet.
            this.mboundView1.setTextRes(itemDistanceLabelRes)
        }
        if ((dirtyFlags and 0xcL) != 0L) {

            (this.mboundView2).setValueTo((itemMaxDistance.toFloat()))
            (this.mboundView2).addSliderListeners(mboundView2androidValueAttrChanged, itemDistanceOnSliderTouchListener)
        }
        // safeUnbox turns a null distance into 0f, so a missing item or empty LiveData moves the
        // slider to 0f.
        if ((dirtyFlags and 0xdL) != 0L) {

            (this.mboundView2).setValue(ViewDataBinding.safeUnbox(itemDistanceGet))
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
        this.mboundView2 = os[2] as Slider
        this.mboundView2.setTag(null)
        setRootTag(view)
        // Reads the slider's value and sets it on item.distance. That change comes back as 0x1,
        // and the next pass sets the same value on the slider.
        mboundView2androidValueAttrChanged = object : InverseBindingListener {
            override fun onChange(): Unit {
                // writes the slider value back to item.distance
                val callbackArg_0 = (mboundView2).getValue()
                // item
                val item = mItem



                if (item != null) {
                    // item.distance
                    val item1Distance = item.distance
                    if (item1Distance != null) {
                        item1Distance.setValue(callbackArg_0)
                    }
                }
            }
        }
        // Runs after the views and listener exist so the first pass can use them.
        invalidateAll()
    }
}
