/*
 * Binds one premium feature tile. setVariable stores the item, and executeBindings copies its
 * title, description and background image resource into the views. Bit 0x1 marks a new item and
 * 0x2, set by invalidateAll, marks the first pass. The root view's click callback is attached only
 * on a first pass. The callback later runs the current item's onClick.
 */
package com.selvevan.zoe.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.selvevan.zoe.R
import com.selvevan.zoe.generated.callback.OnClickListener
import com.selvevan.zoe.model.entity.view.PremiumItemView

/**
 * The 0 means no observed LiveData fields, which is why onFieldChange always returns false.
 */
open class ItemPremiumProfileBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) :
    ItemPremiumProfileBinding(
        component,
        view,
        0,
        os[3] as Guideline?,
        os[2] as TextView?,
        os[1] as TextView?
    ), OnClickListener.Listener {

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            // Puts guideline2 into slot 3 of the four mapped slots, which the constructor passes
            // on as os[3].
            put(R.id.guideline2, 3)
        }
    }

    var mDirtyFlags: Long = -1
    val mboundView0: ConstraintLayout
    val mCallback108: View.OnClickListener

    init {
        mboundView0 = os[0] as ConstraintLayout
        mboundView0.setTag(null)
        tvDescription.setTag(null)
        tvFeatureName.setTag(null)
        view.setTag(R.id.dataBinding, this)
        mCallback108 = OnClickListener(this, 1)
        invalidateAll()
    }

    constructor(
        component: DataBindingComponent?,
        view: View
    ) : this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds))

    /**
     * Sets only 0x2, so the next pass attaches the click callback and fills every view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (mDirtyFlags != 0L) { return true } }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (12 == variableId) {
            mItem = variable as PremiumItemView?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(12)
            super.requestRebind()
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val itemValue = mItem

        var itemImageResId = 0
        var itemTitle: String? = null
        var itemDescription: String? = null
        // With a null item, the defaults stay: resource 0 and null texts are written, which clears
        // the background and both texts.
        if ((dirtyFlags and 0x3L) != 0L && itemValue != null) {
            itemTitle = itemValue.title
            itemImageResId = itemValue.imageResId
            itemDescription = itemValue.description
        }
        // The click callback is attached once. Later item changes need no re-attach, because the
        // click path reads mItem when it runs.
        if ((dirtyFlags and 0x2L) != 0L) {
            this.mboundView0.setOnClickListener(mCallback108)
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            this.mboundView0.setBackgroundResource(itemImageResId)
            TextViewBindingAdapter.setText(this.tvDescription, itemDescription)
            TextViewBindingAdapter.setText(this.tvFeatureName, itemTitle)
        }
    }

    /**
     * Runs the onClick of the item current at click time. Nothing happens if the item or its
     * onClick is null, and sourceId is ignored.
     */
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val itemValue = mItem
        // item != null
        val itemValueJavaLangObjectNull = itemValue != null
        // item.onClick
        val itemOnClick: Function0<Unit>? = itemValue?.onClick

        if ((itemValueJavaLangObjectNull)) {
            itemOnClick?.invoke()
        }
    }

}
