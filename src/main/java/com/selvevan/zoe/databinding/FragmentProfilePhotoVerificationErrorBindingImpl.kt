/*
 * Binds a ProfilePhotoVerificationError to a scrolling screen whose button opens profile
 * verification. Setting the view only schedules a pass, because executeBindings reads nothing from
 * it. The full rebind scheduled by invalidateAll in the init block attaches the button listener
 * once. A tap returns through the OnClickListener with source id 1, and _internalCallbackOnClick
 * uses the view that is current at tap time to start the next screen.
 */
package com.selvevan.zoe.databinding

import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.selvevan.zoe.generated.callback.OnClickListener
import com.selvevan.zoe.ui.cards.ProfilePhotoVerificationError
import com.selvevan.zoe.ui.cards.ProfilePhotoVerificationErrorFragment
import com.selvevan.zoe.ui.preferences.ProfileVerificationActivity

class FragmentProfilePhotoVerificationErrorBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<out Any?>
) : FragmentProfilePhotoVerificationErrorBinding(
    bindingComponent, root, 0,
    bindings[1] as Button, bindings[2] as ImageView,
    bindings[4] as TextView, bindings[3] as TextView
), OnClickListener.Listener {
    /**
     * setView sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings acts only on 0x2.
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
        // 8 is the id of the view variable; any other id leaves nothing set and returns false.
        if (8 == variableId) {
            setView(variable as ProfilePhotoVerificationError?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    fun setView(Fragment: ProfilePhotoVerificationError?) {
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
        // The listener never changes, so it is attached only on a full rebind; a pass caused by
        // setView just clears the bits.
        if ((mDirtyFlags and 2L) != 0L) {
            buttonFilter.setOnClickListener(mCallback150)
        }
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    @JvmField
    val mCallback150: View.OnClickListener

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        // localize variables for thread safety
        // view
        val Fragment: ProfilePhotoVerificationError? = mView
        // view != null
        var ViewJavaLangObjectNull = false
        if (Fragment != null) {
            ViewJavaLangObjectNull = true
        }
        if (ViewJavaLangObjectNull) {

            // The bound view must be this fragment class, or the cast throws ClassCastException.
            val verificationErrorFragment: ProfilePhotoVerificationErrorFragment =
                Fragment as ProfilePhotoVerificationErrorFragment
            var fragmentViewGetContext: Context? = null
            fragmentViewGetContext =
                verificationErrorFragment.getContext()
            // getContext is null when the fragment is detached, so a tap then does nothing.
            if (fragmentViewGetContext != null) {
                verificationErrorFragment.startActivity(
                    ProfileVerificationActivity.newIntent(fragmentViewGetContext)
                )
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
            sViewsWithIds.put(2131296864, 4)
        }
    }

    init {
        mboundView0 = bindings[0] as ScrollView
        mboundView0.setTag(null)
        buttonFilter.setTag(null)
        setRootTag(root)
        // listeners
        mCallback150 = OnClickListener(this, 1)
        // This is called last, so the first full bind finds mCallback150 already created.
        invalidateAll()
    }
}
