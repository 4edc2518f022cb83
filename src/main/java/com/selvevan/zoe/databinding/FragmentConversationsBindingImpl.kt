/*
 * Binds the conversations screen to a ConversationsViewModel, a ConversationView and an
 * EmptyView.Conversations item. It sets up the list adapter and data, the touch helper, the
 * StateWrapperView status, the included empty-screen layout and the list's bottom padding. Setters
 * and LiveData change callbacks only OR bits into mDirtyFlags under the object lock and request a
 * rebind. executeBindings later takes and clears those bits in one locked step, re-registers the
 * LiveData it reads, and applies only the updates whose masks intersect the taken bits. The
 * included empty-screen binding is invalidated, given the lifecycle owner and executed along with
 * this one.
 */
package com.selvevan.zoe.databinding

import androidx.databinding.adapters.ViewBindingAdapter
import com.selvevan.zoe.ui.binding.customEmpty
import com.selvevan.zoe.ui.binding.setDataBoundAdapter
import com.selvevan.zoe.ui.binding.setResourceStatus
import com.selvevan.zoe.ui.binding.setShow
import com.selvevan.zoe.ui.binding.setSupportsChangeAnimations
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.selvevan.zoe.R
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.view.EmptyView
import com.selvevan.zoe.ui.DataBoundAdapter
import com.selvevan.zoe.ui.chat.ConversationView
import com.selvevan.zoe.ui.chat.ConversationsViewModel
import com.selvevan.zoe.ui.view.StateWrapperView

/**
 * Slots filled by mapBindings: 0 the StateWrapperView, 1 the ConstraintLayout, 2 the RecyclerView,
 * 3 the included empty-screen binding.
 */
class FragmentConversationsBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    FragmentConversationsBinding(bindingComponent, root, 4, bindings[3] as LayoutEmptyScreenBinding?, bindings[2] as RecyclerView?, bindings[0] as StateWrapperView?) {

    /**
     * The -1 start value is replaced by 128 when invalidateAll runs in init, so the first
     * executeBindings performs a full rebind.
     */
    var mDirtyFlags: Long = -1L
    val mboundView1: ConstraintLayout

    /**
     * Maps four slots with sIncludes, so slot 3 receives a binding object for the included layout
     * instead of a plain view.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null))

    init {
        setContainedBinding(empty)
        mboundView1 = bindings[1] as ConstraintLayout
        mboundView1.setTag(null)
        rvConversations.setTag(null)
        stateful.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because bit 128 alone is contained in every mask tested in
            // executeBindings and so selects every update.
            mDirtyFlags = 128L
        }
        empty.invalidateAll()
        requestRebind()
    }

    /**
     * Reports pending work while either this binding or the included empty-screen binding still
     * has dirty bits.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (empty.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Returns false for any variable id this layout does not declare, so the caller can tell the
     * value was not applied.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            32 -> {
                setViewModel(variable as ConversationsViewModel?)
            }
            31 -> {
                setView(variable as ConversationView?)
            }
            5 -> {
                setEmptyView(variable as EmptyView.Conversations?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Stores the value, ORs its own bit, notifies the property and requests a rebind. The view
     * model uses bit 64, the view bit 32 and the empty item bit 16. No view is touched until
     * executeBindings.
     */
    fun setViewModel(ViewModel: ConversationsViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 64L
        }
        notifyPropertyChanged(32)
        super.requestRebind()
    }

    fun setView(View: ConversationView?) {
        this.mView = View
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 32L
        }
        notifyPropertyChanged(31)
        super.requestRebind()
    }

    override fun setEmptyView(EmptyView: EmptyView.Conversations?) {
        this.mEmptyView = EmptyView
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 16L
        }
        notifyPropertyChanged(5)
        super.requestRebind()
    }

    /**
     * Forwards the owner so the included binding's LiveData observers follow the same lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        empty.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * localFieldId is the slot that was passed to updateLiveDataRegistration: 0 for
     * stateController, 1 for conversations and 3 for showEmptyView. Returning true asks for a
     * rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelStateController(`object`, fieldId)
            }
            1 -> {
                return onChangeViewModelConversations(`object`, fieldId)
            }
            2 -> {
                return onChangeEmpty(`object`, fieldId)
            }
            3 -> {
                return onChangeViewModelShowEmptyView(`object`, fieldId)
            }
        }
        return false
    }

    /**
     * Only fieldId 0, a change of the whole observed value, marks the bit. Other field ids return
     * false and request no rebind.
     */
    private fun onChangeViewModelStateController(ViewModelStateController: Any?, fieldId: Int): Boolean {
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

    private fun onChangeViewModelConversations(ViewModelConversations: Any?, fieldId: Int): Boolean {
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

    private fun onChangeEmpty(Empty: Any?, fieldId: Int): Boolean {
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

    private fun onChangeViewModelShowEmptyView(ViewModelShowEmptyView: Any?, fieldId: Int): Boolean {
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

    // Bits 0-3 mark the observed LiveData and the included layout, bits 4-6 the variables, bit 7 a full rebind.
    override fun executeBindings() {
        // These locals keep their defaults (false, null, 0f) when the view model or view is null,
        // and the views then receive those defaults.
        var viewModelShowEmptyViewGetValue: Boolean = false
        var viewModelStateControllerGetValue: com.selvevan.zoe.model.State? = null
        var viewModelConversationsGetValue: List<*>? = null
        var adapterDataBindings: DataBoundAdapter? = null
        var dataTouchHelper: ItemTouchHelper? = null
        var dataEmptyExtras: HashMap<Int, Any>? = null
        var JavaDataRvConversationsResourcesGetDimensionViewModelShowEmptyViewGetValueF: Float = 0.toFloat()
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val localEmptyView = mEmptyView
        val localView = mView
        var localDataDirtyFlags = dirtyFlags
        val viewModelLocal = mViewModel
        // Mask 226 covers a full rebind, the view model, the view or conversations. The adapter is
        // re-read with the list because setDataBoundAdapter takes both.
        if ((dirtyFlags and 226L) != 0L) {
            // Mask 160 covers only the view or a full rebind, since the touch helper and empty
            // extras come from the view alone.
            if ((dirtyFlags and 160L) != 0L) {
                if (localView != null) {
                    dataTouchHelper = localView.touchHelper
                    dataEmptyExtras = localView.emptyExtras
                }
            }
            if (localView != null) {
                adapterDataBindings = localView.adapter
            }
        }
        if ((dirtyFlags and 235L) != 0L) {
            // Mask 193 covers a full rebind, the view model or stateController (bit 1).
            localDataDirtyFlags = dirtyFlags and 193L
            if (localDataDirtyFlags != 0L) {
                var viewModelStateController: LiveData<*>? = null
                if (viewModelLocal != null) {
                    viewModelStateController = viewModelLocal.stateController
                }
                // Registering in slot 0 moves observation to the current view model's LiveData, or
                // drops it when that is null.
                updateLiveDataRegistration(0, viewModelStateController)
                if (viewModelStateController != null) {
                    viewModelStateControllerGetValue = viewModelStateController.value as State?
                }
            }
            if ((dirtyFlags and 226L) != 0L) {
                var viewModelConversations: LiveData<*>? = null
                if (viewModelLocal != null) {
                    viewModelConversations = viewModelLocal.conversations
                }
                updateLiveDataRegistration(1, viewModelConversations)
                if (viewModelConversations != null) {
                    viewModelConversationsGetValue = viewModelConversations.value as List<*>?
                }
            }
            // Mask 200 covers a full rebind, the view model or showEmptyView (bit 8).
            localDataDirtyFlags = dirtyFlags and 200L
            if (localDataDirtyFlags != 0L) {
                var viewModelShowEmptyView: LiveData<Boolean>? = null
                if (viewModelLocal != null) {
                    viewModelShowEmptyView = viewModelLocal.showEmptyView
                }
                updateLiveDataRegistration(3, viewModelShowEmptyView)
                // safeUnbox turns a null value or a missing view model into false.
                viewModelShowEmptyViewGetValue = ViewDataBinding.safeUnbox(viewModelShowEmptyView?.value)
                if (localDataDirtyFlags != 0L) {
                    if (viewModelShowEmptyViewGetValue) {
                        dirtyFlags = dirtyFlags or 512L
                    } else {
                        dirtyFlags = dirtyFlags or 256L
                    }
                }
                // Example: a showEmptyView value of true gives bottom padding from spacing_0,
                // while false or null gives spacing_64. Both are read from the RecyclerView's
                // resources.
                if (viewModelShowEmptyViewGetValue) {
                    JavaDataRvConversationsResourcesGetDimensionViewModelShowEmptyViewGetValueF = rvConversations.resources.getDimension(R.dimen.spacing_0)
                } else {
                    JavaDataRvConversationsResourcesGetDimensionViewModelShowEmptyViewGetValueF = rvConversations.resources.getDimension(R.dimen.spacing_64)
                }
            }
        }
        localDataDirtyFlags = dirtyFlags
        if ((localDataDirtyFlags and 144L) != 0L) {
            // Mask 144 limits this to a new EmptyView item or a full rebind.
            empty.setItem(localEmptyView)
        }
        if ((localDataDirtyFlags and 200L) != 0L) {
            empty.root.setShow(viewModelShowEmptyViewGetValue)
            ViewBindingAdapter.setPaddingBottom(rvConversations, JavaDataRvConversationsResourcesGetDimensionViewModelShowEmptyViewGetValueF)
        }
        if ((localDataDirtyFlags and 128L) != 0L) {
            // Runs only on a full rebind, since no variable or LiveData affects it.
            rvConversations.setSupportsChangeAnimations(false)
        }
        if ((localDataDirtyFlags and 160L) != 0L) {
            // Re-attached whenever the view changes. With a null view, dataTouchHelper stays null
            // and nothing is attached.
            dataTouchHelper?.attachToRecyclerView(rvConversations)
            stateful.customEmpty(com.selvevan.zoe.R.layout.layout_empty_screen, dataEmptyExtras, null)
        }
        if ((localDataDirtyFlags and 226L) != 0L) {
            // Example: conversations emitting a new list sets bit 2, and 2 & 226 is nonzero. Only
            // this call runs, because masks 193, 200, 160 and 144 do not contain bit 2.
            rvConversations.setDataBoundAdapter(adapterDataBindings, viewModelConversationsGetValue)
        }
        if ((localDataDirtyFlags and 193L) != 0L) {
            // Receives null when the view model, its stateController or that LiveData's value is
            // null.
            stateful.setResourceStatus(viewModelStateControllerGetValue)
        }
        // The included binding runs its own pending updates after this pass has given it a new
        // item.
        ViewDataBinding.executeBindingsOn(empty)
    }
companion object {

    /**
     * Declares one include: layout_empty_screen placed inside slot 1, with its binding stored in
     * slot 3.
     */
    val sIncludes: ViewDataBinding.IncludedLayouts? = ViewDataBinding.IncludedLayouts(4)
    init {
        sIncludes!!.setIncludes(1, arrayOf("layout_empty_screen"), intArrayOf(3), intArrayOf(com.selvevan.zoe.R.layout.layout_empty_screen))
    }
}
}
