/*
 * Binds the upload-profile-photo screen. It takes the title, description and stateController
 * LiveData from the view model. It feeds the title to the included app bar binding, the state to
 * the StateWrapperView and the description to tvPhotoDescription, and routes clicks on
 * btnChoosePhoto to the bound view's onUploadPhotoClick. Setters and LiveData change callbacks
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the object lock and updates only the views whose bits are set. The included app bar
 * binding is kept in step for invalidation, pending checks, lifecycle owner and execution.
 */
package com.selvevan.zoe.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selvevan.zoe.ui.binding.ImageviewKt;
import com.selvevan.zoe.ui.binding.StatewrapperviewKt;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.selvevan.zoe.R;

public class ActivityUploadProfilePhotoBindingImpl extends ActivityUploadProfilePhotoBinding implements com.selvevan.zoe.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eleven binding slots: 0 to 5 are tagged views of this layout, 6 is the
        // included app bar layout placed inside slot 0, and 7 to 10 are views located only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_lesbos_bindable"},
            new int[] {6},
            new int[] {R.layout.appbar_lesbos_bindable});
        // These views have ids but no bound expressions; mapBindings stores each at the index
        // given here so the base class can expose it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bad_picture_badge, 7);
        sViewsWithIds.put(R.id.iv_good_picture_badge, 8);
        sViewsWithIds.put(R.id.tv_photo_title, 9);
        sViewsWithIds.put(R.id.guideline_middle, 10);
    }
    // views
    public final com.selvevan.zoe.databinding.AppbarLesbosBindableBinding mboundView0;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;
    @NonNull
    public final com.selvevan.zoe.ui.view.StateWrapperView mboundView1;
    // variables
    public final android.view.View.OnClickListener mCallback146;

    public ActivityUploadProfilePhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and returns the views and the included binding
        // in slot order, which the private constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityUploadProfilePhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the title, description and
        // stateController slots used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // This drops the tag mapBindings used to locate each view; from here on the views are
        // reached through the fields.
        this.btnChoosePhoto.setTag(null);
        this.ivBadPicture.setTag(null);
        this.ivGoodPicture.setTag(null);
        this.mboundView0 = (com.selvevan.zoe.databinding.AppbarLesbosBindableBinding) bindings[6];
        // Registers the included app bar binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (com.selvevan.zoe.ui.view.StateWrapperView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvPhotoDescription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback146 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 1);
        // Field initializers ran after super(), so mDirtyFlags is all ones here; invalidateAll
        // narrows it to the full-rebind bit 0x20, which still selects every branch of
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x20 is contained in every mask
                // executeBindings tests (0x31, 0x32, 0x34 and 0x20), so all views are refreshed.
                mDirtyFlags = 0x20L;
        }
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
        // Pending work in the included app bar also counts as pending here, since that binding is
        // executed from this one.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            // Only the click handler reads mView, at click time. No mask in executeBindings
            // contains 0x8, so setting the view changes no bound values and takes effect on the
            // next click.
            this.mView = (com.selvevan.zoe.ui.photos.upload.UploadProfilePhotoView) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(31);
            super.requestRebind();
        }
        else if (32 == variableId) {
            // Replacing the view model sets 0x10, which is in all three LiveData masks, so the
            // next pass rereads and re-registers title, description and stateController from the
            // new instance.
            this.mViewModel = (com.selvevan.zoe.ui.photos.upload.UploadProfilePhotoViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(32);
            super.requestRebind();
        }
        else {
            // Unknown ids are ignored and reported with false, so the caller can tell the variable
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included app bar observes the title LiveData itself, so it needs the same lifecycle
        // owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is title, 1
        // description, 2 stateController. A change only marks the matching dirty bit and returns
        // true, so the base class schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStateController((androidx.lifecycle.MutableLiveData<com.selvevan.zoe.model.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // fieldId 0 means the LiveData's value changed; any other id is not handled and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateController(androidx.lifecycle.MutableLiveData<com.selvevan.zoe.model.State> ViewModelStateController, int fieldId) {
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
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle = null;
        java.lang.String viewModelDescriptionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription = null;
        com.selvevan.zoe.ui.photos.upload.UploadProfilePhotoViewModel ViewModel = mViewModel;
        com.selvevan.zoe.model.State viewModelStateControllerGetValue = null;
        androidx.lifecycle.MutableLiveData<com.selvevan.zoe.model.State> ViewModelStateController = null;

        // Example: after the title LiveData changes, dirtyFlags is 0x1; 0x1 & 0x31 is nonzero
        // while 0x1 & 0x32 and 0x1 & 0x34 are zero, so only the title is reread and pushed to the
        // app bar.
        if ((dirtyFlags & 0x31L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.title
                    ViewModelTitle = ViewModel.title;
                }
            // This is called even when the view model or its title is null, so slot 0 always
            // follows the current title LiveData and not one from an earlier view model.
            updateLiveDataRegistration(0, ViewModelTitle);


            if (ViewModelTitle != null) {
                // read ViewModel.title.getValue()
                viewModelTitleGetValue = ViewModelTitle.getValue();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.description
                    ViewModelDescription = ViewModel.description;
                }
            updateLiveDataRegistration(1, ViewModelDescription);


            if (ViewModelDescription != null) {
                // read ViewModel.description.getValue()
                viewModelDescriptionGetValue = ViewModelDescription.getValue();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.stateController
                    ViewModelStateController = ViewModel.stateController;
                }
            updateLiveDataRegistration(2, ViewModelStateController);


            if (ViewModelStateController != null) {
                // read ViewModel.stateController.getValue()
                viewModelStateControllerGetValue = ViewModelStateController.getValue();
            }
        }
        // Only invalidateAll sets bit 0x20, so the click listener and corner radii are applied on
        // full rebinds, not on value changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnChoosePhoto.setOnClickListener(mCallback146);
            // The radius comes from the spacing_16 dimension resource, read in pixels through
            // getDimension.
            ImageviewKt.setCornerRadius(this.ivBadPicture, this.ivBadPicture.getResources().getDimension(R.dimen.spacing_16));
            ImageviewKt.setCornerRadius(this.ivGoodPicture, this.ivGoodPicture.getResources().getDimension(R.dimen.spacing_16));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Passes the LiveData itself, not its current value; the app bar binding observes it
            // and reads the value on its own.
            this.mboundView0.setToolbarTitle(ViewModelTitle);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A null view model or null stateController leaves the value null, and it is still
            // passed to setResourceStatus.
            StatewrapperviewKt.setResourceStatus(this.mboundView1, viewModelStateControllerGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A missing view model or description likewise sets null text.
            TextViewBindingAdapter.setText(this.tvPhotoDescription, viewModelDescriptionGetValue);
        }
        // Runs the app bar's pending bindings after its title was set above, so the new title is
        // applied in this same pass.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is not checked because mCallback146 is the only listener routed here.
        com.selvevan.zoe.ui.photos.upload.UploadProfilePhotoView View = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        viewJavaLangObjectNull = (View) != (null);
        // Clicks that arrive before a view has been set through setVariable do nothing.
        if (viewJavaLangObjectNull) {



            View.onUploadPhotoClick();
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.description
        flag 2 (0x4L): viewModel.stateController
        flag 3 (0x8L): view
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
