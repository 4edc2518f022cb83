/*
 * Binds the profile-verification screen's views to a ProfileVerificationViewModel and sends its
 * three button clicks to a ProfileVerificationView. All pending work is kept as bits in
 * mDirtyFlags. setVariable and the LiveData change handlers OR in bits and request a rebind.
 * executeBindings then takes and clears the mask under the object's lock and touches only the
 * views whose bits are set. Whether takenPhotoUri holds a value decides which buttons show, which
 * description appears and whether the taken photo is loaded with Glide.
 */
package com.selvevan.zoe.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import com.selvevan.zoe.GlideApp
import com.selvevan.zoe.ui.binding.setCornerRadius
import com.selvevan.zoe.ui.binding.setCornersRadiusAndUrl
import com.selvevan.zoe.ui.binding.setResourceStatus
import com.selvevan.zoe.ui.binding.setShow
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.RequestBuilder
import com.google.android.material.imageview.ShapeableImageView
import com.selvevan.zoe.GlideRequest
import com.selvevan.zoe.R
import com.selvevan.zoe.generated.callback.OnClickListener
import com.selvevan.zoe.model.State
import com.selvevan.zoe.ui.preferences.ProfileVerificationView
import com.selvevan.zoe.ui.preferences.ProfileVerificationViewModel
import com.selvevan.zoe.ui.view.StateWrapperView

/**
 * The indices pick views out of the array built by mapBindings. The 3 is the count of observed
 * LiveData slots, matching local field ids 0 to 2 used by updateLiveDataRegistration and
 * onFieldChange.
 */
class ActivityProfileVerificationBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ActivityProfileVerificationBinding(
    bindingComponent, root, 3,
    bindings[11] as Barrier,
    bindings[7] as Button,
    bindings[9] as Button,
    bindings[8] as Button,
    bindings[5] as Group,
    bindings[3] as ShapeableImageView,
    bindings[2] as ShapeableImageView,
    bindings[4] as ShapeableImageView,
    bindings[10] as Barrier,
    bindings[6] as TextView
), OnClickListener.Listener {

    /**
     * Maps 12 views under root into the array the private constructor reads. sViewsWithIds
     * supplies indices 10 and 11, so the two barriers are looked up by id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds))

    // bindings
    var mDirtyFlags: Long = -1L
    val mboundView0: LinearLayout
    val mboundView1: StateWrapperView
    val mCallback116: View.OnClickListener
    val mCallback114: View.OnClickListener
    val mCallback115: View.OnClickListener

    init {
        // Tags are cleared once the views have been mapped. The root instead gets this binding
        // under R.id.dataBinding, so the binding can be found from its root view.
        btnRetake.setTag(null)
        btnSend.setTag(null)
        btnTakePhoto.setTag(null)
        group.setTag(null)
        ivPattern.setTag(null)
        ivPhoto.setTag(null)
        ivResult.setTag(null)
        this.mboundView0 = bindings[0] as LinearLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as StateWrapperView
        this.mboundView1.setTag(null)
        this.tvDescription.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // Id 1 retakes, id 2 takes and id 3 sends a photo in _internalCallbackOnClick.
        // executeBindings attaches them to btnRetake, btnTakePhoto and btnSend.
        this.mCallback116 = OnClickListener(this, 3)
        this.mCallback114 = OnClickListener(this, 1)
        this.mCallback115 = OnClickListener(this, 2)
        // Replaces the initial -1L mask with 0x20, which every check in executeBindings accepts,
        // so the first pass binds everything.
        invalidateAll()
    }

    // callback impls
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // mView is read when the click happens, so each click reaches the view set most recently
        // through setVariable; with no view set, the click does nothing.
        when (sourceId) {
            1 -> {
                // localize variables for thread safety
                val view: ProfileVerificationView? = mView
                if (view != null) {
                    view.retakePhoto()
                }
            }
            2 -> {
                // localize variables for thread safety
                val view: ProfileVerificationView? = mView
                if (view != null) {
                    view.takePhoto()
                }
            }
            3 -> {
                // localize variables for thread safety
                val view: ProfileVerificationView? = mView
                if (view != null) {
                    view.sendPhoto()
                }
            }
        }
    }

    /**
     * Bits: 0x1 takenPhotoUri, 0x2 sourcePhotoUrl, 0x4 stateController, 0x8 view, 0x10 viewModel,
     * 0x20 full rebind; 0x40 and 0x80 record which description branch was taken.
     */
    public override fun executeBindings() {
        // The mask is swapped for zero under the lock, so a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        var dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewModel: ProfileVerificationViewModel? = mViewModel
        var viewModelIsPhotoTaken = false
        var viewModelIsPhotoMissing = false
        var viewModelTakenPhotoUriValue: Uri? = null
        var tvDescriptionText: String? = null
        var viewModelSourcePhotoUrlValue: String? = null
        var viewModelStateControllerValue: State<*>? = null
        var viewModelRefreshListener: View.OnClickListener? = null
        // 0x37 is every bit that needs a value from the view model: its three LiveData, the view
        // model itself (0x10) and a full rebind (0x20).
        if ((dirtyFlags and 0x37L) != 0L) {
            if ((dirtyFlags and 0x31L) != 0L) {
                val viewModelTakenPhotoUri = viewModel?.takenPhotoUri
                // Registering on each pass keeps the observer on the current view model's
                // LiveData. Its changes then come back through onFieldChange with local id 0.
                updateLiveDataRegistration(0, viewModelTakenPhotoUri)
                viewModelTakenPhotoUriValue = viewModelTakenPhotoUri?.value
                // For a non-null Uri, IsPhotoTaken is true and IsPhotoMissing false, so retake,
                // send and the group show, take-photo and ivPhoto hide, and the gesture
                // description is chosen. A null value, or no view model, gives the opposite.
                viewModelIsPhotoTaken = viewModelTakenPhotoUriValue != null
                viewModelIsPhotoMissing = viewModelTakenPhotoUriValue == null
                // remember which description branch was chosen
                dirtyFlags = dirtyFlags or if (viewModelIsPhotoMissing) 0x80L else 0x40L
                tvDescriptionText = if (viewModelIsPhotoMissing) {
                    tvDescription.resources.getString(R.string.profile_verification_photo_description)
                } else {
                    tvDescription.resources.getString(R.string.profile_verification_gesture_description)
                }
            }
            if ((dirtyFlags and 0x32L) != 0L) {
                val viewModelSourcePhotoUrl = viewModel?.sourcePhotoUrl
                updateLiveDataRegistration(1, viewModelSourcePhotoUrl)
                viewModelSourcePhotoUrlValue = viewModelSourcePhotoUrl?.value
            }
            if ((dirtyFlags and 0x34L) != 0L) {
                val viewModelStateController = viewModel?.stateController
                updateLiveDataRegistration(2, viewModelStateController)
                viewModelStateControllerValue = viewModelStateController?.value
            }
            // refreshListener is a plain property, not LiveData, so it is re-read only when the
            // view model itself changes or on a full rebind.
            if ((dirtyFlags and 0x30L) != 0L && viewModel != null) {
                viewModelRefreshListener = viewModel.refreshListener
            }
        }
        // The click listener objects never change, so they are attached only on a full rebind.
        if ((dirtyFlags and 0x20L) != 0L) {
            btnRetake.setOnClickListener(mCallback114)
            btnSend.setOnClickListener(mCallback116)
            btnTakePhoto.setOnClickListener(mCallback115)
        }
        if ((dirtyFlags and 0x31L) != 0L) {
            btnRetake.setShow(viewModelIsPhotoTaken)
            btnSend.setShow(viewModelIsPhotoTaken)
            btnTakePhoto.setShow(viewModelIsPhotoMissing)
            group.setShow(viewModelIsPhotoTaken)
            this.ivPhoto.setShow(viewModelIsPhotoMissing)
            val ivResult: ShapeableImageView = this.ivResult
            val dimension: Float = ivResult.resources.getDimension(R.dimen.photo_corner)
            // With a null Uri no Glide request is made; ivPhoto is made visible instead by the
            // lines above.
            if (viewModelTakenPhotoUriValue != null) {
                val builder: RequestBuilder<Drawable> = GlideApp.with(ivResult.context).asDrawable()
                builder.load(viewModelTakenPhotoUriValue)
                (builder as GlideRequest<Drawable>).centerCrop()
                    .placeholder(ContextCompat.getDrawable(ivResult.context, R.drawable.placeholder_avatar))
                    .error(ContextCompat.getDrawable(ivResult.context, R.drawable.placeholder_avatar))
                    .into(ivResult)
            }
            // The corner radius is applied on every pass through this branch, whether or not a
            // photo was loaded.
            ivResult.setCornerRadius(dimension)
            TextViewBindingAdapter.setText(tvDescription, tvDescriptionText)
        }
        // ivPattern and ivPhoto both show the source photo URL with the same photo_corner radius.
        // ivPhoto is the one shown while no photo has been taken.
        if ((dirtyFlags and 0x32L) != 0L) {
            val ivPattern: ShapeableImageView = this.ivPattern
            ivPattern.setCornersRadiusAndUrl(ivPattern.resources.getDimension(R.dimen.photo_corner), viewModelSourcePhotoUrlValue, null, true)
            val ivPhoto: ShapeableImageView = this.ivPhoto
            ivPhoto.setCornersRadiusAndUrl(ivPhoto.resources.getDimension(R.dimen.photo_corner), viewModelSourcePhotoUrlValue, null, true)
        }
        if ((dirtyFlags and 0x30L) != 0L) {
            // mboundView1 gets the view model's refresh listener and, below, the state controller
            // value; with no view model both are null.
            this.mboundView1.listener = viewModelRefreshListener
        }
        if ((dirtyFlags and 0x34L) != 0L) {
            this.mboundView1.setResourceStatus(viewModelStateControllerValue)
        }
    }

    /**
     * True while any bit is pending, including bits set after the last executeBindings cleared the
     * mask.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces any pending bits with 0x20 alone, which every branch of executeBindings accepts,
     * then schedules a rebind.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    /**
     * Routes a LiveData change by the local id it was registered under in executeBindings. Ids
     * outside 0 to 2 return false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelTakenPhotoUri(`object` as MutableLiveData<*>?, fieldId)
            1 -> return onChangeViewModelSourcePhotoUrl(`object` as MutableLiveData<*>?, fieldId)
            2 -> return onChangeViewModelStateController(`object` as MutableLiveData<*>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelTakenPhotoUri(data: MutableLiveData<*>?, fieldId: Int): Boolean {
        // Only fieldId 0 marks the field dirty. Returning true tells the caller a rebind is
        // needed.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    private fun onChangeViewModelSourcePhotoUrl(data: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }

    private fun onChangeViewModelStateController(data: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
    }

    /**
     * Id 31 takes the ProfileVerificationView and id 32 the view model; any other id returns
     * false. An object of the wrong type fails the cast. The view's 0x8 bit appears in no
     * executeBindings mask, because the click handlers read mView themselves.
     */
    override fun setVariable(variableId: Int, `variable`: Any?): Boolean {
        var variableSet: Boolean = true
        if (31 == variableId) {
            this.mView = `variable` as ProfileVerificationView?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            notifyPropertyChanged(31)
            requestRebind()
        } else if (32 == variableId) {
            this.mViewModel = `variable` as ProfileVerificationViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            notifyPropertyChanged(32)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // These indices match the Barrier casts at bindings[10] and bindings[11] in the
            // constructor.
            sViewsWithIds.put(R.id.photo_barrier, 10)
            sViewsWithIds.put(R.id.barrier, 11)
        }
    }
}
