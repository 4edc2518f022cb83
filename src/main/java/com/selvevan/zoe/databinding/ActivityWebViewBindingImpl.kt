/*
 * Binds a WebViewViewModel to a layout that holds a web view, a progress bar and an included app
 * bar binding. The three observed LiveData fields, the view model variable and a full invalidation
 * each own one bit of mDirtyFlags. Change callbacks and setVariable set bits and request a rebind;
 * executeBindings then takes and clears the bits and updates only the views whose masks match. The
 * included binding is invalidated and flushed together with this one, and it gets the same
 * lifecycle owner.
 */
package com.selvevan.zoe.databinding

import com.selvevan.zoe.ui.binding.setShow
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.selvevan.zoe.BR
import com.selvevan.zoe.R
import com.selvevan.zoe.ui.view.WebViewViewModel

class ActivityWebViewBindingImpl : ActivityWebViewBinding {

    /**
     * Bits: 0x1 progress, 0x2 url, 0x4 toolbarTitle, 0x8 viewModel variable, 0x10 full
     * invalidation. Starting at -1 sets every bit until the constructor's invalidateAll replaces
     * the value.
     */
    var mDirtyFlags: Long = -1
    val mboundView0: AppbarLesbosBindableBinding
    val mboundView01: CoordinatorLayout

    /**
     * The private constructor casts the four mapped slots as 0 root CoordinatorLayout, 1 web view,
     * 2 progress bar and 3 the included app bar binding.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 3, bindings[2] as ProgressBar, bindings[1] as WebView) {

        this.mboundView0 = bindings[3] as AppbarLesbosBindableBinding
        setContainedBinding(this.mboundView0)
        this.mboundView01 = bindings[0] as CoordinatorLayout
        this.mboundView01.tag = null
        this.progressBar.tag = null
        this.webview.tag = null

        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Pending work in the included app bar binding also counts as pending here.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x10 is inside every mask in executeBindings and so
            // one pass refreshes every view.
            mDirtyFlags = 0x10L
        }

        mboundView0.invalidateAll()
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            LOCAL_FIELD_PROGRESS -> onChangeViewModelProgress(`object` as MutableLiveData<Boolean>?, fieldId)
            LOCAL_FIELD_URL -> onChangeViewModelUrl(`object` as MutableLiveData<String>?, fieldId)
            LOCAL_FIELD_TOOLBARTITLE -> onChangeViewModelToolbarTitle(`object` as MediatorLiveData<String>?, fieldId)
            else -> false
        }
    }

    private fun onChangeViewModelProgress(ViewModelProgress: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            // Only a whole-object change (BR._all) marks the field dirty; any other field id
            // returns false and leaves the flags unchanged.
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelUrl(ViewModelUrl: MutableLiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelToolbarTitle(ViewModelToolbarTitle: MediatorLiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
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
        // Each mask joins a field bit with 0x8 and 0x10: 0x19 for progress, 0x1a for url and 0x1c
        // for title. For example, if only the url LiveData changed, the flags are 0x2. Since 0x2
        // and 0x1a is nonzero, the page reloads; since 0x2 and 0x19 is zero, the progress bar is
        // skipped.
        val viewModel = mViewModel
        var viewModelProgress = false
        var viewModelUrl: String? = null
        var viewModelToolbarTitle: LiveData<String>? = null

        if (dirtyFlags and 0x1fL != 0L) {
            if (dirtyFlags and 0x19L != 0L) {
                val viewModelProgressLiveData = viewModel?.progress
                // Re-registering observes the current LiveData instance, so after a new view model
                // is set, its value changes reach onFieldChange as field 0.
                updateLiveDataRegistration(0, viewModelProgressLiveData)
                // safeUnbox turns a null value or a missing view model into false.
                viewModelProgress = ViewDataBinding.safeUnbox(viewModelProgressLiveData?.value)
            }
            if (dirtyFlags and 0x1aL != 0L) {
                val viewModelUrlLiveData = viewModel?.url
                updateLiveDataRegistration(1, viewModelUrlLiveData)
                viewModelUrl = viewModelUrlLiveData?.value
            }
            if (dirtyFlags and 0x1cL != 0L) {
                viewModelToolbarTitle = viewModel?.toolbarTitle
                // The title goes to the included binding as a LiveData rather than as a value;
                // registering it here still makes its changes set bit 0x4.
                updateLiveDataRegistration(2, viewModelToolbarTitle)
            }
        }
        if (dirtyFlags and 0x1cL != 0L) {
            this.mboundView0.setToolbarTitle(viewModelToolbarTitle)
        }
        if (dirtyFlags and 0x19L != 0L) {
            this.progressBar.setShow(viewModelProgress)
        }
        if (dirtyFlags and 0x1aL != 0L) {
            val webview = this.webview
            // JavaScript is enabled on every url rebind, before loading; a null url loads nothing
            // and leaves the current page.
            webview.settings.javaScriptEnabled = true
            if (viewModelUrl != null) webview.loadUrl(viewModelUrl)
        }
        executeBindingsOn(mboundView0)
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 32 is the id of the viewModel variable
        if (32 == variableId) {
            this.mViewModel = variable as WebViewViewModel?
            synchronized(this) {
                // Bit 0x8 is in all three masks, so a new view model rebinds progress, url and
                // title together.
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            notifyPropertyChanged(32)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        // The included binding gets the same owner so that its LiveData bindings follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner)
        mboundView0.lifecycleOwner = lifecycleOwner
    }

    companion object {

        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val LOCAL_FIELD_PROGRESS = 0
        private val LOCAL_FIELD_URL = 1
        private val LOCAL_FIELD_TOOLBARTITLE = 2

        init {
            sIncludes = ViewDataBinding.IncludedLayouts(4)
            // Layout index 0 includes appbar_lesbos_bindable, which is bound into mapped slot 3.
            sIncludes.setIncludes(0, arrayOf("appbar_lesbos_bindable"), intArrayOf(3), intArrayOf(R.layout.appbar_lesbos_bindable))
        }
    }
}
