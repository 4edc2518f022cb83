/*
 * Binds the photo preview screen's pager to a PreviewPhotosView and a PreviewPhotosViewModel. The
 * view supplies the pager adapter; the view model supplies the photo list and two LiveData values
 * for the current page and the swipe lock. Bits 1 and 2 track those LiveData, 4 and 8 the view and
 * view model variables, and 16 a full invalidation. Swiping writes the page back into currentIndex
 * through an inverse listener attached on a full rebind.
 */
package com.selvevan.zoe.databinding

import com.selvevan.zoe.ui.binding.currentItemChange
import com.selvevan.zoe.ui.binding.setAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData

import com.selvevan.zoe.R
import com.selvevan.zoe.model.entity.view.PreviewPhotoView
import com.selvevan.zoe.ui.photos.preview.PreviewPhotosView
import com.selvevan.zoe.ui.photos.preview.PreviewPhotosViewModel
import com.selvevan.zoe.ui.view.LockableViewPager

/**
 * Receives the already mapped view array so that bindings[0] and bindings[1] can be handed to the
 * base constructor as the root FrameLayout and the pager; 2 is the number of observed LiveData
 * slots.
 */
open class ActivityPreviewPhotosBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : com.selvevan.zoe.databinding.ActivityPreviewPhotosBinding(bindingComponent, root, 2, bindings[0] as FrameLayout, bindings[1] as LockableViewPager) {

    // Views must be mapped before the base binding receives them
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            2,
            null as ViewDataBinding.IncludedLayouts?,
            null as SparseIntArray?
        )
    )

    /**
     * Registered on the pager by currentItemChange; copies the pager's current item into
     * currentIndex, or drops it when no view model or LiveData is set.
     */
    var vpPhotoscurrentItemAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val currentItem = vpPhotos.getCurrentItem()
            val viewModelCurrentIndex = this@ActivityPreviewPhotosBindingImpl.mViewModel
            if (viewModelCurrentIndex != null) {
                val photoscurrentItem = viewModelCurrentIndex.currentIndex
                if (photoscurrentItem != null) {
                    photoscurrentItem.setValue(currentItem)
                }
            }
        }
    }
    /**
     * Starts all ones; the init block's invalidateAll reduces it to 16.
     */
    var mDirtyFlags = -1L

    init {
        this.flScreen.tag = null
        this.vpPhotos.tag = null
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 16
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, observable: Any, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelCurrentIndex(observable as MutableLiveData<Int>, fieldId)
            1 -> return onChangeViewModelSwipeLocked(observable as MutableLiveData<Boolean>, fieldId)
        }
        return false
    }

    private fun onChangeViewModelCurrentIndex(viewModelCurrentIndex: MutableLiveData<Int>, localFieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1
        }
        return true
    }

    private fun onChangeViewModelSwipeLocked(viewModelSwipeLocked: MutableLiveData<Boolean>, localFieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2
        }
        return true
    }

    /**
     * Either variable sets its own bit (4 or 8), and mask 0x1c covers both, so replacing the view
     * or the view model gives the pager a fresh adapter and photo list.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            31 -> {
                this.mView = variable as PreviewPhotosView?
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 4
                }
                notifyPropertyChanged(31)
                requestRebind()
            }
            32 -> {
                this.mViewModel = variable as PreviewPhotosViewModel?
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 8
                }
                notifyPropertyChanged(32)
                requestRebind()
            }
            else -> return false
        }
        return true
    }

    /**
     * photos is read as a plain property, not observed, so a new list reaches the pager only when
     * a bit in 0x1c is set.
     */
    public override fun executeBindings() {
        var swipeLocked = false
        var viewPhotos: List<PreviewPhotoView>? = null
        var currentIndexInt = 0

        var dirtyFlags2 = 0L
        synchronized(this) {
            dirtyFlags2 = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val view = this.mView
        val viewModel = this.mViewModel
        // Without a 0x1c bit the adapter stays null, but it is only used under that same mask.
        val photoPagerAdapter = if (dirtyFlags2 and 0x1cL != 0L && view != null) view.adapter else null
        if (dirtyFlags2 and 0x1fL != 0L) {
            if (dirtyFlags2 and 0x1cL != 0L && viewModel != null) {
                viewPhotos = viewModel.photos
            }
            if (dirtyFlags2 and 0x19L != 0L) {
                val photoscurrentItem = viewModel?.currentIndex
                updateLiveDataRegistration(0, photoscurrentItem)
                // Example: with no view model or an unset value, safeUnbox gives 0 and the pager
                // moves to the first page; a value of 3 selects page 3.
                currentIndexInt = ViewDataBinding.safeUnbox(photoscurrentItem?.value)
            }
            if (dirtyFlags2 and 0x1aL != 0L) {
                val viewModelSwipeLocked = viewModel?.swipeLocked
                updateLiveDataRegistration(1, viewModelSwipeLocked)
                swipeLocked = ViewDataBinding.safeUnbox(viewModelSwipeLocked?.value)
            }
        }
        if (dirtyFlags2 and 0x19L != 0L) {
            this.vpPhotos.currentItem = currentIndexInt
        }
        if (dirtyFlags2 and 0x10L != 0L) {
            // Bit 16 comes only from invalidateAll, so the listener is attached once per full
            // invalidation.
            this.vpPhotos.currentItemChange(vpPhotoscurrentItemAttrChanged)
        }
        if (dirtyFlags2 and 0x1aL != 0L) {
            this.vpPhotos.setSwipeLocked(swipeLocked)
        }
        if (dirtyFlags2 and 0x1cL != 0L) {
            this.vpPhotos.setAdapter(photoPagerAdapter, viewPhotos)
        }
    }
}
