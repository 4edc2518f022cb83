/*
 * Binds four variables to a subscription option card: months, monthPrice, totalPrice and selected.
 * Each setter ORs its own bit into mDirtyFlags: months 0x1, selected 0x2, totalPrice 0x4,
 * monthPrice 0x8. invalidateAll sets 0x10. executeBindings checks each view group against its own
 * bit combined with 0x10, so one setter refreshes only its views, while a full invalidation
 * refreshes all of them.
 */
package com.selvevan.zoe.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.os.Build
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.google.android.material.card.MaterialCardView
import com.selvevan.zoe.R
import com.selvevan.zoe.extensions.themedAttr

class ItemSubscriptionBindingImpl private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : ItemSubscriptionBinding(component, view, 0) {
    /**
     * Every bit is set until init's invalidateAll leaves only 0x10.
     */
    var mDirtyFlags = -1L
    val mboundView0: MaterialCardView
    val mboundView1: TextView
    val mboundView2: TextView
    val mboundView3: View
    val mboundView4: TextView

    /**
     * Bit 0x1 matches only mask 0x11, so the next pass updates just the months text.
     */
    override fun setMonths(months: String?) {
        mMonths = months
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    /**
     * Bit 0x2 matches mask 0x12, which drives the card elevation, the selected states and the
     * divider colour.
     */
    override fun setSelected(selected: Boolean?) {
        mSelected = selected
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(22)
        super.requestRebind()
    }

    override fun setTotalPrice(totalPrice: String?) {
        mTotalPrice = totalPrice
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(28)
        super.requestRebind()
    }

    override fun setMonthPrice(monthPrice: String?) {
        mMonthPrice = monthPrice
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(16)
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

    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, null))

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * No observable fields are registered, so no field change is ever reported.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Maps variable ids 17, 22, 28 and 16 to the four setters; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            17 -> {
                setMonths(variable as String?)
            }
            22 -> {
                setSelected(variable as Boolean?)
            }
            28 -> {
                setTotalPrice(variable as String?)
            }
            16 -> {
                setMonthPrice(variable as String?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Each variable is read into a local once, after the flags are taken under the lock. Example:
     * setSelected(true) leaves the flags at 0x2. Only mask 0x12 matches, so the elevation comes
     * from spacing_2, the card and divider are marked selected, and the three texts are left
     * alone.
     */
    override fun executeBindings() {
        var mboundView0Elevation: Float = 0f
        var selected = false
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val months = mMonths
        val selectedValue = mSelected
        val totalPrice = mTotalPrice
        val monthPrice = mMonthPrice
        if ((dirtyFlags and 0x12L) != 0L) {
                // safeUnbox turns a null selected value into false, so an unset variable shows the
                // unselected look.
                selected = ViewDataBinding.safeUnbox(selectedValue)
                if ((dirtyFlags and 0x12L) != 0L) {
                    if (selected) {
                        dirtyFlags = dirtyFlags or 0x40L
                    }
                    else {
                        dirtyFlags = dirtyFlags or 0x20L
                    }
                }
                // read selected ? @dimen/spacing_2 : @dimen/spacing_0
                mboundView0Elevation = this.mboundView0.getResources().getDimension(if (selected) R.dimen.spacing_2 else R.dimen.spacing_0)
        }

        if ((dirtyFlags and 0x12L) != 0L) {

            // Elevation is applied only on Lollipop or later, while the selected state and divider
            // colour are set on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { this.mboundView0.setElevation(mboundView0Elevation)  }
            this.mboundView0.setSelected(selected)
            this.mboundView3.setSelected(selected)
            // read selected ? @attr/lesbosColorDividerPremiumItemSelected : @attr/lesbosColorDividerPremiumItem
            this.mboundView3.setBackgroundColor(this.mboundView3.context.themedAttr(if (selected) R.attr.lesbosColorDividerPremiumItemSelected else R.attr.lesbosColorDividerPremiumItem))
        }
        if ((dirtyFlags and 0x11L) != 0L) {

            // Both prices and months are passed through as strings; a null value goes to
            // TextViewBindingAdapter as is.
            TextViewBindingAdapter.setText(this.mboundView1, months)
        }
        if ((dirtyFlags and 0x18L) != 0L) {

            TextViewBindingAdapter.setText(this.mboundView2, monthPrice)
        }
        if ((dirtyFlags and 0x14L) != 0L) {

            TextViewBindingAdapter.setText(this.mboundView4, totalPrice)
        }
    }
    init {
        this.mboundView0 = os[0] as MaterialCardView
        this.mboundView0.setTag(null)
        this.mboundView1 = os[1] as TextView
        this.mboundView1.setTag(null)
        this.mboundView2 = os[2] as TextView
        this.mboundView2.setTag(null)
        this.mboundView3 = os[3] as View
        this.mboundView3.setTag(null)
        this.mboundView4 = os[4] as TextView
        this.mboundView4.setTag(null)
        setRootTag(view)
        // Runs after all five views are cast and tagged, so the first pass binds every text, the
        // elevation and the selection state.
        invalidateAll()
    }
}
