/*
 * Binds a WelcomeView and a WelcomeViewModel to the welcome screen: three buttons, an agreement
 * text with tappable parts and a state wrapper. The only observed field is the view model's
 * stateController LiveData. Its bit, the two variables and a full invalidation share mDirtyFlags,
 * which executeBindings takes and clears before updating the matching views. Each click listener
 * carries a fixed source id and calls back into this class, which forwards the click to the
 * current WelcomeView.
 */
package com.selvevan.zoe.databinding

import com.selvevan.zoe.ui.binding.setResourceStatus
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.selvevan.zoe.BR
import com.selvevan.zoe.R
import com.selvevan.zoe.generated.callback.OnClickListener
import com.selvevan.zoe.model.State
import com.selvevan.zoe.ui.auth.WelcomeView
import com.selvevan.zoe.ui.auth.WelcomeViewModel
import com.selvevan.zoe.ui.view.CustomClickableSpan
import com.selvevan.zoe.ui.view.StateWrapperView

class ActivityWelcomeBindingImpl : ActivityWelcomeBinding, OnClickListener.Listener {

    /**
     * Bits: 0x1 stateController, 0x2 view variable, 0x4 viewModel variable, 0x8 full invalidation.
     * Starting at -1 sets every bit until invalidateAll replaces the value.
     */
    var mDirtyFlags: Long = -1
    val mboundView0: CoordinatorLayout
    val mboundView1: StateWrapperView
    val mboundView2: Button
    val mCallback162: View.OnClickListener
    val mCallback163: View.OnClickListener
    val mCallback161: View.OnClickListener

    /**
     * Seven slots are mapped; sViewsWithIds places the iv_zoe ImageView in slot 6, which the
     * private constructor passes to super.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 1, bindings[3] as Button, bindings[4] as Button, bindings[6] as ImageView, bindings[5] as TextView) {

        this.btnFacebook.tag = null
        this.btnSignUp.tag = null
        this.llTerms.tag = null
        this.mboundView0 = bindings[0] as CoordinatorLayout
        this.mboundView0.tag = null
        this.mboundView1 = bindings[1] as StateWrapperView
        this.mboundView1.tag = null
        this.mboundView2 = bindings[2] as Button
        this.mboundView2.tag = null
        root.setTag(R.id.dataBinding, this)
        // listeners
        mCallback162 = OnClickListener(this, 2)
        mCallback163 = OnClickListener(this, 3)
        mCallback161 = OnClickListener(this, 1)
        // Ids 1 to 3 given to the listeners above are the source ids that _internalCallbackOnClick
        // switches on.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            LOCAL_FIELD_STATECONTROLLER -> onChangeViewModelStateController(`object` as MutableLiveData<State>?, fieldId)
            else -> false
        }
    }

    private fun onChangeViewModelStateController(ViewModelStateController: MutableLiveData<State>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Masks: 0xd (stateController, viewModel or full) reads and shows the state; 0xc
        // (viewModel or full) rebuilds the agreement text; 0x8 alone sets the listeners. The view
        // bit 0x2 is in none of them, because clicks read mView only when they fire.
        val viewModel = mViewModel
        var viewModelStateControllerValue: State? = null
        var viewModelSpannableSource: HashMap<Int, Runnable>? = null
        var viewModelStateController: LiveData<State>? = null

        if (dirtyFlags and 0xdL != 0L) {
            // With a null view model, the spannable source stays null and the text below is built
            // with no spans.
            if (dirtyFlags and 0xcL != 0L && viewModel != null) {
                viewModelSpannableSource = viewModel.spannableSource
            }
            viewModelStateController = viewModel?.stateController
            // Re-registration moves the observer to the current LiveData, so later state changes
            // arrive as field 0 and set bit 0x1.
            updateLiveDataRegistration(0, viewModelStateController)
            viewModelStateControllerValue = viewModelStateController?.value
        }
        // The listeners and the movement method depend on no variable, so they are set only on a
        // full invalidation. LinkMovementMethod is what lets taps on the spans below reach their
        // actions.
        if (dirtyFlags and 0x8L != 0L) {
            this.btnFacebook!!.setOnClickListener(mCallback162)
            this.btnSignUp!!.setOnClickListener(mCallback163)
            this.llTerms!!.movementMethod = LinkMovementMethod.getInstance()
            this.mboundView2.setOnClickListener(mCallback161)
        }
        if (dirtyFlags and 0xcL != 0L) {
            // turn each linked string resource inside the agreement text into a clickable span
            val llTerms = this.llTerms
            val spannable = llTerms.resources.getString(R.string.terms_of_service_and_privacy_policy_agreement)
            val links = viewModelSpannableSource ?: hashMapOf()
            val builder = SpannableStringBuilder(spannable)
            // Each entry maps a string resource id to the action run when that text is tapped; the
            // span is built from the action and the current text color of llTerms.
            for ((link, action) in links) {
                val span = CustomClickableSpan(action, llTerms.currentTextColor)
                val linkText = llTerms.resources.getString(link)
                // Only the first occurrence of the link text gets a span. For example, link text
                // of 5 characters starting at index 10 gives a span from 10 to 15. Text that is
                // not found gives start -1 and is skipped.
                val start = spannable.indexOf(linkText)
                val end = linkText.length + start
                if (start >= 0) {
                    // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is
                    // not added to the span.
                    builder.setSpan(span, start, end, 33)
                }
            }
            llTerms.text = builder
        }
        if (dirtyFlags and 0xdL != 0L) {
            // Runs on a new view model as well as on state changes; a null view model or a null
            // value passes null.
            this.mboundView1.setResourceStatus(viewModelStateControllerValue)
        }
    }
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 31 is the id of the view variable, 32 of the viewModel variable
        when (variableId) {
            31 -> {
                this.mView = variable as WelcomeView?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                notifyPropertyChanged(31)
                requestRebind()
            }
            32 -> {
                this.mViewModel = variable as WelcomeViewModel?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                notifyPropertyChanged(32)
                requestRebind()
            }
            else -> return false
        }
        return true
    }

    /**
     * Each listener calls this with its source id: 1 comes from the button in slot 2, 2 from
     * btnFacebook and 3 from btnSignUp. If no view is set, the click does nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: android.view.View?) {
        when (sourceId) {
            2 -> {
                // localize variables for thread safety
                val _view = mView
                if (_view != null) {
                    _view.onFacebookSignUpClick()
                }
            }
            3 -> {
                // localize variables for thread safety
                val _view = mView
                if (_view != null) {
                    _view.onEmailSignUpClick()
                }
            }
            1 -> {
                // localize variables for thread safety
                val _view = mView
                if (_view != null) {
                    _view.onSignInClick()
                }
            }
        }
    }

    companion object {

        val sViewsWithIds: SparseIntArray?
        private val LOCAL_FIELD_STATECONTROLLER = 0

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds!!.put(R.id.iv_zoe, 6)
        }
    }

}
