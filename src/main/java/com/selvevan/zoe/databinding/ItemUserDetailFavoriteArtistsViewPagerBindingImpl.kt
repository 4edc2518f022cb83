/*
 * Binds a favorite-artists pager row: executeBindings hands the bound item's adapter and items to
 * the pager through the setAdapter binding extension and, on a full rebind, attaches the tab strip
 * to a pager. Two dirty bits drive it: setVariable raises 0x1 when the item changes, and
 * invalidateAll raises 0x2. The constructor maps three views, clears their tags and calls
 * invalidateAll, so the first pass is always a full bind.
 */
package com.selvevan.zoe.databinding

import com.selvevan.zoe.ui.binding.setAdapter
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.selvevan.zoe.R
import com.selvevan.zoe.model.entity.view.UserDetailItemView
import com.selvevan.zoe.ui.binding.BindablePagerAdapter
import com.selvevan.zoe.ui.view.WrapContentHeightViewPager

class ItemUserDetailFavoriteArtistsViewPagerBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) :
    ItemUserDetailFavoriteArtistsViewPagerBinding(bindingComponent, root, 0, bindings[2] as TabLayout, bindings[1] as WrapContentHeightViewPager) {

    @JvmField
    var mDirtyFlags = -1L

    @JvmField
    val mboundView0: LinearLayout

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null)
    )

    init {
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.tag = null
        tiDots.tag = null
        viewPager.tag = null
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Flags are copied and cleared under the lock, so a change that arrives mid-bind raises
        // new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item = mItem
        var androidxDatabindingAdaptersViewPagerDownloadPhotosAdapterValue: BindablePagerAdapter<com.selvevan.zoe.model.entity.view.FavoriteArtistsViewPagerItem>? =
            null
        var itemItems: List<com.selvevan.zoe.model.entity.view.FavoriteArtistsViewPagerItem>? = null

        // Mask 0x3 matches either a new item or a full rebind. With a null item both values stay
        // null and are still passed on to the pager.
        if (dirtyFlags.and(0x3) != 0L) {
            if (item != null) {
                // read item.adapter
                androidxDatabindingAdaptersViewPagerDownloadPhotosAdapterValue = item.adapter
                // read item.items
                itemItems = item.items
            }
        }
        if (dirtyFlags.and(0x2) != 0L) {
            // The pager is looked up by id from the root of the tab strip's view hierarchy rather
            // than taken from the viewPager field. This runs only on a full rebind, not when only
            // the item changes.
            tiDots.setupWithViewPager(tiDots.rootView.findViewById<ViewPager>(R.id.view_pager))
        }
        if (dirtyFlags.and(0x3) != 0L) {
            viewPager.setAdapter(androidxDatabindingAdaptersViewPagerDownloadPhotosAdapterValue,
                itemItems
            )
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only id 12 is accepted. Any other id returns false so the caller knows this layout has
        // no such variable.
        if (12 == variableId) {
            mItem = variable as UserDetailItemView.FavoriteArtistsViewPager?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags.or(0x1)
            }
            notifyPropertyChanged(12)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // No observable fields are registered, so there is nothing to react to here.
        return false
    }

}
