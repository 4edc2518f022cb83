/*
 * Concrete binding for the Instagram screen that turns view-model changes into view updates
 * through bit flags in mDirtyFlags. Setting the view model (0x4), a change in the observed
 * stateController LiveData (0x1) and a full invalidation (0x8) each set a bit and request a
 * rebind. executeBindings then clears the flags and applies only the work those bits call for. The
 * two click listeners route through _internalCallbackOnClick to follow or disconnect on the
 * current view model.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.MutableLiveData;

import com.selvevan.zoe.ui.binding.StatewrapperviewKt;
import com.selvevan.zoe.model.State;
import com.selvevan.zoe.ui.preferences.InstagramView;
import com.selvevan.zoe.ui.preferences.InstagramViewModel;
import com.selvevan.zoe.ui.view.StateWrapperView;

public class ActivityInstagramBindingImpl extends ActivityInstagramBinding implements com.selvevan.zoe.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    // views that have an id but no bound expressions
    static {
        // Each entry maps a view id to its slot in the bindings array built by mapBindings, so
        // views with no bound expression can still be passed to the constructor.
        sViewsWithIds.put(2131296903, 4);
        sViewsWithIds.put(2131296859, 5);
        sViewsWithIds.put(2131296609, 6);
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll call replaces it with 0x8
     * before any binding runs.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;
    public final android.view.View.OnClickListener mCallback110;
    public final android.view.View.OnClickListener mCallback109;

    public ActivityInstagramBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityInstagramBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count of 1 covers the single observed field, local field 0, which is the
        // stateController LiveData.
        super(bindingComponent, root, 1,
                (Button) bindings[3],
                (ImageView) bindings[6],
                (LinearLayout) bindings[2],
                (StateWrapperView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );

        // Clears the tags the layout used to locate these views during mapBindings.
        this.btnFollow.setTag(null);
        this.llDisconnect.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swv.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source ids 2 and 1 are the case labels _internalCallbackOnClick switches on for the
        // follow button and the disconnect row.
        mCallback110 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 2);
        mCallback109 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 alone counts as "everything": it matches both the 0xd mask and the 0x8 mask
            // in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                MutableLiveData ViewModelStateController = (MutableLiveData) object;
                // Local field 0 is the LiveData registered by updateLiveDataRegistration in
                // executeBindings.
                return onChangeViewModelStateController(fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelStateController(int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized (this) {
                // Marks the state as stale so the next executeBindings reads the LiveData value
                // again.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The view id is reported as set without being stored; only the view model changes state.
        if (com.selvevan.zoe.BR.view == variableId) {
            InstagramView view = (InstagramView) variable;
        } else if (com.selvevan.zoe.BR.viewModel == variableId) {
            setViewModel((InstagramViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(InstagramViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is within the 0xd mask, so the next pass re-fetches stateController from the new
            // view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.selvevan.zoe.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so a change that arrives during this
            // pass sets a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<State<Object>> ViewModelStateController = null;
        com.selvevan.zoe.model.State stateLiveDataGetValue = null;
        com.selvevan.zoe.ui.preferences.InstagramViewModel viewModel = mViewModel;

        // 0xd is 0x1 | 0x4 | 0x8. For example, after setViewModel alone the flags are 0x4, and 0x4
        // & 0xd is nonzero, so the state is re-read; 0x4 & 0x8 is zero, so the listeners are not
        // set again.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.stateController
                ViewModelStateController = viewModel.getStateController();
            }
            // Registering a null LiveData drops any earlier observation, so a cleared view model
            // stops delivering changes.
            updateLiveDataRegistration(0, ViewModelStateController);

            if (ViewModelStateController != null) {
                // read viewModel.stateController.getValue()
                stateLiveDataGetValue = ViewModelStateController.getValue();
            }
        }
        // Listeners do not depend on data, so they are attached only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnFollow.setOnClickListener(mCallback110);
            this.llDisconnect.setOnClickListener(mCallback109);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            StatewrapperviewKt.setResourceStatus(this.swv, stateLiveDataGetValue);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Clicks do nothing while no view model is set, because the view model is read at click
        // time.
        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.selvevan.zoe.ui.preferences.InstagramViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.followZoe();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.selvevan.zoe.ui.preferences.InstagramViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.disconnectInstagram();
                }
                break;
            }
        }
    }
}
