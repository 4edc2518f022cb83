/*
 * Binds the "my swipes" screen to a MySwipesViewModel and a MySwipesView. It sets the paged list
 * adapter and data, the paginated status on the StateWrapperView, the SwipeRefreshLayout state,
 * and a Group's visibility from the premium preference. Clicks and pull-to-refresh reach the view
 * model's refreshData or the view's onGoPremiumClick through callback objects tagged with source
 * ids. Setters and LiveData change callbacks OR bits into mDirtyFlags under the lock.
 * executeBindings takes and clears those bits, re-registers the LiveData it reads, and applies
 * only the updates whose masks match.
 */
package com.selvevan.zoe.databinding

import com.selvevan.zoe.ui.binding.refreshListener
import com.selvevan.zoe.ui.binding.setPagedAdapter
import com.selvevan.zoe.ui.binding.setPaginatedResourceStatus
import com.selvevan.zoe.ui.binding.setShow
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selvevan.zoe.R
import com.selvevan.zoe.generated.callback.OnClickListener
import com.selvevan.zoe.generated.callback.OnRefreshListener
import com.selvevan.zoe.model.PagedState
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.entity.view.LikesItem
import com.selvevan.zoe.ui.PagedLoadingAdapter
import com.selvevan.zoe.ui.likes.MySwipesView
import com.selvevan.zoe.ui.likes.MySwipesViewModel
import com.selvevan.zoe.ui.view.StateWrapperView

/**
 * These views have ids but no bound expressions; slots 5 to 7 let mapBindings, with its 8 slots,
 * find them for the base class.
 */
private val sViewsWithIds = SparseIntArray().apply {
    put(R.id.tv_title, 5)
    put(R.id.tv_subtitle, 6)
    put(R.id.v_gradient, 7)
}

/**
 * Slots: 0 StateWrapperView, 1 premium button, 2 Group, 3 SwipeRefreshLayout, 4 RecyclerView, 5 to
 * 7 from sViewsWithIds.
 */
class FragmentMySwipesBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    FragmentMySwipesBinding(bindingComponent, root, 4, bindings[1] as Button?, bindings[4] as RecyclerView?, bindings[0] as StateWrapperView?, bindings[3] as SwipeRefreshLayout?, bindings[6] as TextView?, bindings[5] as TextView?, bindings[7] as View?),
    OnClickListener.Listener,
    OnRefreshListener.Listener {

    /**
     * The -1 start value is overwritten with 64 by invalidateAll in init.
     */
    var mDirtyFlags: Long = -1L
    val mboundView2: Group
    val mCallback133: SwipeRefreshLayout.OnRefreshListener
    val mCallback131: View.OnClickListener
    val mCallback132: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds))

    init {
        btnPremium.setTag(null)
        mboundView2 = bindings[2] as Group
        mboundView2.setTag(null)
        rvMySwipes.setTag(null)
        stateful.setTag(null)
        swipeContainer.setTag(null)
        setRootTag(root)
        // Each callback is given this binding as its listener plus a source id: 1 and 2 for
        // clicks, 3 for refresh. The _internalCallback methods switch on that id.
        mCallback133 = OnRefreshListener(this, 3)
        mCallback131 = OnClickListener(this, 1)
        mCallback132 = OnClickListener(this, 2)
        invalidateAll()
    }

    /**
     * Reads mViewModel or mView when the click happens, so a click reaches the current variable
     * without reinstalling listeners. A null variable makes the click do nothing. Source 1, the
     * stateful listener, refreshes data, and source 2, the premium button, calls onGoPremiumClick.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            1 -> {
                val viewModelNotNull = mViewModel
                viewModelNotNull?.refreshData()
            }
            2 -> {
                val viewNotNull = mView
                viewNotNull?.onGoPremiumClick()
            }
        }
    }

    /**
     * sourceId is not checked because 3 is the only refresh callback. Pull-to-refresh does the
     * same refreshData as source 1.
     */
    override fun _internalCallbackOnRefresh(sourceId: Int) {
        val viewModelNotNull = mViewModel
        viewModelNotNull?.refreshData()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 64 is contained in every mask of executeBindings, so it alone selects every
            // update.
            mDirtyFlags = 64L
        }
        requestRebind()
    }

    /**
     * There are no included bindings here, so only this binding's own flags count.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Handles only ids 32 (view model) and 31 (view); other ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            32 -> {
                setViewModel(variable as MySwipesViewModel?)
            }
            31 -> {
                setView(variable as MySwipesView?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Sets bit 32, as setView sets bit 16, and leaves every view change to executeBindings.
     */
    fun setViewModel(ViewModel: MySwipesViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 32L
        }
        notifyPropertyChanged(32)
        super.requestRebind()
    }

    fun setView(View: MySwipesView?) {
        this.mView = View
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 16L
        }
        notifyPropertyChanged(31)
        super.requestRebind()
    }

    /**
     * localFieldId matches the slot used in updateLiveDataRegistration: 0 pagedState, 1 mySwipes,
     * 2 premiumLiveData, 3 isRefreshing. Each handler sets bit 1, 2, 4 or 8 respectively, and only
     * for fieldId 0.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelPagedStateState(`object`, fieldId)
            }
            1 -> {
                return onChangeViewModelMySwipes(`object`, fieldId)
            }
            2 -> {
                return onChangeViewModelPreferencesPremium(`object`, fieldId)
            }
            3 -> {
                return onChangeViewModelIsRefreshing(`object`, fieldId)
            }
        }
        return false
    }

    /**
     * Other field ids return false, so no rebind is requested.
     */
    private fun onChangeViewModelPagedStateState(ViewModelPagedStateState: Any?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelMySwipes(ViewModelMySwipes: Any?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 2L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelPreferencesPremium(ViewModelPreferencesPremium: Any?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 4L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelIsRefreshing(ViewModelIsRefreshing: Any?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 8L
                }
                return true
            }
        }
        return false
    }

    // Bits 0-3 mark the observed LiveData, bits 4-5 the variables, bit 6 a full rebind.
    override fun executeBindings() {
        var JavaLangBooleanFalseBoxUnboxViewModelPreferencesPremiumGetValue: Boolean = false
        var viewModelIsRefreshingGetValue: Boolean = false
        var adapterPagedAdapter: PagedLoadingAdapter<LikesItem>? = null
        var viewModelPagedStateStateGetValue: PagedState? = null
        var viewModelMySwipesGetValue: PagedList<LikesItem>? = null
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val localView = mView
        val viewModelLocal = mViewModel
        // Mask 114 covers a full rebind, the view model, the view or mySwipes. The adapter and
        // list are read together because setPagedAdapter takes both.
        if ((dirtyFlags and 114L) != 0L) {
            if (localView != null) {
                adapterPagedAdapter = localView.adapter
            }
        }
        if ((dirtyFlags and 127L) != 0L) {
            // Mask 97 covers a full rebind, the view model or pagedState (bit 1).
            if ((dirtyFlags and 97L) != 0L) {
                var viewModelPagedState: LiveData<*>? = null
                if (viewModelLocal != null) {
                    viewModelPagedState = viewModelLocal.pagedState
                }
                // Registering in slot 0 moves observation to the current view model's LiveData, or
                // removes it when that is null.
                updateLiveDataRegistration(0, viewModelPagedState)
                if (viewModelPagedState != null) {
                    viewModelPagedStateStateGetValue = viewModelPagedState.value as PagedState?
                }
            }
            if ((dirtyFlags and 114L) != 0L) {
                var viewModelMySwipes: LiveData<PagedList<LikesItem>>? = null
                if (viewModelLocal != null) {
                    viewModelMySwipes = viewModelLocal.mySwipes
                }
                updateLiveDataRegistration(1, viewModelMySwipes)
                if (viewModelMySwipes != null) {
                    viewModelMySwipesGetValue = viewModelMySwipes.getValue()
                }
            }
            // Mask 100 covers a full rebind, the view model or premium (bit 4). Preferences are
            // reached through the view model, so only a new view model changes which LiveData is
            // watched.
            if ((dirtyFlags and 100L) != 0L) {
                var viewModelPreferences: Preferences? = null
                if (viewModelLocal != null) {
                    viewModelPreferences = viewModelLocal.preferences
                }
                var viewModelPreferencesPremium: LiveData<*>? = null
                if (viewModelPreferences != null) {
                    viewModelPreferencesPremium = viewModelPreferences.premiumLiveData
                }
                updateLiveDataRegistration(2, viewModelPreferencesPremium)
                // The Group's visibility is the inverse of premium. Example: premium true gives
                // false, while premium false or null (unboxed to false) gives true.
                JavaLangBooleanFalseBoxUnboxViewModelPreferencesPremiumGetValue = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelPreferencesPremium?.value as Boolean?))
            }
            if ((dirtyFlags and 104L) != 0L) {
                var viewModelIsRefreshing: LiveData<*>? = null
                if (viewModelLocal != null) {
                    viewModelIsRefreshing = viewModelLocal.isRefreshing
                }
                updateLiveDataRegistration(3, viewModelIsRefreshing)
                // A null isRefreshing value or a missing view model yields false.
                viewModelIsRefreshingGetValue = ViewDataBinding.safeUnbox(viewModelIsRefreshing?.value as Boolean?)
            }
        }
        if ((dirtyFlags and 100L) != 0L) {
            mboundView2.setShow(JavaLangBooleanFalseBoxUnboxViewModelPreferencesPremiumGetValue)
        }
        // Listeners are installed only on a full rebind, because the callbacks look up the
        // variables when they fire.
        if ((dirtyFlags and 64L) != 0L) {
            btnPremium.setOnClickListener(mCallback132)
            stateful.listener = mCallback131
            swipeContainer.refreshListener(mCallback133)
        }
        if ((dirtyFlags and 114L) != 0L) {
            // Example: a new PagedList sets bit 2, and 2 & 114 is nonzero, so this call runs.
            // Masks 97, 100 and 104 lack bit 2, so the other views are left unchanged.
            rvMySwipes.setPagedAdapter(adapterPagedAdapter, viewModelMySwipesGetValue)
        }
        if ((dirtyFlags and 97L) != 0L) {
            // Receives null when the view model, its pagedState or that LiveData's value is null.
            stateful.setPaginatedResourceStatus(viewModelPagedStateStateGetValue)
        }
        if ((dirtyFlags and 104L) != 0L) {
            swipeContainer.isRefreshing = viewModelIsRefreshingGetValue
        }
    }
}
