/*
 * Binds the private photos access screen. An included app bar shows toolbar progress, a
 * StateWrapperView shows load state, a refresh listener and an empty layout, and a RecyclerView
 * gets its adapter, decoration and items. The view model's toolbarProgress, stateController and
 * items are LiveData observed in slots 0 to 2. Those changes, variable sets and invalidateAll set
 * bits in mDirtyFlags: 0 for progress, 1 for state, 2 for items, 3 for the view, 4 for the view
 * model and 5 for refresh. executeBindings applies only the setters whose masks match, then runs
 * the included binding's own pass.
 */
package com.selvevan.zoe.databinding;

import com.selvevan.zoe.ui.binding.RecyclerviewKt;
import com.selvevan.zoe.ui.binding.StatewrapperviewKt;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvevan.zoe.R;

public class ActivityPrivatePhotosAccessBindingImpl extends ActivityPrivatePhotosAccessBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // The table size 4 matches the binding count. Root index 0 includes one layout, placed at
        // binding index 3, so mapBindings builds its nested binding there.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_lesbos_progress"},
            new int[] {3},
            new int[] {com.selvevan.zoe.R.layout.appbar_lesbos_progress});
    }
    @NonNull
    public final com.selvevan.zoe.databinding.AppbarLesbosProgressBinding mboundView0;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;
    @NonNull
    public final com.selvevan.zoe.ui.view.StateWrapperView mboundView1;

    public ActivityPrivatePhotosAccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are 0 for the coordinator root, 1 for the state wrapper, 2 for the recycler
        // and 3 for the included app bar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }
    private ActivityPrivatePhotosAccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 local field slots, one for each observed LiveData.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (com.selvevan.zoe.databinding.AppbarLesbosProgressBinding) bindings[3];
        // setContainedBinding ties the included binding to this one so the two rebind together.
        if( this.mboundView0 != null) {
            setContainedBinding(this.mboundView0);
        }
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (com.selvevan.zoe.ui.view.StateWrapperView) bindings[1];
        this.mboundView1.setTag(null);
        this.rvConversations.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the refresh bit. Every mask below (0x28, 0x30, 0x31, 0x32, 0x3c, 0x3f)
                // contains it.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated as well, so its values are also pushed again.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            this.mView = (com.selvevan.zoe.ui.preferences.PrivatePhotosAccessView) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(31);
            requestRebind();
        }
        else if (32 == variableId) {
            this.mViewModel = (com.selvevan.zoe.ui.preferences.PrivatePhotosAccessViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(32);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so LiveData bound in the included layout follows the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration indices used in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelToolbarProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStateController((androidx.lifecycle.MutableLiveData<com.selvevan.zoe.model.State>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.lifecycle.MutableLiveData<?>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelToolbarProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelToolbarProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateController(androidx.lifecycle.MutableLiveData<com.selvevan.zoe.model.State> ViewModelStateController, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.MutableLiveData<?> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvevan.zoe.ui.preferences.PrivatePhotosAccessView view = mView;
        com.selvevan.zoe.ui.preferences.PrivatePhotosAccessViewModel viewModel = mViewModel;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration viewDecoration = null;
        java.util.HashMap<java.lang.Integer,java.lang.Object> viewEmptyExtras = null;
        com.selvevan.zoe.ui.DataBoundAdapter viewAdapter = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelToolbarProgress = null;
        java.lang.Boolean viewModelToolbarProgressGetValue = null;
        android.view.View.OnClickListener viewModelRefreshListener = null;
        androidx.lifecycle.MutableLiveData<com.selvevan.zoe.model.State<Object>> viewModelStateController = null;
        com.selvevan.zoe.model.State viewModelStateControllerGetValue = null;
        androidx.lifecycle.MutableLiveData<? extends java.util.List<?>> viewModelItems = null;
        java.util.List viewModelItemsGetValue = null;

        // 0x3c covers items, the view, the view model and refresh. The adapter is read here
        // because setDataBoundAdapter takes it together with the items. The inner 0x28 mask, for
        // the view or refresh, limits decoration and empty extras to view changes.
        if ((dirtyFlags & 0x3cL) != 0) {
            if ((dirtyFlags & 0x28L) != 0) {
                if (view != null) {
                    // read view.decoration()
                    viewDecoration = view.decoration();
                    // read view.getEmptyExtras()
                    viewEmptyExtras = view.getEmptyExtras();
                }
            }
            if (view != null) {
                // read view.getAdapter()
                viewAdapter = view.getAdapter();
            }
        }
        // 0x3f matches any bit, and each inner mask narrows the work to what changed.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.toolbarProgress
                    viewModelToolbarProgress = viewModel.getToolbarProgress();
                }
                updateLiveDataRegistration(0, viewModelToolbarProgress);


                if (viewModelToolbarProgress != null) {
                    // read viewModel.toolbarProgress.getValue()
                    viewModelToolbarProgressGetValue = viewModelToolbarProgress.getValue();
                }
            }
            // 0x30 covers the view model or refresh. The refresh listener is a plain property, so
            // it is not observed and has no bit of its own.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshListener
                    viewModelRefreshListener = viewModel.getRefreshListener();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.stateController
                    viewModelStateController = viewModel.getStateController();
                }
                // Re-registers slot 1 so that a new view model's state LiveData replaces the old
                // observation.
                updateLiveDataRegistration(1, viewModelStateController);


                if (viewModelStateController != null) {
                    // read viewModel.stateController.getValue()
                    viewModelStateControllerGetValue = viewModelStateController.getValue();
                }
            }
            // The mask includes the view bit, so when only the view changes (0x8) the items are
            // read again and the new adapter gets the current list.
            if ((dirtyFlags & 0x3cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                updateLiveDataRegistration(2, viewModelItems);


                if (viewModelItems != null) {
                    // read viewModel.items.getValue()
                    viewModelItemsGetValue = viewModelItems.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
                // Forwards the raw Boolean, which is null when there is no view model or the
                // LiveData is unset.
                mboundView0.setProgress(viewModelToolbarProgressGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                mboundView1.setListener(viewModelRefreshListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
                // Pushes the current State value, which may be null, into the wrapper.
                StatewrapperviewKt.setResourceStatus(mboundView1, viewModelStateControllerGetValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // The empty screen layout is fixed to layout_empty_screen. Only the extras come
                // from the view, and the last argument is null.
                StatewrapperviewKt.customEmpty(mboundView1, R.layout.layout_empty_screen, viewEmptyExtras, null);

            RecyclerviewKt.setCustomDecoration(this.rvConversations, viewDecoration);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            // Adapter and list are set in one call, so a change in either triggers the call.
            RecyclerviewKt.setDataBoundAdapter(this.rvConversations, viewAdapter, viewModelItemsGetValue);
        }
        // The included binding's pending bindings run after this binding's setters, in the same
        // pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.toolbarProgress
        flag 1 (0x2L): viewModel.stateController
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): view
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
