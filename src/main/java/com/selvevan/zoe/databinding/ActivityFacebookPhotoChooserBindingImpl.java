/*
 * Binds a photo chooser layout to its view model and picker view. setVariable stores the view or
 * view model and sets a dirty bit, and changes in the three LiveData fields arrive through
 * onFieldChange and set bits too. executeBindings reads and clears the bits once, then pushes the
 * title into the included app bar binding, the state into the StateWrapperView, and the paged list
 * with the view's adapter into the RecyclerView. mDirtyFlags is the shared state and is guarded by
 * synchronizing on this. The included app bar binding is invalidated, given the lifecycle owner
 * and executed along with this one.
 */
package com.selvevan.zoe.databinding;

import com.selvevan.zoe.ui.binding.RecyclerviewKt;
import com.selvevan.zoe.ui.binding.StatewrapperviewKt;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevan.zoe.R;
import com.selvevan.zoe.model.State;
import com.selvevan.zoe.model.entity.view.FacebookPhoto;
import com.selvevan.zoe.ui.PagedAdapter;
import com.selvevan.zoe.ui.photos.picker.facebook.FacebookPhotoChooserViewModel;
import com.selvevan.zoe.ui.photos.picker.facebook.FacebookPhotoPickerView;
import com.selvevan.zoe.ui.view.StateWrapperView;

public class ActivityFacebookPhotoChooserBindingImpl extends ActivityFacebookPhotoChooserBinding  {

    /**
     * Five bound slots are used. Slot 1, the LinearLayout, contains the appbar_lesbos_bindable
     * layout, and that layout's binding lands in slot 4.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Bits 0 to 5 follow the flag mapping at the end of the class. The initial -1 marks everything
     * dirty until the constructor's invalidateAll resets the value to bit 5 alone.
     */
    public long mDirtyFlags = -1L;

    public final CoordinatorLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @Nullable
    public final AppbarLesbosBindableBinding mboundView11;
    @NonNull
    public final StateWrapperView mboundView2;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
                new String[] {"appbar_lesbos_bindable"},
                new int[] {4},
                new int[] {R.layout.appbar_lesbos_bindable});
    }

    public ActivityFacebookPhotoChooserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root to fill a 5-element array that the private constructor reads by
        // index: 0 is the root CoordinatorLayout, 1 the LinearLayout, 2 the StateWrapperView, 3
        // the RecyclerView and 4 the included app bar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    private ActivityFacebookPhotoChooserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData fields watched: title, stateController and provider. These
        // match local field ids 0, 1 and 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (RecyclerView) bindings[3]
                );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Each bound view has its tag cleared once it has been looked up. setRootTag then tags the
        // root with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (AppbarLesbosBindableBinding) bindings[4];
        // Registering the include lets this binding treat the app bar binding as its child.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (StateWrapperView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvFacebookPhotos.setTag(null);
        setRootTag(root);
        // Forces a first full bind before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is bit 5, which is part of every mask executeBindings tests (0x31, 0x32 and
                // 0x3c). As a result, all three view updates run on the next pass even when no
                // variable has changed.
                mDirtyFlags = 32L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindingsOn runs that
        // work from this binding.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 and 32 are the variable ids for view and viewModel. Any other id returns false, which
        // tells the caller the variable was not taken here.
        if (31 == variableId) {
            // view
            this.mView = (FacebookPhotoPickerView) variable;
            synchronized(this) {
                // Bit 3 is only in the 0x3c mask, so a new view rebinds the RecyclerView adapter
                // but not the title or the state.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(31);
            super.requestRebind();
        }
        else if (32 == variableId) {
            // viewModel
            this.mViewModel = (FacebookPhotoChooserViewModel) variable;
            synchronized(this) {
                // Bit 4 is in all three masks, because the title, the state and the list all come
                // from the view model.
                mDirtyFlags |= 0x10L;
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
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. A handler sets its bit
        // only when fieldId is 0, meaning the LiveData value itself changed; otherwise it returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelStateController((MutableLiveData<State>) object, fieldId);
            case 2 :
                return onChangeViewModelProvider((LiveData<PagedList<FacebookPhoto>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateController(MutableLiveData<State> ViewModelStateController, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProvider(LiveData<PagedList<FacebookPhoto>> ViewModelProvider, int fieldId) {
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
            // The flags are copied and cleared under the lock. A change that arrives while binding
            // is in progress therefore sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FacebookPhotoPickerView view = mView;
        FacebookPhotoChooserViewModel viewModel = mViewModel;
        PagedAdapter viewModelAdapter = null;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<PagedList<FacebookPhoto>> viewModelProvider = null;
        PagedList<FacebookPhoto> viewModelProviderGetValue = null;
        androidx.lifecycle.MutableLiveData<com.selvevan.zoe.model.State> viewModelStateController = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        com.selvevan.zoe.model.State viewModelStateControllerGetValue = null;

        // 0x3f covers all six bits, so nothing is read when no flag is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 matches a title change, a view model change or a full rebind. Example: setting
            // only viewModel gives dirtyFlags 0x10, which matches this mask and also 0x32 and
            // 0x3c.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // This call is made even with null, so the title LiveData of a replaced or
                    // cleared view model stops being observed.
                    updateLiveDataRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.stateController
                        viewModelStateController = viewModel.stateController;
                    }
                    updateLiveDataRegistration(1, viewModelStateController);


                    if (viewModelStateController != null) {
                        // read viewModel.stateController.getValue()
                        viewModelStateControllerGetValue = viewModelStateController.getValue();
                    }
            }
            // 0x3c also includes the view bit, because the adapter comes from view while the list
            // comes from viewModel.
            if ((dirtyFlags & 0x3cL) != 0) {



                    if (view != null) {
                        // read view.adapter
                        viewModelAdapter = view.getAdapter();
                    }
                    if (viewModel != null) {
                        // read viewModel.provider
                        viewModelProvider = viewModel.provider;
                    }
                    updateLiveDataRegistration(2, viewModelProvider);


                    if (viewModelProvider != null) {
                        // read viewModel.provider.getValue()
                        viewModelProviderGetValue = viewModelProvider.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The included binding receives the title LiveData itself rather than its current
            // value.
            this.mboundView11.setToolbarTitle(viewModelTitle);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            StatewrapperviewKt.setResourceStatus(this.mboundView2, viewModelStateControllerGetValue);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            // The adapter and the current page list are passed together. Either may be null when
            // view or viewModel is unset.
            RecyclerviewKt.setPagedAdapter(this.rvFacebookPhotos, viewModelAdapter, viewModelProviderGetValue);
        }
        // Runs the app bar binding's pending work in the same pass, after this binding's own views
        // are updated.
        executeBindingsOn(mboundView11);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.stateController
        flag 2 (0x4L): viewModel.provider
        flag 3 (0x8L): view
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
