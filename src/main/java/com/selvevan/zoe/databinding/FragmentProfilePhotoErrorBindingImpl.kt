/*
 * Binds a ProfilePhotoError to a scrolling screen whose upload button leads to the profile photos
 * screen. executeBindings never reads the view variable, so setView only schedules a pass that
 * changes nothing. The full rebind scheduled by the init block's invalidateAll attaches the
 * listener once. A tap returns through the OnClickListener with source id 1, and
 * _internalCallbackOnClick handles it against whatever view is current at that moment.
 */
package com.selvevan.zoe.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.selvevan.zoe.business.analytics.EventTracker
import com.selvevan.zoe.generated.callback.OnClickListener
import com.selvevan.zoe.ui.cards.ProfilePhotoError
import com.selvevan.zoe.ui.cards.ProfilePhotoErrorFragment
import com.selvevan.zoe.ui.preferences.ProfilePhotosActivity

class FragmentProfilePhotoErrorBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<out Any?>
) :
    FragmentProfilePhotoErrorBinding(
        bindingComponent, root, 0,
        bindings[1] as Button,
        bindings[2] as ImageView,
        bindings[4] as TextView,
        bindings[3] as TextView
    ), OnClickListener.Listener {
    /**
     * Bit 0x1 is set by setView and bit 0x2 by invalidateAll; only 0x2 has any effect in
     * executeBindings.
     */
    @JvmField
    var mDirtyFlags: Long = -1
    @JvmField
    val mboundView0: ScrollView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds)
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
        // 8 is the id of the view variable, and other ids return false.
        if (8 == variableId) {
            setView(variable as ProfilePhotoError?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    fun setView(Fragment: ProfilePhotoError?) {
        mView = Fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(8)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var mDirtyFlags: Long = 0
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        // A pass caused only by setView clears bit 0x1 and touches no view, since nothing here
        // depends on mView.
        if ((mDirtyFlags and 2L) != 0L) {
            btnUpload.setOnClickListener(mCallback131)
        }
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    @JvmField
    val mCallback131: View.OnClickListener

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        // localize variables for thread safety
        // view
        val Fragment: ProfilePhotoError? = mView
        // view != null
        var ViewJavaLangObjectNull = false
        if (Fragment != null) {
            ViewJavaLangObjectNull = true
        }
        if (ViewJavaLangObjectNull) {

            // This assumes the bound ProfilePhotoError is this fragment class; any other
            // implementation makes the cast throw ClassCastException.
            val photoErrorFragment: ProfilePhotoErrorFragment =
                Fragment as ProfilePhotoErrorFragment
            var fragmentViewGetContext: FragmentActivity? = null
            fragmentViewGetContext =
                photoErrorFragment.getActivity()
            // getActivity is null when the fragment is not attached, and then the tap neither
            // tracks the event nor navigates.
            if (fragmentViewGetContext != null) {
                val eventTracker: EventTracker = photoErrorFragment.eventTracker
                // The event is recorded only when navigation is about to happen, just before it.
                eventTracker.trackSimple("no_profile_photo_upload_profile_photo_clicked")
                photoErrorFragment.startActivity(ProfilePhotosActivity.newIntent(fragmentViewGetContext))
            }
        }
    }

    companion object {
        @JvmField
        val sIncludes: ViewDataBinding.IncludedLayouts? = null
        // views for binding
        @JvmField
        val sViewsWithIds: SparseIntArray? = SparseIntArray()

        init {
            // Views matched by id fill slots 2, 3 and 4: the image and two text views.
            sViewsWithIds!!.put(2131296577, 2)
            sViewsWithIds.put(2131296903, 3)
            sViewsWithIds.put(2131296901, 4)
        }
    }

    init {
        mboundView0 = bindings[0] as ScrollView
        mboundView0.setTag(null)
        btnUpload.setTag(null)
        setRootTag(root)
        // listeners
        mCallback131 = OnClickListener(this, 1)
        // This runs after mCallback131 exists, so the first full bind attaches a non-null listener
        // to btnUpload.
        invalidateAll()
    }
}
