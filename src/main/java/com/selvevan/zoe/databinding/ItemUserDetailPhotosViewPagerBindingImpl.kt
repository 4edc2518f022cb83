/*
 * Binds a photos pager row: a new item (bit 0x1 from setVariable) or a full rebind (bit 0x2 from
 * invalidateAll) passes the item's adapter and items to the pager via the setAdapter binding
 * extension. The tab strip is linked to the pager only on a full rebind. The constructor takes
 * three views from the mapped bindings, clears their tags, registers itself on the root and
 * requests the first full bind.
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

class ItemUserDetailPhotosViewPagerBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) :
    ItemUserDetailPhotosViewPagerBinding(bindingComponent, root, 0, bindings[2] as TabLayout, bindings[1] as WrapContentHeightViewPager) {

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
        // Stored on the root under R.id.dataBinding so data binding can find this binding from the
        // view.
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // The flags are swapped under the lock, so bits raised during the bind survive into the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item = mItem
        var androidxDatabindingAdaptersViewPagerDownloadPhotosAdapterValue: BindablePagerAdapter<com.selvevan.zoe.model.entity.view.PhotosViewPagerItem>? =
            null
        var itemItems: List<com.selvevan.zoe.model.entity.view.PhotosViewPagerItem>? = null

        // Either bit causes the item to be read. If the item is null, the pager gets a null
        // adapter and null items.
        if (dirtyFlags.and(0x3) != 0L) {
            if (item != null) {
                // read item.adapter
                androidxDatabindingAdaptersViewPagerDownloadPhotosAdapterValue = item.adapter
                // read item.items
                itemItems = item.items
            }
        }
        if (dirtyFlags.and(0x2) != 0L) {
            // The tab strip is tied to this row's pager, only on a full rebind.
            tiDots.setupWithViewPager(viewPager)
        }
        if (dirtyFlags.and(0x3) != 0L) {
            viewPager.setAdapter(androidxDatabindingAdaptersViewPagerDownloadPhotosAdapterValue,
                itemItems
            )
        }
    }

    override fun hasPendingBindings(): Boolean {
        // True while any dirty bit is waiting for executeBindings.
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
        if (12 == variableId) {
            mItem = variable as UserDetailItemView.PhotosViewPager?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags.or(0x1)
            }
            notifyPropertyChanged(12)
            // requestRebind schedules executeBindings; it does not bind immediately.
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // Nothing is observed here, so field changes never mark the binding dirty.
        return false
    }

}
