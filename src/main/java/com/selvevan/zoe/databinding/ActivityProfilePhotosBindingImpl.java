/*
 * Binds the profile-photos layout to a ProfilePhotosView and a ProfilePhotosViewModel through the
 * androidx data binding runtime. The constructor maps the inflated tree into seven slots, stores
 * the views, clears their tags and marks everything dirty. setVariable and the onChange helpers
 * record each changed input as one bit in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the object lock, reads only the values that depend on them,
 * re-points the LiveData observers and pushes the results into the views. The included app-bar
 * binding is invalidated, given the same lifecycle owner and executed together with this one.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.selvevan.zoe.R;

public class ActivityProfilePhotosBindingImpl extends ActivityProfilePhotosBinding  {

    /**
     * Describes the single include: the root (slot 0) contains layout appbar_lesbos_progress,
     * whose binding lands in slot 5; the 7 is the total slot count and must match the count given
     * to mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_lesbos_progress"},
            new int[] {5},
            new int[] {com.selvevan.zoe.R.layout.appbar_lesbos_progress});
        // Views found only by id, not through binding tags; tv_description goes to slot 6, which
        // the constructor hands to the superclass as its TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_description, 6);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;
    /**
     * Child binding of the included app bar; executeBindings feeds it viewModel.toolbarProgress,
     * and invalidateAll, setLifecycleOwner and hasPendingBindings all forward to it.
     */
    @Nullable
    public final com.selvevan.zoe.databinding.AppbarLesbosProgressBinding mboundView0;
    @NonNull
    public final com.selvevan.zoe.ui.view.StateWrapperView mboundView1;
    /**
     * Layout that is shown or hidden from viewModel.showDeleteInfo.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView4;

    /**
     * Public entry point: mapBindings walks the root and fills a 7-element array, using sIncludes
     * and sViewsWithIds to place each view, before the private constructor unpacks it.
     */
    public ActivityProfilePhotosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityProfilePhotosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData observer slots (0 to 4) used by
        // updateLiveDataRegistration; slots 3, 2 and 6 become the two RecyclerViews and the
        // description TextView held by the superclass.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, so the tag no longer carries
        // binding data.
        this.mboundView01.setTag(null);
        this.mboundView0 = (com.selvevan.zoe.databinding.AppbarLesbosProgressBinding) bindings[5];
        // Links the include's binding to this one as its child.
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (com.selvevan.zoe.ui.view.StateWrapperView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rvPrivate.setTag(null);
        this.rvPublic.setTag(null);
        setRootTag(root);
        // Sets the dirty state so the first executeBindings pass writes every bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7 and is part of every mask tested in executeBindings (for example
                // 0xa0 = 0x80 | 0x20 and 0xc1 = 0x80 | 0x40 | 0x1), so this one bit alone makes
                // every block run.
                mDirtyFlags = 0x80L;
        }
        // The include keeps its own dirty state, so it must be invalidated separately to redraw as
        // well.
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 31 (view) and 32 (viewModel) are the only variables this layout accepts; any other
        // id leaves the fields untouched and returns false.
        boolean variableSet = true;
        // 31: view, 32: viewModel
        if (31 == variableId) {
            this.mView = (com.selvevan.zoe.ui.preferences.ProfilePhotosView) variable;
            synchronized(this) {
                // Bit 0x20 is in masks 0xa0, 0xe4 and 0xe8, so a new view re-reads both layout
                // managers and both adapters; because the adapter blocks also re-read the photo
                // lists, each adapter is rebound with its current list.
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(31);
            super.requestRebind();
        }
        else if (32 == variableId) {
            this.mViewModel = (com.selvevan.zoe.ui.preferences.ProfilePhotosViewModel) variable;
            synchronized(this) {
                // Bit 0x40 is in masks 0xc1, 0xc2, 0xe4, 0xe8 and 0xd0, so a new view model
                // re-reads and re-observes all five LiveData sources but leaves the layout
                // managers alone.
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(32);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The include observes LiveData too, so it must share this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration, and
        // slot n maps to dirty bit 1 << n (slot 4, stateController, sets 0x10); a true result
        // tells the runtime a rebind is needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelToolbarProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowDeleteInfo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPublicPhotos((androidx.lifecycle.MediatorLiveData<java.util.List<?>>) object, fieldId);
            case 3 :
                return onChangeViewModelPrivatePhotos((androidx.lifecycle.MediatorLiveData<java.util.List<?>>) object, fieldId);
            case 4 :
                return onChangeViewModelStateController((androidx.lifecycle.MutableLiveData<com.selvevan.zoe.model.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelToolbarProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelToolbarProgress, int fieldId) {
        // Only a fieldId of 0, a change of the LiveData value as a whole, marks the binding dirty;
        // any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDeleteInfo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowDeleteInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPublicPhotos(androidx.lifecycle.MediatorLiveData<java.util.List<?>> ViewModelPublicPhotos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrivatePhotos(androidx.lifecycle.MediatorLiveData<java.util.List<?>> ViewModelPrivatePhotos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateController(androidx.lifecycle.MutableLiveData<com.selvevan.zoe.model.State> ViewModelStateController, int fieldId) {
        // Sets bit 0x10, which is tested only by mask 0xd0, so a state change refreshes just the
        // StateWrapperView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under the same lock that the setters use, so a change
            // arriving during this pass sets fresh bits and schedules another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelToolbarProgressJavaLangObject = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager viewPrivatePhotosLayoutManager = null;
        com.selvevan.zoe.ui.DataBoundAdapter viewPublicPhotosAdapter = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager viewPublicPhotosLayoutManager = null;
        com.selvevan.zoe.model.State viewModelStateControllerJavaLangObject = null;
        com.selvevan.zoe.ui.preferences.ProfilePhotosView view = mView;
        com.selvevan.zoe.ui.DataBoundAdapter viewPrivatePhotosAdapter = null;
        java.lang.Boolean viewModelShowDeleteInfoJavaLangObject = null;
        com.selvevan.zoe.ui.preferences.ProfilePhotosViewModel viewModel = mViewModel;
        java.util.List viewModelPublicPhotosValue = null;
        java.util.List viewModelPrivatePhotosValue = null;
        boolean viewModelShowDeleteInfoJavaLangObjectBoolean = false;
        androidx.lifecycle.LiveData viewModelStateController = null;
        androidx.lifecycle.LiveData viewModelPrivatePhotos = null;
        androidx.lifecycle.LiveData viewModelShowDeleteInfo = null;
        androidx.lifecycle.LiveData viewModelPublicPhotos = null;
        androidx.lifecycle.LiveData viewModelToolbarProgress = null;

        // 0xec combines every bit that any view-derived value below depends on: view, viewModel,
        // both photo lists and the full-invalidate bit.
        if ((dirtyFlags & 0xecL) != 0) {
                // The layout managers depend on the view alone (0x20) or a full invalidate; with a
                // null view they stay null and are set that way below.
                if ((dirtyFlags & 0xa0L) != 0) {
                        if (view != null) {
                            // read view.publicPhotosLayoutManager
                            viewPublicPhotosLayoutManager = view.getPublicPhotosLayoutManager();
                            // read view.privatePhotosLayoutManager
                            viewPrivatePhotosLayoutManager = view.getPrivatePhotosLayoutManager();
                        }
                }
                // The public adapter is re-read whenever the public list (0x4) or the view model
                // changes, because setDataBoundAdapter takes the adapter and the list together.
                if ((dirtyFlags & 0xe4L) != 0) {
                        if (view != null) {
                            // read view.publicPhotosAdapter
                            viewPublicPhotosAdapter = view.getPublicPhotosAdapter();
                        }
                }
                if ((dirtyFlags & 0xe8L) != 0) {
                        if (view != null) {
                            // read view.privatePhotosAdapter
                            viewPrivatePhotosAdapter = view.getPrivatePhotosAdapter();
                        }
                }
        }
        // The 0x80 bit is part of 0xff, so a full invalidate enters this block even though no
        // LiveData bit is set.
        if ((dirtyFlags & 0xffL) != 0) {


                if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.toolbarProgress
                            viewModelToolbarProgress = viewModel.getToolbarProgress();
                        }
                        // Re-points observer slot 0 at the current toolbarProgress LiveData, so
                        // its later changes come back through onFieldChange as localFieldId 0;
                        // with no view model, null is registered.
                        updateLiveDataRegistration(0, viewModelToolbarProgress);


                        if (viewModelToolbarProgress != null) {
                            // read viewModel.toolbarProgress.getValue()
                            viewModelToolbarProgressJavaLangObject = (java.lang.Boolean) viewModelToolbarProgress.getValue();
                        }
                }
                // The boxed value may be null when the view model or the LiveData is absent;
                // safeUnbox turns null into false, so the delete info is hidden in that case.
                if ((dirtyFlags & 0xc2L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showDeleteInfo
                            viewModelShowDeleteInfo = viewModel.getShowDeleteInfo();
                        }
                        updateLiveDataRegistration(1, viewModelShowDeleteInfo);


                        if (viewModelShowDeleteInfo != null) {
                            // read viewModel.showDeleteInfo.getValue()
                            viewModelShowDeleteInfoJavaLangObject = (java.lang.Boolean) viewModelShowDeleteInfo.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDeleteInfo.getValue())
                        viewModelShowDeleteInfoJavaLangObjectBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowDeleteInfoJavaLangObject);
                }
                if ((dirtyFlags & 0xe4L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.publicPhotos
                            viewModelPublicPhotos = viewModel.getPublicPhotos();
                        }
                        // Re-observed under 0xe4 so that either a new view model or a new view
                        // keeps slot 2 on the current publicPhotos source.
                        updateLiveDataRegistration(2, viewModelPublicPhotos);


                        if (viewModelPublicPhotos != null) {
                            // read viewModel.publicPhotos.getValue()
                            viewModelPublicPhotosValue = (java.util.List) viewModelPublicPhotos.getValue();
                        }
                }
                if ((dirtyFlags & 0xe8L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.privatePhotos
                            viewModelPrivatePhotos = viewModel.getPrivatePhotos();
                        }
                        updateLiveDataRegistration(3, viewModelPrivatePhotos);


                        if (viewModelPrivatePhotos != null) {
                            // read viewModel.privatePhotos.getValue()
                            viewModelPrivatePhotosValue = (java.util.List) viewModelPrivatePhotos.getValue();
                        }
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.stateController
                            viewModelStateController = viewModel.getStateController();
                        }
                        // Slot 4 is the last observer slot; the 5 given to the superclass
                        // constructor covers slots 0 to 4.
                        updateLiveDataRegistration(4, viewModelStateController);


                        if (viewModelStateController != null) {
                            // read viewModel.stateController.getValue()
                            viewModelStateControllerJavaLangObject = (com.selvevan.zoe.model.State) viewModelStateController.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {

            // Passes the boxed Boolean unchanged, so the include receives null when there is no
            // value.
            this.mboundView0.setProgress(viewModelToolbarProgressJavaLangObject);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Hands the current State, or null, to the StateWrapperView adapter.
            com.selvevan.zoe.ui.binding.StatewrapperviewKt.setResourceStatus(this.mboundView1, viewModelStateControllerJavaLangObject);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.selvevan.zoe.ui.binding.ViewKt.setShow(this.mboundView4, viewModelShowDeleteInfoJavaLangObjectBoolean);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // Both managers are written together since both come from the view; a later view
            // change replaces both.
            this.rvPrivate.setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) viewPrivatePhotosLayoutManager);
            this.rvPublic.setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) viewPublicPhotosLayoutManager);
        }
        if ((dirtyFlags & 0xe8L) != 0) {

            // Adapter and list are bound in one call, so a list change with an unchanged view
            // still reaches the existing adapter.
            com.selvevan.zoe.ui.binding.RecyclerviewKt.setDataBoundAdapter(this.rvPrivate, (com.selvevan.zoe.ui.DataBoundAdapter) viewPrivatePhotosAdapter, viewModelPrivatePhotosValue);
        }
        if ((dirtyFlags & 0xe4L) != 0) {

            com.selvevan.zoe.ui.binding.RecyclerviewKt.setDataBoundAdapter(this.rvPublic, (com.selvevan.zoe.ui.DataBoundAdapter) viewPublicPhotosAdapter, viewModelPublicPhotosValue);
        }
        // Runs the include's pending bindings after setProgress has been called on it, so it draws
        // the new value in the same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.toolbarProgress
        flag 1 (0x2L): viewModel.showDeleteInfo
        flag 2 (0x4L): viewModel.publicPhotos
        flag 3 (0x8L): viewModel.privatePhotos
        flag 4 (0x10L): viewModel.stateController
        flag 5 (0x20L): view
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
