/*
 * Binds the user detail screen (state wrapper, photo pager with indicator dots, info list and
 * action buttons) to a UserDetailViewModel and a UserDetailView. Six view-model LiveData fields
 * are observed through updateLiveDataRegistration with local ids 0-5. onFieldChange maps each id
 * to one dirty bit, and setVariable sets bit 64 for the view and 128 for the view model.
 * executeBindings snapshots and clears mDirtyFlags, reads only the values whose masks hit, then
 * pushes them into the views. Clicks are routed to the view, and the pager's inverse listener
 * writes page changes back to currentPhotoIndex.
 */
package com.selvevan.zoe.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import com.selvevan.zoe.ui.view.bindActiveItem
import com.selvevan.zoe.ui.binding.clickActions
import com.selvevan.zoe.ui.binding.currentItemChange
import com.selvevan.zoe.ui.binding.setAdapter
import com.selvevan.zoe.ui.binding.setDataBoundAdapter
import com.selvevan.zoe.ui.binding.setResourceStatus
import com.selvevan.zoe.ui.binding.setShow
import android.os.Build
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.content.res.AppCompatResources
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.google.android.material.appbar.MaterialToolbar
import com.selvevan.zoe.R
import com.selvevan.zoe.generated.callback.OnClickListener
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.view.UserPhotoView
import com.selvevan.zoe.ui.DataBoundAdapter
import com.selvevan.zoe.ui.binding.BindablePagerAdapter
import com.selvevan.zoe.ui.profile.UserDetailView
import com.selvevan.zoe.ui.profile.UserDetailViewModel
import com.selvevan.zoe.ui.view.StateWrapperView
import com.selvevan.zoe.ui.view.ViewPagerIndicators

import kotlin.jvm.functions.Function0

/**
 * The 6 is the count of observed LiveData fields; slots 13-15 are the views found by id through
 * sViewsWithIds, and the other slots are tagged layout views.
 */
class ActivityUserDetailBindingImpl internal constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<out Any?>) : ActivityUserDetailBinding(bindingComponent, root, 6, bindings[10] as FrameLayout, bindings[15] as FrameLayout, bindings[14] as FrameLayout, bindings[6] as Button, bindings[2] as NestedScrollView, bindings[5] as RecyclerView, bindings[13] as MaterialToolbar, bindings[3] as ViewPager, bindings[4] as ViewPagerIndicators), OnClickListener.Listener {

    var mDirtyFlags: Long = -1
    /**
     * Two-way path for the pager position: when currentItemChange reports a new page, its index is
     * stored in viewModel.currentPhotoIndex, which is observed as field 1 and so sets dirty bit 2.
     * Nothing is written while the view model is null.
     */
    var vpPhotoscurrentItemAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val itemNum = vpPhotos.getCurrentItem()
            val viewModel = this@ActivityUserDetailBindingImpl.mViewModel
            if (viewModel != null) {
                val currentPhotoIndex = viewModel.currentPhotoIndex
                if (currentPhotoIndex != null) {
                    currentPhotoIndex.setValue(itemNum)
                }
            }
        }
    }
    val mboundView0: CoordinatorLayout
    val mboundView1: StateWrapperView
    val mboundView11: ImageButton
    val mboundView12: ImageButton
    val mboundView7: Button
    val mboundView8: LinearLayout
    val mboundView9: ImageView
    val mCallback90: View.OnClickListener
    val mCallback88: View.OnClickListener
    val mCallback91: View.OnClickListener
    val mCallback89: View.OnClickListener
    val mCallback92: View.OnClickListener

    init {
        btnKey.setTag(null)
        btnReport.setTag(null)
        mainNestedScrollView.setTag(null)
        mboundView0 = bindings[0] as CoordinatorLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as StateWrapperView
        mboundView1.setTag(null)
        mboundView11 = bindings[11] as ImageButton
        mboundView11.setTag(null)
        mboundView12 = bindings[12] as ImageButton
        mboundView12.setTag(null)
        mboundView7 = bindings[7] as Button
        mboundView7.setTag(null)
        mboundView8 = bindings[8] as LinearLayout
        mboundView8.setTag(null)
        mboundView9 = bindings[9] as ImageView
        mboundView9.setTag(null)
        rvInfo.setTag(null)
        vpPhotos.setTag(null)
        vpiPhotos.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // Source ids 1-5 select report, flag, dislike, love key and like in
        // _internalCallbackOnClick; executeBindings attaches them to btnReport, mboundView7,
        // mboundView9, mboundView11 and mboundView12 respectively.
        mCallback90 = OnClickListener(this, 3)
        mCallback88 = OnClickListener(this, 1)
        mCallback91 = OnClickListener(this, 4)
        mCallback89 = OnClickListener(this, 2)
        mCallback92 = OnClickListener(this, 5)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 256 is the initial-bind bit. Every mask tested in executeBindings includes 256, so a
            // full invalidation re-reads and rebinds everything.
            this.mDirtyFlags = 256
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // The local ids are the first argument passed to updateLiveDataRegistration in
        // executeBindings; an unknown id reports no change.
        when (localFieldId) {
            0 -> return onChangeViewModelPhotos(obj as LiveData<*>?, fieldId)
            1 -> return onChangeViewModelCurrentPhotoIndex(obj as MutableLiveData<*>?, fieldId)
            2 -> return onChangeViewModelStateController(obj as MutableLiveData<*>?, fieldId)
            3 -> return onChangeViewModelShowDMButton(obj as LiveData<*>?, fieldId)
            4 -> return onChangeViewModelShowLikeButtons(obj as MutableLiveData<*>?, fieldId)
            5 -> return onChangeViewModelReportText(obj as LiveData<*>?, fieldId)
            else -> return false
        }
    }

    /**
     * Each handler acts only on fieldId 0 and sets one bit: local ids 0-5 map to bits 1, 2, 4, 8,
     * 16 and 32.
     */
    private fun onChangeViewModelPhotos(liveData: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1
        }
        return true
    }

    private fun onChangeViewModelCurrentPhotoIndex(mutableLiveData: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2
        }
        return true
    }

    private fun onChangeViewModelStateController(mutableLiveData: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4
        }
        return true
    }

    private fun onChangeViewModelShowDMButton(liveData: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 8
        }
        return true
    }

    private fun onChangeViewModelShowLikeButtons(mutableLiveData: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 16
        }
        return true
    }

    private fun onChangeViewModelReportText(liveData: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 32
        }
        return true
    }

    /**
     * Id 31 stores the view and sets bit 64; id 32 stores the view model and sets bit 128. as?
     * turns a value of the wrong type into null instead of throwing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (31 == variableId) {
            mView = variable as? UserDetailView
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 64
            }
            notifyPropertyChanged(31)
            requestRebind()
        } else if (32 != variableId) {
            return false
        } else {
            mViewModel = variable as? UserDetailViewModel
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 128
            }
            notifyPropertyChanged(32)
            requestRebind()
        }
        return true
    }

    /**
     * Each branch reads mView when clicked and does nothing while it is null, so listeners
     * attached on the first bind still reach a view set later.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> {
                val detailView = this.mView
                if (detailView != null) {
                    detailView.onReportClick()
                }
            }
            2 -> {
                val detailView = this.mView
                if (detailView != null) {
                    detailView.onFlagClick()
                }
            }
            3 -> {
                val detailView = this.mView
                if (detailView != null) {
                    detailView.onDislikeClick()
                }
            }
            4 -> {
                val detailView = this.mView
                if (detailView != null) {
                    detailView.onLoveKeyClick()
                }
            }
            5 -> {
                val detailView = this.mView
                if (detailView != null) {
                    detailView.onLikeClick()
                }
            }
        }
    }

    // Bits 1-32: view model LiveData fields, 64: view, 128: view model, 256: initial bind.
    public override fun executeBindings() {
        val onLeftClick: (() -> Unit)?
        val onRightClick: (() -> Unit)?
        val onLongClick: (() -> Unit)?
        var infoAdapter: DataBoundAdapter<com.selvevan.zoe.model.entity.view.UserDetailItemView>? = null
        var dirtyFlags: Long
        var showDMButton: Boolean
        var showOwnerActions: Boolean
        var reportText: String?
        var state: State<*>?
        var currentIndex: Int
        var photos: List<UserPhotoView>?
        var photoAdapter: BindablePagerAdapter<UserPhotoView>? = null
        var showLikeButtons: Boolean
        var showIndicators: Boolean
        var size: Int
        // Snapshot and clear under the lock; any bit set by a change during this pass survives for
        // the next rebind.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val view = this.mView
        val viewModel = this.mViewModel
        // 449 = 256 + 128 + 64 + 1, so the adapters are re-read on the first bind, on a new view
        // or view model, or on a photos change.
        if ((dirtyFlags and 449) != 0L) {
            // The info adapter and click actions need bit 64 or 256 (mask 320). Otherwise they
            // stay null, but they are only applied under the same mask, so those nulls are never
            // bound.
            if ((dirtyFlags and 320) == 0L || view == null) {
                onLeftClick = null
                onRightClick = null
                onLongClick = null
            } else {
                infoAdapter = view.infoAdapter
                onLeftClick = view.onLeftClick
                onRightClick = view.onRightClick
                onLongClick = view.onLongClick
            }
            photoAdapter = view?.photoAdapter
        } else {
            onLeftClick = null
            onRightClick = null
            onLongClick = null
        }
        // 511 covers all nine bits, so any pending change enters here. Inside, each LiveData is
        // re-read and re-registered only when its own bit, 128 or 256 is set.
        if ((dirtyFlags and 511) != 0L) {
            if ((dirtyFlags and 451) != 0L) {
                // Registering under id 0 moves observation to the current view model's photos;
                // with a null view model, null is registered and photos stays null.
                val photosData = viewModel?.photos
                updateLiveDataRegistration(0, photosData)
                photos = photosData?.value
                if ((dirtyFlags and 387) != 0L) {
                    // Example: three photos give size 3 and showIndicators true, while one photo
                    // or a null list gives size 1 or 0 and false.
                    size = if (photos != null) photos.size else 0
                    showIndicators = (dirtyFlags and 385) != 0L && size > 1
                } else {
                    size = 0
                    showIndicators = false
                }
            } else {
                size = 0
                showIndicators = false
                photos = null
            }
            if ((dirtyFlags and 387) != 0L) {
                val currentPhotoIndex = viewModel?.currentPhotoIndex
                updateLiveDataRegistration(1, currentPhotoIndex)
                // safeUnbox turns a missing index into 0; the same applies to the Boolean values
                // below, where a missing value becomes false.
                currentIndex = ViewDataBinding.safeUnbox(currentPhotoIndex?.value)
            } else {
                currentIndex = 0
            }
            if ((dirtyFlags and 388) != 0L) {
                val stateController = viewModel?.stateController
                updateLiveDataRegistration(2, stateController)
                state = stateController?.value
            } else {
                state = null
            }
            if ((dirtyFlags and 392) != 0L) {
                val showDMButtonData = viewModel?.showDMButton
                updateLiveDataRegistration(3, showDMButtonData)
                showDMButton = ViewDataBinding.safeUnbox(showDMButtonData?.value)
            } else {
                showDMButton = false
            }
            if ((dirtyFlags and 384) == 0L) {
                showOwnerActions = false
            } else {
                // True when the view model is null or its userId, converted to Int, differs from
                // preferences.userId. For example, userId 7 with preferences.userId 7 gives false,
                // which hides btnReport and mboundView7.
                showOwnerActions = !(viewModel != null && viewModel.userId.toInt() == viewModel.preferences.userId)
            }
            if ((dirtyFlags and 400) != 0L) {
                val showLikeButtonsData = viewModel?.showLikeButtons
                updateLiveDataRegistration(4, showLikeButtonsData)
                showLikeButtons = ViewDataBinding.safeUnbox(showLikeButtonsData?.value)
                if ((dirtyFlags and 400) != 0L) {
                    dirtyFlags = if (showLikeButtons) dirtyFlags or 1024 else dirtyFlags or 512
                }
            } else {
                showLikeButtons = false
            }
            if ((dirtyFlags and 416) != 0L) {
                val reportTextData = viewModel?.reportText
                updateLiveDataRegistration(5, reportTextData)
                reportText = reportTextData?.value
            } else {
                reportText = null
            }
        } else {
            reportText = null
            photos = null
            currentIndex = 0
            size = 0
            showOwnerActions = false
            state = null
            showDMButton = false
            showLikeButtons = false
            showIndicators = false
        }
        // Each setter below runs only when its value's own bit, 128 or 256 is set, so an unchanged
        // LiveData leaves its view alone.
        if ((dirtyFlags and 392) != 0L) {
            btnKey.setShow(showDMButton)
        }
        // One-time wiring on the initial bind: the click listeners, the pager's inverse listener
        // and, from API 21, nested scrolling turned off for rvInfo.
        if ((dirtyFlags and 256) != 0L) {
            btnReport.setOnClickListener(mCallback88)
            mboundView11.setOnClickListener(mCallback91)
            mboundView12.setOnClickListener(mCallback92)
            mboundView7.setOnClickListener(mCallback89)
            mboundView9.setOnClickListener(mCallback90)
            vpPhotos.currentItemChange(vpPhotoscurrentItemAttrChanged)
            if (Build.VERSION.SDK_INT >= 21) {
                rvInfo.setNestedScrollingEnabled(false)
            }
        }
        if ((dirtyFlags and 416) != 0L) {
            TextViewBindingAdapter.setText(btnReport, reportText)
        }
        if ((dirtyFlags and 384) != 0L) {
            btnReport.setShow(showOwnerActions)
            mboundView7.setShow(showOwnerActions)
        }
        if ((dirtyFlags and 400) != 0L) {
            // Bottom padding is spacing_72 while mboundView8 is shown and 0 when it is hidden.
            ViewBindingAdapter.setPaddingBottom(mainNestedScrollView, if (showLikeButtons) mainNestedScrollView.getResources().getDimension(R.dimen.spacing_72) else 0.0f)
            mboundView8.setShow(showLikeButtons)
        }
        if ((dirtyFlags and 388) != 0L) {
            mboundView1.setResourceStatus(state)
        }
        if ((dirtyFlags and 320) != 0L) {
            rvInfo.setDataBoundAdapter(infoAdapter, null)
            vpPhotos.clickActions<Any>(onLeftClick, onRightClick, onLongClick)
        }
        // 386 = 256 + 128 + 2. An index written back by the inverse listener returns here and is
        // set on the pager again.
        if ((dirtyFlags and 386) != 0L) {
            vpPhotos.setCurrentItem(currentIndex)
        }
        // setAdapter receives the photos list with the adapter; bit 1 in mask 449 rebinds it
        // whenever photos emits.
        if ((dirtyFlags and 449) != 0L) {
            vpPhotos.setAdapter(photoAdapter, photos)
        }
        if ((dirtyFlags and 385) != 0L) {
            vpiPhotos.setShow(showIndicators)
        }
        if ((dirtyFlags and 387) != 0L) {
            // Re-run on mask 387, because both the index (bit 2) and the size taken from photos
            // (bit 1) are passed.
            vpiPhotos.bindActiveItem(currentIndex, size, AppCompatResources.getDrawable(vpiPhotos.getContext(), R.drawable.shape_viewpager_indicator))
        }
    }

    companion object {
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.toolbar, 13)
            sViewsWithIds.put(R.id.btnPass, 14)
            sViewsWithIds.put(R.id.btnLike, 15)
        }
    }

    /**
     * mapBindings fills a 16-slot array: tagged views in slots 0-12, and toolbar, btnPass and
     * btnLike by id in slots 13-15.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds))
}
