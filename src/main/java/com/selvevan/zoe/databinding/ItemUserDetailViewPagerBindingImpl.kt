/*
 * Binds a UserDetailItemView.ViewPager item to a row holding a wrap-content-height pager and its
 * TabLayout dots. setItem marks bit 0x1 and invalidateAll marks bit 0x2. executeBindings takes the
 * item's adapter and items and passes both to the setAdapter binding extension. On a full rebind
 * it first links the tabs to the pager. Nothing here handles clicks or observes fields.
 */
package com.selvevan.zoe.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.selvevan.zoe.model.entity.view.UserDetailItemView
import com.selvevan.zoe.ui.binding.BindablePagerAdapter
import com.selvevan.zoe.ui.binding.setAdapter
import com.selvevan.zoe.ui.view.WrapContentHeightViewPager

class ItemUserDetailViewPagerBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<out Any?>
) :
    ItemUserDetailViewPagerBinding(
        bindingComponent, root, 0,
        bindings[2] as TabLayout,
        bindings[1] as WrapContentHeightViewPager
    ) {
    /**
     * Bit 0x1 is the item changing, and bit 0x2 is the full rebind requested by the init block.
     */
    @JvmField
    var mDirtyFlags: Long = -1
    @JvmField
    val mboundView0: LinearLayout

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
    )

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 13 is the id of the item variable; other ids return false.
        if (13 == variableId) {
            setItem(variable as UserDetailItemView.ViewPager<*, *>?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    fun setItem(Item: UserDetailItemView.ViewPager<*, *>?) {
        mItem = Item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(13)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var mItemAdapter: BindablePagerAdapter<Any?>? = null
        var mItemItems: List<Any?>? = null
        var mDirtyFlags: Long = 0
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        var mItem: UserDetailItemView.ViewPager<*, *>? = this.mItem

        // A null item leaves both adapter and items null, and they are still passed on below, so
        // clearing the item reaches the pager as nulls.
        if ((mDirtyFlags and 3L) != 0L) {
            if (mItem != null) {
                // read item.adapter
                mItemAdapter = mItem.adapter as BindablePagerAdapter<Any?>
                // read item.items
                mItemItems = mItem.items
            }
        }

        // The link is made only once. setupWithViewPager keeps the TabLayout following the pager's
        // adapter, so later setAdapter calls need no re-link.
        if ((mDirtyFlags and 2L) != 0L) {
            // attach the dots to this binding's pager
            tiDots.setupWithViewPager(viewPager as ViewPager)
        }
        if ((mDirtyFlags and 3L) != 0L) {
            viewPager.setAdapter(mItemAdapter, mItemItems)
        }
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmField
        val sViewsWithIds: SparseIntArray? = null
    }

    init {
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.setTag(null)
        tiDots.setTag(null)
        viewPager.setTag(null)
        setRootTag(root)
        // This schedules the first pass with bit 0x2, so the dots get linked even before any item
        // is set.
        invalidateAll()
    }
}
