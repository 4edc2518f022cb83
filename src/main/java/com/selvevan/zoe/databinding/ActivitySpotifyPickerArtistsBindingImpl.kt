/*
 * Binds the Spotify artist picker screen to a SpotifyPickerArtistsViewModel. It shows the paged
 * artist list in rvMySwipes, load states in two StateWrapperViews, and progress on the save button
 * and a progress bar. Save clicks go to SpotifyPickerArtistsView.onSaveClick, and swipe-to-refresh
 * goes to the view model. setVariable and five LiveData change handlers OR bits into mDirtyFlags
 * and request a rebind. executeBindings then clears the mask under the lock and updates only the
 * views tied to the set bits. The list adapter and the empty-screen extras come from the view;
 * everything else comes from the view model.
 */
package com.selvevan.zoe.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import com.selvevan.zoe.ui.binding.customEmpty
import com.selvevan.zoe.ui.binding.getValueNotNull
import com.selvevan.zoe.ui.binding.refreshListener
import com.selvevan.zoe.ui.binding.setPagedAdapter
import com.selvevan.zoe.ui.binding.setPaginatedResourceStatus
import com.selvevan.zoe.ui.binding.setResourceStatus
import com.selvevan.zoe.ui.binding.setShow
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selvevan.zoe.R
import com.selvevan.zoe.generated.callback.OnClickListener
import com.selvevan.zoe.generated.callback.OnRefreshListener
import com.selvevan.zoe.model.PagedState
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.view.SelectableArtistItemView
import com.selvevan.zoe.ui.preferences.spotify.picker.SpotifyPickerArtistsView
import com.selvevan.zoe.ui.preferences.spotify.picker.SpotifyPickerArtistsViewModel
import com.selvevan.zoe.ui.view.StateWrapperView

/**
 * The 5 is the count of observed LiveData, local field ids 0 to 4 in onFieldChange.
 */
class ActivitySpotifyPickerArtistsBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ActivitySpotifyPickerArtistsBinding(
    bindingComponent, root, 5,
    bindings[5] as Button,
    bindings[4] as RecyclerView,
    bindings[7] as ConstraintLayout,
    bindings[3] as SwipeRefreshLayout
), OnRefreshListener.Listener, OnClickListener.Listener {

    /**
     * Maps 8 views. Only the root ConstraintLayout at index 7 is found by id through
     * sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds))

    // bindings
    var mDirtyFlags: Long = -1L
    val mboundView0: CoordinatorLayout
    val mboundView1: StateWrapperView
    val mboundView2: StateWrapperView
    val mboundView6: ProgressBar
    val mCallback4: SwipeRefreshLayout.OnRefreshListener
    val mCallback5: View.OnClickListener

    init {
        this.btnSubmit.setTag(null)
        this.mboundView0 = bindings[0] as CoordinatorLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as StateWrapperView
        this.mboundView1.setTag(null)
        this.mboundView2 = bindings[2] as StateWrapperView
        this.mboundView2.setTag(null)
        this.mboundView6 = bindings[6] as ProgressBar
        this.mboundView6.setTag(null)
        this.rvMySwipes.setTag(null)
        this.swipeContainer.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // Refresh uses callback id 1 and click uses id 2. Each callback method here serves a
        // single source, so neither checks sourceId.
        this.mCallback4 = OnRefreshListener(this, 1)
        this.mCallback5 = OnClickListener(this, 2)
        invalidateAll()
    }

    // callback impls
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // localize variables for thread safety
        val view: SpotifyPickerArtistsView? = mView
        // mView is read when the click happens; with no view set, the click does nothing.
        if (view != null) {
            view.onSaveClick()
        }
    }

    override fun _internalCallbackOnRefresh(sourceId: Int) {
        // localize variables for thread safety
        val viewModel: SpotifyPickerArtistsViewModel? = mViewModel
        if (viewModel != null) {
            // isRefreshing is posted true first so the swipe indicator stays on. The posted value
            // arrives later on the main thread and reaches swipeContainer through bit 0x10.
            // refresh is then invoked on the current pagedArtists value.
            viewModel.isRefreshing.postValue(true)
            viewModel.pagedArtists.getValueNotNull().refresh.invoke()
        }
    }

    /**
     * Bits: 0x1 progress, 0x2 pagedState, 0x4 stateController, 0x8 artistItemViews, 0x10
     * isRefreshing, 0x20 view, 0x40 viewModel, 0x80 full rebind; 0x100 and 0x200 record the button
     * text branch.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val view: SpotifyPickerArtistsView? = mView
        val viewModel: SpotifyPickerArtistsViewModel? = mViewModel
        // The adapter is read whenever the list is rebound (0xe8: items, view, view model or full
        // rebind). emptyExtras is read only when the view changes or on a full rebind, because
        // passing the 0xa0 test already implies passing the 0xe8 one.
        val adapter = if ((dirtyFlags and 0xe8L) != 0L) view?.adapter else null
        val emptyExtras = if ((dirtyFlags and 0xe8L) != 0L && (dirtyFlags and 0xa0L) != 0L) view?.emptyExtras else null
        var viewModelProgressValue = false
        var valuePresence = false
        var btnSubmitText: String? = null
        var viewModelPagedStateValue: PagedState? = null
        var viewModelStateControllerValue: State? = null
        var viewModelArtistItemViewsValue: PagedList<SelectableArtistItemView>? = null
        var viewModelIsRefreshingValue = false
        // 0xff covers every bit from 0x1 through 0x80, so any pending change reads at least one
        // value here.
        if ((dirtyFlags and 0xffL) != 0L) {
            if ((dirtyFlags and 0xc1L) != 0L) {
                val viewModelProgress = viewModel?.progress
                updateLiveDataRegistration(0, viewModelProgress)
                // safeUnbox turns a null Boolean into false. For example, progress true gives an
                // empty, disabled button and a visible progress bar, while null or false gives the
                // enabled save text and a hidden bar.
                viewModelProgressValue = ViewDataBinding.safeUnbox(viewModelProgress?.value)
                val notInProgress = !viewModelProgressValue
                // remember which text branch was chosen
                dirtyFlags = dirtyFlags or if (notInProgress) 0x200L else 0x100L
                btnSubmitText = if (notInProgress) btnSubmit.resources.getString(R.string.save) else ""
                valuePresence = notInProgress
            }
            if ((dirtyFlags and 0xc2L) != 0L) {
                val viewModelPagedState = viewModel?.pagedState
                updateLiveDataRegistration(1, viewModelPagedState)
                viewModelPagedStateValue = viewModelPagedState?.value
            }
            if ((dirtyFlags and 0xc4L) != 0L) {
                val viewModelStateController = viewModel?.stateController
                updateLiveDataRegistration(2, viewModelStateController)
                viewModelStateControllerValue = viewModelStateController?.value
            }
            // The list is rebound when the view changes too, since setPagedAdapter needs both the
            // view's adapter and this PagedList.
            if ((dirtyFlags and 0xe8L) != 0L) {
                val viewModelArtistItemViews = viewModel?.artistItemViews
                updateLiveDataRegistration(3, viewModelArtistItemViews)
                viewModelArtistItemViewsValue = viewModelArtistItemViews?.value
            }
            if ((dirtyFlags and 0xd0L) != 0L) {
                val viewModelIsRefreshing = viewModel?.isRefreshing
                updateLiveDataRegistration(4, viewModelIsRefreshing)
                viewModelIsRefreshingValue = ViewDataBinding.safeUnbox(viewModelIsRefreshing?.value)
            }
        }
        if ((dirtyFlags and 0xc1L) != 0L) {
            btnSubmit.setEnabled(valuePresence)
            TextViewBindingAdapter.setText(btnSubmit, btnSubmitText)
            this.mboundView6.setShow(viewModelProgressValue)
        }
        // The listener objects are fixed, so they are attached only on a full rebind.
        if ((dirtyFlags and 0x80L) != 0L) {
            btnSubmit.setOnClickListener(mCallback5)
            this.swipeContainer.refreshListener(mCallback4)
        }
        if ((dirtyFlags and 0xc4L) != 0L) {
            // mboundView1 shows the general load state, while mboundView2, which wraps the list,
            // shows the paginated state and the custom empty screen.
            this.mboundView1.setResourceStatus(viewModelStateControllerValue)
        }
        if ((dirtyFlags and 0xc2L) != 0L) {
            this.mboundView2.setPaginatedResourceStatus(viewModelPagedStateValue)
        }
        if ((dirtyFlags and 0xa0L) != 0L) {
            // Uses layout_empty_screen with the view's emptyExtras; with no view set, the extras
            // are null.
            this.mboundView2.customEmpty(R.layout.layout_empty_screen, emptyExtras, null)
        }
        if ((dirtyFlags and 0xe8L) != 0L) {
            // Either the adapter or the list may be null when its source variable is unset.
            rvMySwipes.setPagedAdapter(adapter, viewModelArtistItemViewsValue)
        }
        if ((dirtyFlags and 0xd0L) != 0L) {
            // Follows isRefreshing, so the indicator clears only once the view model posts false.
            swipeContainer.setRefreshing(viewModelIsRefreshingValue)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces any pending bits with 0x80 alone, which every branch of executeBindings accepts,
     * then schedules a rebind.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L
        }
        requestRebind()
    }

    /**
     * The casts match the LiveData types registered under each local id in executeBindings. Ids
     * outside 0 to 4 return false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelProgress(`object` as MutableLiveData<*>?, fieldId)
            1 -> return onChangeViewModelPagedState(`object` as MediatorLiveData<*>?, fieldId)
            2 -> return onChangeViewModelStateController(`object` as MutableLiveData<*>?, fieldId)
            3 -> return onChangeViewModelArtistItemViews(`object` as LiveData<*>?, fieldId)
            4 -> return onChangeViewModelIsRefreshing(`object` as MutableLiveData<*>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelProgress(data: MutableLiveData<*>?, fieldId: Int): Boolean {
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

    private fun onChangeViewModelPagedState(data: MediatorLiveData<*>?, fieldId: Int): Boolean {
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

    private fun onChangeViewModelArtistItemViews(data: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        return true
    }

    private fun onChangeViewModelIsRefreshing(data: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        return true
    }

    /**
     * Id 31 takes the SpotifyPickerArtistsView (bit 0x20) and id 32 the view model (bit 0x40).
     * Each sets its bit, announces the change and requests a rebind; any other id returns false.
     */
    override fun setVariable(variableId: Int, `variable`: Any?): Boolean {
        var variableSet: Boolean = true
        if (31 == variableId) {
            this.mView = `variable` as SpotifyPickerArtistsView?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            notifyPropertyChanged(31)
            requestRebind()
        } else if (32 == variableId) {
            this.mViewModel = `variable` as SpotifyPickerArtistsViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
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
            // The index 7 matches the ConstraintLayout cast at bindings[7] in the constructor.
            sViewsWithIds.put(R.id.spotify_picker_artists_root, 7)
        }
    }
}
