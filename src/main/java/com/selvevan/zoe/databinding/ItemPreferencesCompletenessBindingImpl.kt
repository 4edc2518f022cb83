/*
 * Binds one preferences completeness row. setVariable stores the completeness item, and
 * executeBindings animates its percentage into both the icon and the text and hides the icon at
 * zero. Bit 0x1 marks a new item and 0x2, set by invalidateAll, marks the first pass; either bit
 * triggers the full update.
 */
package com.selvevan.zoe.databinding

import com.selvevan.zoe.ui.binding.setInvisible
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.selvevan.zoe.R
import com.selvevan.zoe.model.entity.view.PreferenceItemView
import com.selvevan.zoe.ui.binding.setAnimatedPercent

open class ItemPreferencesCompletenessBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) :
    ItemPreferencesCompletenessBinding(
        component,
        view,
        0,
        os[1] as ImageView?,
        os[0] as LinearLayout?,
        os[2] as TextView?
    ) {
    var mDirtyFlags: Long = -1

    init {
        ivPercentVector.setTag(null)
        preferenceCompletenessRoot.setTag(null)
        tvPercents.setTag(null)
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    constructor(
        component: DataBindingComponent?,
        view: View
    ) : this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null))

    /**
     * Sets the first-bind bit 0x2, so the next pass updates all three views even when no item has
     * been set.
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

    /**
     * Only id 12 is accepted: it sets 0x1 and requests a rebind. Any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (12 == variableId) {
            mItem = variable as PreferenceItemView.Completeness?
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

    /**
     * No LiveData is observed here, so there is no field change to act on.
     */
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
        var isInVisible = false
        var behaviorValue = 0.0f

        if ((dirtyFlags and 0x3L) != 0L) {
            // A null item counts as 0.0 and hides the icon. For example, 0.5 passes false to
            // setInvisible and animates both views to 0.5.
            behaviorValue = itemValue?.percentage ?: 0.0f
            // the indicator is hidden at exactly 0 %
            isInVisible = behaviorValue == 0.0f
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            this.ivPercentVector.setAnimatedPercent(behaviorValue)
            this.ivPercentVector.setInvisible(isInVisible)
            this.tvPercents.setAnimatedPercent(behaviorValue)
        }
    }
}
