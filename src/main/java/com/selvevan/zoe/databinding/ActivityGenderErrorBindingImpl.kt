/*
 * Binds a GenderErrorViewModel to a scrolling error screen that shows an info text with a tappable
 * support link and a confirm button. setViewModel marks bit 0x1 and invalidateAll marks bit 0x2,
 * and each only requests a rebind. executeBindings later takes and clears the bits under the lock
 * and applies what they select. Bit 0x2 wires the one-time button listener and link handling,
 * while either bit rebuilds the info text with the model's click handler. Button taps return
 * through the OnClickListener with source id 1 and reach _internalCallbackOnClick.
 */
package com.selvevan.zoe.databinding

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.selvevan.zoe.R
import com.selvevan.zoe.generated.callback.OnClickListener
import com.selvevan.zoe.ui.auth.social.error.GenderErrorViewModel
import com.selvevan.zoe.ui.view.CustomClickableSpan

class ActivityGenderErrorBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<out Any?>
) :
    ActivityGenderErrorBinding(
        bindingComponent, root, 0, bindings[4] as ImageView,
        bindings[2] as Button, bindings[1] as TextView,
        bindings[3] as TextView
    ), OnClickListener.Listener {
    /**
     * Bit 0x1 means the view model changed and bit 0x2 means a full rebind. The starting -1 is
     * replaced by 2 when the init block calls invalidateAll.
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
            // This assigns rather than ORs, so a pending 0x1 is dropped; nothing is lost, because
            // the mask 3 checks in executeBindings also accept 0x2.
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
        // 24 is the id of the viewModel variable. Any other id returns false, so the caller knows
        // this layout has no such variable.
        if (24 == variableId) {
            setViewModel(variable as GenderErrorViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    fun setViewModel(ViewModel: GenderErrorViewModel?) {
        mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(24)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var mViewModelOnSpannableClick: java.lang.Runnable? = null
        var tvInfoResourcesGetStringProfileRejectedInfoTvInfoResourcesGetStringContactOurSupport: String? =
            null
        // The pass works on a local copy, so a setViewModel call during the pass sets fresh bits
        // and schedules another pass instead of being cleared.
        var mDirtyFlags: Long = 0
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val mViewModel: GenderErrorViewModel? = this.mViewModel

        // With a null model the handler stays null, and the span below gets a do-nothing Runnable
        // instead.
        if ((mDirtyFlags and 3L) != 0L) {
            if (mViewModel != null) {
                // read viewModel.onSpannableClick
                mViewModelOnSpannableClick = mViewModel.onSpannableClick
            }
        }

        // This runs only on a full rebind, because neither the listener nor the movement method
        // depends on the model. Without LinkMovementMethod, taps on the span would not reach it.
        if ((mDirtyFlags and 2L) != 0L) {
            tvButton.setOnClickListener(mCallback102)
            tvInfo.setMovementMethod(LinkMovementMethod.getInstance())
        }
        if ((mDirtyFlags and 3L) != 0L) {
            // read String.format(@string/profile_rejected_info, @string/contact_our_support)
            tvInfoResourcesGetStringProfileRejectedInfoTvInfoResourcesGetStringContactOurSupport =
                String.format(
                    tvInfo.getResources().getString(R.string.profile_rejected_info),
                    tvInfo.getResources().getString(R.string.contact_our_support)
                )
            val contactOurSupport: String = tvInfo.getResources().getString(R.string.contact_our_support)

            // make the support text inside the info text clickable
            val spannableString =
                SpannableString(tvInfoResourcesGetStringProfileRejectedInfoTvInfoResourcesGetStringContactOurSupport)
            val span = CustomClickableSpan(mViewModelOnSpannableClick ?: java.lang.Runnable {}, null)
            // This relies on profile_rejected_info putting the support text verbatim into the
            // formatted result. For example, with "Write to Support now" and "Support", linkStart
            // is 9 and the span covers 9 to 16.
            val linkStart =
                tvInfoResourcesGetStringProfileRejectedInfoTvInfoResourcesGetStringContactOurSupport.indexOf(
                    contactOurSupport
                )
            spannableString.setSpan(
                span,
                linkStart,
                linkStart + contactOurSupport.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvInfo.setText(spannableString)
        }
    }

    /**
     * The super call registers no observable fields, so there is never a field change to handle.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    @JvmField
    val mCallback102: View.OnClickListener

    /**
     * mViewModel is read once into a local, so the null check and confirm see the same model. With
     * no model, a tap does nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // localize variables for thread safety
        // viewModel
        val ViewModel: GenderErrorViewModel? = mViewModel
        // viewModel != null
        var ViewModelJavaLangObjectNull = false
        if (ViewModel != null) {
            ViewModelJavaLangObjectNull = true
        }
        if (ViewModelJavaLangObjectNull) {
            ViewModel!!.confirm()
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        // views for binding
        @JvmField
        val sViewsWithIds: SparseIntArray? = SparseIntArray()

        init {
            // Views found by these ids instead of binding tags fill slots 3 and 4: a text view and
            // the image.
            sViewsWithIds!!.put(2131296903, 3)
            sViewsWithIds.put(2131296578, 4)
        }
    }

    init {
        mboundView0 = bindings[0] as ScrollView
        mboundView0.setTag(null)
        tvButton.setTag(null)
        tvInfo.setTag(null)
        setRootTag(root)
        // listeners
        mCallback102 = OnClickListener(this, 1)
        // This is called after mCallback102 is created, so the first full bind gives tvButton a
        // non-null listener.
        invalidateAll()
    }
}
