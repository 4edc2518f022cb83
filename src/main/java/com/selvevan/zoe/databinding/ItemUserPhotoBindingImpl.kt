/*
 * Binds one user-photo cell: the photo is loaded into an image view with Glide, and the cell gets
 * a purple or transparent background. A lock group and the private description show when the photo
 * is not accessible. setVariable raises bit 0x1 and invalidateAll raises bit 0x2, and
 * executeBindings does all of its work when either is set. During a bind it also raises local bits
 * 0x4 to 0x20 from the accessible flag, and only 0x20 gates a further read of the tutorial flag.
 * Views that have ids but no binding expression reach the bindings array through sViewsWithIds.
 */
package com.selvevan.zoe.databinding

import com.selvevan.zoe.ui.binding.setShow
import com.selvevan.zoe.ui.binding.setTextRes
import android.graphics.drawable.ColorDrawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.selvevan.zoe.R
import com.selvevan.zoe.model.entity.view.UserPhotoView
import com.selvevan.zoe.ui.binding.StringRes

class ItemUserPhotoBindingImpl : ItemUserPhotoBinding {
    @JvmField
    var mDirtyFlags: Long = -1

    @JvmField
    val mboundView0: ConstraintLayout
    @JvmField
    val mboundView1: ImageView
    @JvmField
    val mboundView3: Group

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            6,
            null,
            sViewsWithIds
        )
    )

    /**
     * Slots 4 and 5 are filled through sViewsWithIds and become the lock icon and headline fields
     * of the base class; slot 2 is the private description.
     */
    private constructor(
        bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
    ) :
            super(
                bindingComponent,
                root,
                0,
                bindings[4] as ImageView,
                bindings[5] as TextView,
                bindings[2] as TextView
            ) {
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as ImageView
        mboundView1.tag = null
        mboundView3 = bindings[3] as Group
        mboundView3.tag = null
        tvPrivateDescription.tag = null
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item = mItem
        var itemLarge: String? = null
        var itemAccessible = false
        // Left unassigned here because both branches below give it a value.
        val itemNotAccessible: Boolean
        val view0OverlayInt: Int
        var itemPrivateText: StringRes.Formatted? = null

        if (dirtyFlags.and(0x3) != 0L) {
            if (item != null) {
                // read item.accessible
                itemAccessible = item.accessible
                // read item.privateText
                itemPrivateText = item.privateText
                // read item.large
                itemLarge = item.large
            }
            // 0x20 marks an accessible item and 0x10 an inaccessible one. These bits live only in
            // the local copy and are never stored back.
            if (dirtyFlags.and(0x3) != 0L) {
                if (itemAccessible) {
                    dirtyFlags = dirtyFlags.or(0x20)
                } else {
                    dirtyFlags = dirtyFlags.or(0x10)
                }
            }

            // read !item.accessible
            itemNotAccessible = !itemAccessible

            // Bits 0x8 and 0x4 mirror the same choice and are not read later in this method.
            if (dirtyFlags.and(0x3) != 0L) {
                if (itemNotAccessible) {
                    dirtyFlags = dirtyFlags.or(0x8)
                } else {
                    dirtyFlags = dirtyFlags.or(0x4)
                }
            }
            // read !item.accessible ? @color/purple : @android:color/transparent
            view0OverlayInt =
                if (itemNotAccessible) ViewDataBinding.getColorFromResource(mboundView0, R.color.purple) else ViewDataBinding.getColorFromResource(
                    mboundView0,
                    android.R.color.transparent
                )
        } else {
            // These defaults are never used, because the later view updates also require a 0x3
            // bit.
            view0OverlayInt = 0
            itemNotAccessible = false
        }

        var itemNotTutorial = false
        // Example: with accessible = true and tutorial = false, 0x20 is set, itemNotTutorial
        // becomes true and the photo is shown. With accessible = false, 0x20 stays clear,
        // itemNotTutorial stays false and the photo is hidden.
        if (dirtyFlags.and(0x20) != 0L) {
            // read !item.tutorial
            itemNotTutorial = !(item != null && item.tutorial)
        }

        if (dirtyFlags.and(0x3) != 0L) {
            // read item.accessible ? !item.tutorial : false
            val showPhoto = if (itemAccessible) itemNotTutorial else false

            // A new ColorDrawable is created on each bind: purple when the item is inaccessible,
            // transparent otherwise.
            mboundView0.setBackground(ColorDrawable(view0OverlayInt))

            mboundView1.setShow(showPhoto)
            // This may be null. In that case Glide gets no placeholder, and the else branch sets a
            // null drawable.
            val placeholder = AppCompatResources.getDrawable(
                mboundView1.context,
                R.drawable.placeholder_avatar
            )
            // A null large URL cancels any earlier load and shows the placeholder instead.
            if (itemLarge != null) {
                val requestBuilder = Glide.with(mboundView1.context)
                    .load(itemLarge)
                    .centerCrop()
                if (placeholder != null) {
                    requestBuilder.placeholder(placeholder)
                }
                // DATA caches the fetched source data on disk rather than transformed results.
                // dontAnimate drops Glide's default transition.
                requestBuilder.dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(mboundView1)
            } else {
                Glide.with(mboundView1.context).clear(mboundView1)
                mboundView1.setImageDrawable(placeholder)
            }
            // The lock group shows exactly when the item's accessible flag is false.
            mboundView3.setShow(itemNotAccessible)
            tvPrivateDescription.setTextRes(itemPrivateText)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (12 == variableId) {
            mItem = variable as UserPhotoView?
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
        return false
    }

    companion object {
        /**
         * Maps the ids of views that have no bound expression to their slots in the bindings
         * array, so mapBindings fills slots 4 and 5 with them.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.iv_lock, 4)
            sViewsWithIds.put(R.id.tV_private_headline, 5)
        }
    }
}
