/*
 * Concrete binding for the user detail layout that recomputes only the view state whose inputs
 * changed. Each input has one bit in mDirtyFlags: the view, the view model, and the view model's
 * three LiveData fields (photo index, state, profile). Setters and LiveData observers set bits and
 * request a rebind. executeBindings then takes and clears the mask under a lock, reads the needed
 * values and pushes them into the views, each block guarded by the mask of bits it depends on.
 * Five click listeners funnel into _internalCallbackOnClick, which dispatches by source id to the
 * current UserDetailView. An inverse listener copies the pager's page back into the view model.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvevan.zoe.R;

public class FragmentUserDetailBindingImpl extends FragmentUserDetailBinding implements com.selvevan.zoe.generated.callback.OnClickListener.Listener {

    /**
     * Gives the slot in the 17-entry bindings array for views found by id (slots 12–16). The
     * constructor reads slots 0–11 separately and clears their tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_nested_scroll_view, 12);
        sViewsWithIds.put(R.id.likes_buttons, 13);
        sViewsWithIds.put(R.id.btnPass, 14);
        sViewsWithIds.put(R.id.btnLike, 15);
        sViewsWithIds.put(R.id.profile_action_button, 16);
    }
    // views
    @NonNull
    public final com.selvevan.zoe.ui.view.StateWrapperView mboundView1;
    /**
     * mboundView1, 10, 11, 7 and 8 come from slots of the same number and exist only as binding
     * targets, with no public name in the base class.
     */
    @NonNull
    public final android.widget.ImageButton mboundView10;
    @NonNull
    public final android.widget.ImageButton mboundView11;
    @NonNull
    public final android.widget.Button mboundView7;
    @NonNull
    public final android.widget.ImageView mboundView8;
    // listeners
    public final com.selvevan.zoe.generated.callback.OnClickListener mCallback3;
    /**
     * The numeric suffix of these fields is not their source id; the id is the second constructor
     * argument used below.
     */
    public final com.selvevan.zoe.generated.callback.OnClickListener mCallback2;
    public final com.selvevan.zoe.generated.callback.OnClickListener mCallback4;
    public final com.selvevan.zoe.generated.callback.OnClickListener mCallback5;
    public final com.selvevan.zoe.generated.callback.OnClickListener mCallback1;
    /**
     * Registered on the pager only in the invalidate-all block of executeBindings. It reads
     * mViewModel when fired, so a later setViewModel takes effect without re-registering.
     */
    @NonNull
    public final androidx.databinding.InverseBindingListener mPhotoPageCallback5 = new androidx.databinding.InverseBindingListener() {
        // Writes the pager's page back into currentPhotoIndex; skipped while no view model is bound.
        @Override
        public void onChange() {
            com.selvevan.zoe.ui.profile.UserDetailViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // Writing the value fires the registered LiveData observer, which sets bit 0x1.
                // The next rebind then pushes the same index to the pager and the indicators.
                viewModel.getCurrentPhotoIndex().setValue(vpPhotos.getCurrentItem());
            }
        }
    };

    /**
     * mapBindings walks the hierarchy and fills an array of 17 slots (0–16), which the private
     * constructor casts into fields.
     */
    public FragmentUserDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private FragmentUserDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots registered later (0 photo index, 1 state, 2 profile).
        // The casts follow the base constructor's parameter order, for example btnKey from slot 9
        // and btnLike from slot 15.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (androidx.compose.ui.platform.ComposeView) bindings[16]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (com.selvevan.zoe.ui.view.ViewPagerIndicators) bindings[3]
            );
        // Each view read from slots 0–11 has its tag cleared once it has been located.
        this.btnKey.setTag(null);
        this.btnReport.setTag(null);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView1 = (com.selvevan.zoe.ui.view.StateWrapperView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.reportDivider.setTag(null);
        this.rvInfo.setTag(null);
        this.vpPhotos.setTag(null);
        this.vpiPhotos.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 1);
        // Source ids decide the branch in _internalCallbackOnClick: mCallback3→1 report,
        // mCallback2→4 love key, mCallback4→3 dislike, mCallback5→5 like, mCallback1→2 flag.
        mCallback2 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 2);
        // Runs in the constructor so the first pass executes every block. The -1 field initializer
        // has already been replaced at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x20 is part of every guard mask in
                // executeBindings, so it already covers any bits that were pending.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked; there are no child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 31 routes to setView and 32 to setViewModel, matching the ids the setters pass to
        // notifyPropertyChanged. Unknown ids leave everything unchanged and return false.
        if (31 == variableId) {
            setView((com.selvevan.zoe.ui.profile.UserDetailView) variable);
        }
        else if (32 == variableId) {
            setViewModel((com.selvevan.zoe.ui.profile.UserDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.selvevan.zoe.ui.profile.UserDetailView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read the click lambdas, the info adapter and the
            // photo adapter from the new view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selvevan.zoe.ui.profile.UserDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every view-model mask (0x3f, 0x35, 0x32, 0x30, 0x3d), so a new
            // view model re-registers all three LiveData fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true reports a
        // change, which leads to a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentPhotoIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelStateController((androidx.lifecycle.MutableLiveData<com.selvevan.zoe.model.State>) object, fieldId);
            case 2 :
                return onChangeViewModelUserProfile((androidx.lifecycle.LiveData<com.selvevan.zoe.model.entity.view.UserProfileView>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPhotoIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCurrentPhotoIndex, int fieldId) {
        // fieldId 0 means the LiveData's whole value changed, the only kind of change handled
        // here.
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
    private boolean onChangeViewModelUserProfile(androidx.lifecycle.LiveData<com.selvevan.zoe.model.entity.view.UserProfileView> ViewModelUserProfile, int fieldId) {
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
        // The mask is copied and cleared under the lock, so bits set while this pass runs are kept
        // for the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelCurrentPhotoIndexGetValue = null;
        boolean viewModelMe = false;
        com.selvevan.zoe.ui.DataBoundAdapter viewInfoAdapter = null;
        com.selvevan.zoe.ui.profile.UserDetailView view = mView;
        com.selvevan.zoe.model.State viewModelStateControllerGetValue = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewOnRightClick = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewOnLeftClick = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewOnLongClick = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCurrentPhotoIndex = null;
        androidx.lifecycle.LiveData<? extends com.selvevan.zoe.model.State> viewModelStateController = null;
        com.selvevan.zoe.ui.profile.UserDetailViewModel viewModel = mViewModel;
        int viewModelCurrentPhotoIndexGetValueSafeUnbox = 0;
        androidx.lifecycle.LiveData<com.selvevan.zoe.model.entity.view.UserProfileView> viewModelUserProfile = null;
        boolean viewModelShowKey = false;
        int viewPagerItemCount = 0;
        boolean viewModelShowIndicators = false;
        java.util.List viewPagerItems = null;
        com.selvevan.zoe.ui.binding.BindablePagerAdapter viewVMViewGetPhotoAdapter = null;
        com.selvevan.zoe.model.entity.view.UserProfileView viewModelUserProfileGetValue = null;
        com.selvevan.zoe.model.entity.view.RelationView viewModelUserProfileGetValueRelations = null;
        com.selvevan.zoe.model.entity.view.RelationView viewModelUserProfileGetValueRelationsSent = null;
        boolean viewModelUserProfileGetValueRelationsSentPowerMessaged = false;

        // Guard 0x3c includes the profile bit (0x4) because the photo adapter is applied together
        // with the photo list at the setAdapter call, so both must be current in the same pass.
        if ((dirtyFlags & 0x3cL) != 0) {

            // 0x28 means the view changed or everything was invalidated.
            if ((dirtyFlags & 0x28L) != 0) {

                    if (view != null) {
                        // read View.onRightClick
                        viewOnRightClick = view.getOnRightClick();
                        // read View.onLeftClick
                        viewOnLeftClick = view.getOnLeftClick();
                        // read View.onLongClick
                        viewOnLongClick = view.getOnLongClick();
                        // read View.infoAdapter
                        viewInfoAdapter = view.getInfoAdapter();
                    }
            }

                if (view != null) {
                    // read View.photoAdapter
                    viewVMViewGetPhotoAdapter = view.getPhotoAdapter();
                }
        }
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x35 includes the profile bit because the indicator binding needs both the index and
            // the photo count.
            if ((dirtyFlags & 0x35L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.currentPhotoIndex
                        viewModelCurrentPhotoIndex = viewModel.getCurrentPhotoIndex();
                    }
                    // Observes the new LiveData in slot 0 and drops any previous one; a null
                    // value, as when there is no view model, just unregisters.
                    updateLiveDataRegistration(0, viewModelCurrentPhotoIndex);


                    if (viewModelCurrentPhotoIndex != null) {
                        // read ViewModel.currentPhotoIndex.getValue()
                        viewModelCurrentPhotoIndexGetValue = viewModelCurrentPhotoIndex.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.currentPhotoIndex.getValue())
                    viewModelCurrentPhotoIndexGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentPhotoIndexGetValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.stateController
                        viewModelStateController = viewModel.getStateController();
                    }
                    // Slot 1 tracks the state LiveData the same way; a null value only
                    // unregisters.
                    updateLiveDataRegistration(1, viewModelStateController);


                    if (viewModelStateController != null) {
                        // read ViewModel.stateController.getValue()
                        viewModelStateControllerGetValue = viewModelStateController.getValue();
                    }
            }
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.userId == ViewModel.preferences.userId
                        viewModelMe = viewModel.getUserId() == viewModel.getPreferences().getUserId();
                    }


                    // read !(ViewModel.userId == ViewModel.preferences.userId)
                    viewModelMe = !viewModelMe;
            }
            if ((dirtyFlags & 0x3dL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.userProfile
                        viewModelUserProfile = viewModel.getUserProfile();
                    }
                    // Slot 2 tracks the profile LiveData the same way.
                    updateLiveDataRegistration(2, viewModelUserProfile);


                    if (viewModelUserProfile != null) {
                        // read ViewModel.userProfile.getValue()
                        viewModelUserProfileGetValue = viewModelUserProfile.getValue();
                    }


                    // Example: a null profile or null relation leaves the flag false, so showKey
                    // is true and btnKey is shown; it is hidden only when getPowerlikedHer returns
                    // true.
                    if ((dirtyFlags & 0x34L) != 0) {

                            if (viewModelUserProfileGetValue != null) {
                                // read ViewModel.userProfile.getValue().getRelation()
                                viewModelUserProfileGetValueRelations = viewModelUserProfileGetValue.getRelation();
                            }


                            if (viewModelUserProfileGetValueRelations != null) {
                                // read ViewModel.userProfile.getValue().relation
                                viewModelUserProfileGetValueRelationsSent = viewModelUserProfileGetValueRelations;
                            }


                            if (viewModelUserProfileGetValueRelationsSent != null) {
                                // read ViewModel.userProfile.getValue().relation.getPowerlikedHer()
                                viewModelUserProfileGetValueRelationsSentPowerMessaged = viewModelUserProfileGetValueRelationsSent.getPowerlikedHer();
                            }


                            // read !ViewModel.userProfile.getValue().relation.getPowerlikedHer()
                            viewModelShowKey = !viewModelUserProfileGetValueRelationsSentPowerMessaged;
                    }


                    // The photo list feeds both the pager adapter and the indicator count.
                    if (viewModelUserProfileGetValue != null) {
                        // read ViewModel.userProfile.getValue().getPhotos()
                        viewPagerItems = viewModelUserProfileGetValue.getPhotos();
                    }


                    if ((dirtyFlags & 0x35L) != 0) {

                            if (viewPagerItems != null) {
                                // read ViewModel.userProfile.getValue().photos.size()
                                viewPagerItemCount = viewPagerItems.size();
                            }


                            // read ViewModel.userProfile.getValue().photos.size() > 1
                            viewModelShowIndicators = (viewPagerItemCount) > (1);
                    }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.selvevan.zoe.ui.binding.ViewKt.setShow(this.btnKey, viewModelShowKey);
            com.selvevan.zoe.ui.binding.ViewKt.setShow(this.vpiPhotos, viewModelShowIndicators);
        }
        // Runs only after invalidateAll, so listeners are attached once. The click callbacks read
        // mView when clicked, so a later setView needs no re-attachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnReport.setOnClickListener(mCallback3);
            this.mboundView10.setOnClickListener(mCallback2);
            this.mboundView11.setOnClickListener(mCallback5);
            this.mboundView7.setOnClickListener(mCallback1);
            this.mboundView8.setOnClickListener(mCallback4);
            com.selvevan.zoe.ui.binding.ViewpagerKt.currentItemChange(this.vpPhotos, mPhotoPageCallback5);
            // Nested scrolling of rvInfo is turned off only on API 21 and above; the call is
            // skipped on older builds.
            if (getBuildSdkInt() >= 21) {
                this.rvInfo.setNestedScrollingEnabled(false);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // All three report-related views share one visibility flag.
            com.selvevan.zoe.ui.binding.ViewKt.setShow(this.btnReport, viewModelMe);
            com.selvevan.zoe.ui.binding.ViewKt.setShow(this.mboundView7, viewModelMe);
            com.selvevan.zoe.ui.binding.ViewKt.setShow(this.reportDivider, viewModelMe);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The current state, which may be null, is passed straight to the wrapper view.
            com.selvevan.zoe.ui.binding.StatewrapperviewKt.setResourceStatus(this.mboundView1, viewModelStateControllerGetValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The info adapter and the pager's left, right and long-click actions come from the
            // view and change only with bit 0x8 or a full invalidation.
            com.selvevan.zoe.ui.binding.RecyclerviewKt.setDataBoundAdapter(this.rvInfo, viewInfoAdapter, null);
            com.selvevan.zoe.ui.binding.ViewKt.clickActions(this.vpPhotos, viewOnLeftClick, viewOnRightClick, viewOnLongClick);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Guard 0x31 leaves out the profile bit. In a full pass the index is applied here
            // before the adapter is set below.
            this.vpPhotos.setCurrentItem(viewModelCurrentPhotoIndexGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            // The adapter and the items are passed together; either may be null when no view or
            // profile is bound.
            com.selvevan.zoe.ui.binding.ViewpagerKt.setAdapter(this.vpPhotos, viewVMViewGetPhotoAdapter, viewPagerItems);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            // The indicator drawable is resolved again on every pass that hits this block.
            com.selvevan.zoe.ui.view.View_pager_indicatorKt.bindActiveItem(this.vpiPhotos, viewModelCurrentPhotoIndexGetValueSafeUnbox, viewPagerItemCount, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.vpiPhotos.getContext(), R.drawable.shape_viewpager_indicator));
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view.onReportClick()
                com.selvevan.zoe.ui.profile.UserDetailView view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onReportClick();
                }
                break;
            }
            case 2: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view.onFlagClick()
                com.selvevan.zoe.ui.profile.UserDetailView view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onFlagClick();
                }
                break;
            }
            case 3: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view.onDislikeClick()
                com.selvevan.zoe.ui.profile.UserDetailView view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onDislikeClick();
                }
                break;
            }
            case 4: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view.onLoveKeyClick()
                com.selvevan.zoe.ui.profile.UserDetailView view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onLoveKeyClick();
                }
                break;
            }
            case 5: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view.onLikeClick()
                com.selvevan.zoe.ui.profile.UserDetailView view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onLikeClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentPhotoIndex
        flag 1 (0x2L): viewModel.stateController
        flag 2 (0x4L): viewModel.userProfile
        flag 3 (0x8L): view
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
