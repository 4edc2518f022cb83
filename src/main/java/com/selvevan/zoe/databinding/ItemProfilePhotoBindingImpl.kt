/*
 * Binds a ProfilePhotoView item and an item click listener to a photo tile in one direction only.
 * The tile holds the photo, a placeholder, another image and an action icon. The item fields are
 * plain values, not LiveData, so onFieldChange always returns false. Views change only when
 * setVariable sets bit 0x1 (item) or invalidateAll sets 0x4. A click on the root view calls the
 * listener with whatever item is bound at that moment.
 */
package com.selvevan.zoe.databinding

import com.selvevan.zoe.ui.binding.setCornerRadius
import com.selvevan.zoe.ui.binding.setCornersRadiusAndUrl
import com.selvevan.zoe.ui.binding.setShow
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.google.android.material.imageview.ShapeableImageView
import com.selvevan.zoe.R
import com.selvevan.zoe.generated.callback.OnClickListener
import com.selvevan.zoe.model.entity.view.PhotoView
import com.selvevan.zoe.model.entity.view.ProfilePhotoView
import com.selvevan.zoe.ui.binding.OnItemClickListener

class ItemProfilePhotoBindingImpl private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : ItemProfilePhotoBinding(component, view, 0, os[3] as ImageView, os[2] as ShapeableImageView, os[1] as ShapeableImageView), OnClickListener.Listener {
    /**
     * Every bit is set until init calls invalidateAll, which sets exactly 0x4.
     */
    var mDirtyFlags = -1L
    /**
     * Built in init with this binding and id 1, and set on the root view during a full
     * invalidation.
     */
    val mCallback137: View.OnClickListener
    val mboundView0: ConstraintLayout
    val mboundView4: ImageView

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Five views are mapped with no id table; slots 1 to 3 go to the base class and slots 0 and 4
     * are kept here.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, null))

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * No LiveData or observable fields are registered, so there is never a field change to track.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Id 12 sets the item (bit 0x1) and id 15 sets the listener (bit 0x2). Bit 0x2 is in neither
     * mask of executeBindings, because the listener is read only at click time.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            12 -> {
                mItem = variable as ProfilePhotoView?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                notifyPropertyChanged(12)
                super.requestRebind()
            }
            15 -> {
                mListener = variable as OnItemClickListener<ProfilePhotoView>?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                notifyPropertyChanged(15)
                super.requestRebind()
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Mask 0x5 covers a new item or a full invalidation, and mask 0x4 covers only a full
     * invalidation. With a null item, photo is null, canDelete is false, and the URL passed on is
     * null.
     */
    override fun executeBindings() {
        var itemPhoto: PhotoView? = null
        var itemCanDelete: Boolean = false
        var photoMissing: Boolean = false
        var hasPhoto: Boolean = false
        var itemPhotoMedium: String? = null
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item = mItem
        if ((dirtyFlags and 0x5L) != 0L) {
                if (item != null) {
                    // read item.photo
                    itemPhoto = item.photo
                }
                if (item != null) {
                    // read item.canDelete
                    itemCanDelete = item.canDelete
                }

                photoMissing = (itemPhoto == null)
                hasPhoto = (itemPhoto != null)
            itemPhotoMedium = if (itemPhoto != null) itemPhoto.medium else null
        }

        // photoMissing and hasPhoto are always opposites, so imageView and the placeholder receive
        // opposite show flags.
        if ((dirtyFlags and 0x5L) != 0L) {

            this.imageView.setShow(photoMissing)
            this.ivPhoto.setCornersRadiusAndUrl(this.ivPhoto.getResources().getDimension(R.dimen.photo_corner), itemPhotoMedium, null, false)
            this.ivPlaceholder.setShow(hasPhoto)
            this.mboundView4.setShow(hasPhoto)
            // delete icon for a removable photo, blocked icon when deleting is not allowed, add icon otherwise
            if (hasPhoto && itemCanDelete) {
                this.mboundView4.setImageDrawable(VectorDrawableCompat.create(this.mboundView4.getResources(), R.drawable.ic_photo_delete, null))
            } else if (!itemCanDelete) {
                this.mboundView4.setImageDrawable(VectorDrawableCompat.create(this.mboundView4.getResources(), R.drawable.ic_photo_delete_blocked, null))
            } else {
                this.mboundView4.setImageDrawable(VectorDrawableCompat.create(this.mboundView4.getResources(), R.drawable.ic_photo_add, null))
            }
        }
        // The placeholder radius and the root click listener do not depend on the item, so they
        // are set once per full invalidation.
        if ((dirtyFlags and 0x4L) != 0L) {

            this.ivPlaceholder.setCornerRadius(this.ivPlaceholder.getResources().getDimension(R.dimen.photo_corner))
            this.mboundView0.setOnClickListener(mCallback137)
        }
    }
    /**
     * The views get a null tag before setRootTag, and invalidateAll runs only after mCallback137
     * exists, because the first pass installs it.
     */
    init {
        this.imageView.setTag(null)
        this.ivPhoto.setTag(null)
        this.ivPlaceholder.setTag(null)
        this.mboundView0 = os[0] as ConstraintLayout
        this.mboundView0.setTag(null)
        this.mboundView4 = os[4] as ImageView
        this.mboundView4.setTag(null)
        setRootTag(view)
        mCallback137 = OnClickListener(this, 1)
        invalidateAll()
    }
    /**
     * sourceId is ignored, since only one click callback exists. With no listener the click does
     * nothing, and the listener may receive a null item.
     */
    override fun _internalCallbackOnClick(sourceId: Int , callbackArg_0: View?) {
        // item
        val item = mItem
        // listener
        val listener = mListener




        if (listener != null) {
            listener.onItemClick(item)
        }
    }

}
