/*
 * Connects a likes screen layout to a LikesView and a LikesViewModel through the androidx data
 * binding library. A long bitmask, mDirtyFlags, records which inputs changed: setVariable marks
 * the view or the view model, onFieldChange marks one of four observed LiveData values, and
 * invalidateAll marks a full refresh. Each of these paths calls requestRebind, which later runs
 * executeBindings. executeBindings takes and clears the mask under the object's lock, re-reads
 * only the inputs whose bits are set, re-registers the LiveData it read, and pushes the values
 * into the views. Three listener objects send clicks and pull-to-refresh back through numbered
 * callbacks into the view model.
 */
package com.selvevan.zoe.databinding;

import com.selvevan.zoe.ui.binding.RecyclerviewKt;
import com.selvevan.zoe.ui.binding.StatewrapperviewKt;
import com.selvevan.zoe.ui.binding.Swipe_refreshKt;
import com.selvevan.zoe.ui.binding.ViewKt;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvevan.zoe.R;
import com.selvevan.zoe.generated.callback.OnClickListener;
import com.selvevan.zoe.generated.callback.OnRefreshListener;
import com.selvevan.zoe.model.entity.view.LikesItem;

public class FragmentLikesBindingImpl extends FragmentLikesBinding implements OnRefreshListener.Listener, OnClickListener.Listener {

    /**
     * Lists views that have an id but no bound expression, each mapped to its slot in the bindings
     * array: tv_title goes to slot 5 and tv_body to slot 6, which the private constructor then
     * casts back as the two TextViews.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_body, 6);
    }
    // listeners
    public final SwipeRefreshLayout.OnRefreshListener mCallback106;
    /**
     * Each listener carries a small id that comes back as the flag argument of the
     * _internalCallback methods: 1 for the state view's listener, 2 for the premium button, and 3
     * for the refresh listener declared just above.
     */
    public final View.OnClickListener mCallback104;
    public final View.OnClickListener mCallback105;
    // bits are described in the flag mapping below the class
    public long mDirtyFlags = -1L;

    public FragmentLikesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are allocated: indexes 0 to 4 hold the bound views, and 5 and 6 hold the
        // id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentLikesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields, matching the LiveData slots 0 to 3 used
        // by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.selvevan.zoe.ui.view.StateWrapperView) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views, and
        // setRootTag then ties the root view to this binding.
        this.btnPremium.setTag(null);
        this.group.setTag(null);
        this.rvLikes.setTag(null);
        this.state.setTag(null);
        this.swipeContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new com.selvevan.zoe.generated.callback.OnRefreshListener(this, 3);
        mCallback104 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 1);
        mCallback105 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 2);
        // The listeners must exist before this first invalidate, because the pass it schedules
        // attaches them under bit 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, not every bit. That is enough because each mask tested in
                // executeBindings includes 0x40, so one pass re-reads every input and re-attaches
                // the listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the starting value of -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller knows the value was
        // ignored. A matching id stores the value, sets its bit (view 0x10, viewModel 0x20),
        // announces the change and schedules a rebind.
        boolean variableSet = true;
        // 31: view, 32: viewModel
        if (31 == variableId) {
            this.mView = (com.selvevan.zoe.ui.likes.LikesView) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(31);
            super.requestRebind();
        }
        else if (32 == variableId) {
            this.mViewModel = (com.selvevan.zoe.ui.likes.LikesViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so
        // each case maps one observed LiveData to its dirty bit. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLikes((LiveData<PagedList<LikesItem>>) object, fieldId);
            case 1 :
                return onChangeViewModelPagedState((androidx.lifecycle.MediatorLiveData<com.selvevan.zoe.model.PagedState>) object, fieldId);
            case 2 :
                return onChangeViewModelPreferencesPremiumLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole object changed
    private boolean onChangeViewModelLikes(LiveData<PagedList<LikesItem>> ViewModelLikes, int fieldId) {
        // Only this case sets bit 0x1 and returns true; any other fieldId leaves the mask alone
        // and reports no change, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPagedState(androidx.lifecycle.MediatorLiveData<com.selvevan.zoe.model.PagedState> ViewModelPagedState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPreferencesPremiumLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPreferencesPremiumLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed inside the lock. A change that arrives while the
            // bindings run then sets a fresh bit and gets its own later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null or false, so a missing view model or LiveData binds empty
        // values instead of throwing.
        boolean viewModelPreferencesPremiumLiveDataBooleanInvViewModelPreferencesPremiumLi = false;
        com.selvevan.zoe.ui.likes.LikesView view = mView;
        java.lang.Boolean viewModelPreferencesPremiumLiveDataBoolean = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRefreshing = null;
        com.selvevan.zoe.model.PagedState viewModelPagedState = null;
        java.lang.Boolean viewModelIsRefreshingBoolean = null;
        com.selvevan.zoe.ui.likes.LikesViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<PagedList<LikesItem>> viewModelLikes = null;
        com.selvevan.zoe.ui.PagedLoadingAdapter view1Adapter = null;
        PagedList viewModelLikesGetValue = null;
        androidx.lifecycle.LiveData<com.selvevan.zoe.model.PagedState> viewModelPagedState1 = null;
        com.selvevan.zoe.model.Preferences viewModelPreferences = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPreferencesPremiumLiveData = null;

        // Mask 0x71 means likes, view, viewModel or the full invalidate. For example, a change of
        // only the view (0x10) re-reads the adapter and the likes list and nothing else.
        if ((dirtyFlags & 0x71L) != 0) {

                if (view != null) {
                    // read view.adapter
                    view1Adapter = view.getAdapter();
                }
        }

        if ((dirtyFlags & 0x7fL) != 0) {



                // read viewModel.likes
                viewModelLikes = null;
            if ((dirtyFlags & 0x71L) != 0) {

                if (viewModel != null) {
                    // read viewModel.likes
                    viewModelLikes = viewModel.likes;
                }
                // Registering slot 0 on each pass that reads likes keeps the observed LiveData in
                // step with the current view model. Later changes to that LiveData arrive as
                // onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, viewModelLikes);


                if (viewModelLikes != null) {
                    // read viewModel.likes.getValue()
                    viewModelLikesGetValue = viewModelLikes.getValue();
                }
            }
            // Mask 0x62 means pagedState, viewModel or the full invalidate. A pagedState change
            // alone (0x2) skips the likes, premium and refresh reads.
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel.pagedState
                    viewModelPagedState1 = null;
                if (viewModel != null) {
                    // read viewModel.pagedState
                    viewModelPagedState1 = viewModel.pagedState;
                }
                updateLiveDataRegistration(1, viewModelPagedState1);


                if (viewModelPagedState1 != null) {
                    // read viewModel.pagedState.getValue()
                    viewModelPagedState = viewModelPagedState1.getValue();
                }
            }
            // Mask 0x64 means premium, viewModel or the full invalidate. The premium LiveData is
            // reached through viewModel.preferences, so a null preferences leaves it null.
            if ((dirtyFlags & 0x64L) != 0) {


                if (viewModel != null) {
                    // read viewModel.preferences
                    viewModelPreferences = viewModel.preferences;
                }


                if (viewModelPreferences != null) {
                    // read viewModel.preferences.getPremiumLiveData()
                    viewModelPreferencesPremiumLiveData = viewModelPreferences.getPremiumLiveData();
                }
                updateLiveDataRegistration(2, viewModelPreferencesPremiumLiveData);


                if (viewModelPreferencesPremiumLiveData != null) {
                    // read viewModel.preferences.getPremiumLiveData().getValue()
                    viewModelPreferencesPremiumLiveDataBoolean = viewModelPreferencesPremiumLiveData.getValue();
                }


                // read !viewModel.preferences.getPremiumLiveData().getValue()
                viewModelPreferencesPremiumLiveDataBooleanInvViewModelPreferencesPremiumLi = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelPreferencesPremiumLiveDataBoolean);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = null;
                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing;
                }
                updateLiveDataRegistration(3, viewModelIsRefreshing);


                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.getValue()
                    viewModelIsRefreshingBoolean = viewModelIsRefreshing.getValue();
                }
            }
        }
        // Listeners are attached only on the full-invalidate bit, because they depend on no
        // variable and read mViewModel only when they fire.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnPremium.setOnClickListener(mCallback105);
            this.state.setListener(mCallback104);
            Swipe_refreshKt.refreshListener(this.swipeContainer, mCallback106);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            ViewKt.setShow(this.group, viewModelPreferencesPremiumLiveDataBooleanInvViewModelPreferencesPremiumLi);
        }
        if ((dirtyFlags & 0x71L) != 0) {

            // The adapter from the view and the current PagedList are passed together, so a change
            // to either one re-runs this call.
            RecyclerviewKt.setPagedAdapter(this.rvLikes, view1Adapter, viewModelLikesGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            StatewrapperviewKt.setPaginatedResourceStatus(this.state, viewModelPagedState);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // A null isRefreshing value unboxes to false, which turns the refresh indicator off.
            this.swipeContainer.setRefreshing(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshingBoolean));
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnRefresh(int flag) {
        // Only one refresh listener exists, so flag is not checked. With no view model set, a
        // swipe does nothing.
        com.selvevan.zoe.ui.likes.LikesViewModel viewModel = mViewModel;
        if ((viewModel != null)) {
            viewModel.refreshData();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int flag, android.view.View view) {
        // Flag 1 comes from the state view's listener and calls refreshData; flag 2 comes from the
        // premium button and publishes the GoPremium event. Both do nothing while no view model is
        // set.
        switch (flag) {
            case 1: {
                com.selvevan.zoe.ui.likes.LikesViewModel viewModel = mViewModel;
                if ((viewModel != null)) {
                    viewModel.refreshData();
                }
                break;
            }
            case 2: {
                com.selvevan.zoe.ui.likes.LikesViewModel viewModel = mViewModel;
                if ((viewModel != null)) {
                    viewModel.events.publish(com.selvevan.zoe.ui.likes.LikesViewModel.LikesEvent.GoPremium.INSTANCE);
                }
                break;
            }
        }
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel.likes
//   flag 1 (0x2L): viewModel.pagedState
//   flag 2 (0x4L): viewModel.preferences.premiumLiveData
//   flag 3 (0x8L): viewModel.isRefreshing
//   flag 4 (0x10L): view
//   flag 5 (0x20L): viewModel
//   flag 6 (0x40L): null
// -flag mapping
