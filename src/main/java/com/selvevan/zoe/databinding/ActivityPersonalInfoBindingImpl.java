/*
 * Binds a CoordinatorLayout holding a RecyclerView and an included app bar binding to a
 * PersonalInfoView and its view model. The model's toolbar progress LiveData is handed to the
 * included binding. Its items LiveData, together with the view's adapter and decoration, fills the
 * list. Because the app bar is a child binding, invalidation, pending checks, the lifecycle owner
 * and execution are all passed on to it so that both stay in step.
 */
package com.selvevan.zoe.databinding;

import com.selvevan.zoe.ui.binding.RecyclerviewKt;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevan.zoe.R;
import com.selvevan.zoe.model.entity.view.PreferenceItemView;
import com.selvevan.zoe.ui.DataBoundAdapter;
import com.selvevan.zoe.ui.preferences.PersonalInfoView;
import com.selvevan.zoe.ui.preferences.PersonalInfoViewModel;

import java.util.List;

public class ActivityPersonalInfoBindingImpl extends ActivityPersonalInfoBinding  {

    /**
     * Describes one include inside slot 0 (the root): the app bar layout, bound into slot 2 of the
     * three mapped slots.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_lesbos_progress"},
            new int[] {2},
            new int[] {R.layout.appbar_lesbos_progress});
    }
    /**
     * The included app bar's own binding, which has its own dirty state; the overrides below
     * forward to it.
     */
    public final AppbarLesbosProgressBinding mboundView0;
    public final CoordinatorLayout mboundView01;
    public final RecyclerView mboundView1;
    /**
     * Dirty bits: 0x1 toolbar progress, 0x2 items, 0x4 view, 0x8 view model, 0x10 full
     * invalidation.
     */
    public long mDirtyFlags = -1L;

    public ActivityPersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }
    private ActivityPersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.mboundView0 = (AppbarLesbosProgressBinding) bindings[2];
        // Links the child binding to this one as its containing binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too; otherwise it could keep stale values after a full refresh.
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
        // Pending work in the child counts as pending here, so callers that wait on this binding
        // also wait for the app bar.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 31 is the view (0x4) and id 32 the view model (0x8); any other id returns false.
        if (31 == variableId) {
            this.mView = (PersonalInfoView) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(31);
            super.requestRebind();
        }
        else if (32 == variableId) {
            this.mViewModel = (PersonalInfoViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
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
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child observes its own data, so it is given the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelToolbarProgress((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((LiveData<List<PreferenceItemView>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelToolbarProgress(MutableLiveData<Boolean> viewModelToolbarProgress, int fieldId) {
        // field id 0 means the whole value changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(LiveData<List<PreferenceItemView>> viewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, so changes made during the pass trigger a new
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonalInfoView view = mView;
        PersonalInfoViewModel viewModel = mViewModel;
        List list = null;
        Boolean viewModelToolbarProgressValue = null;
        // Example: when only the items LiveData emits, the flags are 0x2. Since 0x2 & 0x1e is
        // nonzero, the adapter and list are reloaded, while 0x2 & 0x14 and 0x2 & 0x19 are zero, so
        // the decoration and progress are untouched.
        long adapterFlags = dirtyFlags & 0x1eL;
        RecyclerView.ItemDecoration decoration;
        DataBoundAdapter adapter;
        if (adapterFlags != 0) {
            decoration = (dirtyFlags & 0x14L) != 0 && view != null ? view.decoration() : null;
            adapter = view != null ? view.getAdapter() : null;
        } else {
            adapter = null;
            decoration = null;
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // The fields are read directly from the model; a null model registers null, which
                // drops the previous observer.
                LiveData viewModelToolbarProgress = viewModel != null ? viewModel.toolbarProgress : null;
                updateLiveDataRegistration(0, viewModelToolbarProgress);
                // Kept boxed, so a null value reaches the child as null rather than false.
                viewModelToolbarProgressValue = viewModelToolbarProgress != null
                        ? (Boolean) viewModelToolbarProgress.getValue() : null;
            }
            if (adapterFlags != 0) {
                LiveData<List<PreferenceItemView>> viewModelItems = viewModel != null ? viewModel.items : null;
                updateLiveDataRegistration(1, viewModelItems);
                if (viewModelItems != null) {
                    list = viewModelItems.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Handed over before executeBindingsOn below, so the child binds the new value in this
            // same pass.
            mboundView0.setProgress(viewModelToolbarProgressValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            RecyclerviewKt.setCustomDecoration(this.mboundView1, decoration);
        }
        if (adapterFlags != 0) {
            RecyclerviewKt.setDataBoundAdapter(this.mboundView1, adapter, list);
        }
        // Runs any pending bindings in the child after the parent has set its values.
        executeBindingsOn(mboundView0);
    }

}
