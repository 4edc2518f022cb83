/*
 * Binds the dashboard screen, whose only data-driven part is the included switch layout, which
 * receives the view model's likesSwitch. No LiveData is observed, so the switch is updated only
 * when the view model variable is set or the whole binding is invalidated. Invalidation,
 * pending-binding checks and the lifecycle owner are all passed on to the included binding.
 */
package com.selvevan.zoe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.selvevan.zoe.R;
import com.selvevan.zoe.model.entity.view.SwitchView;
import com.selvevan.zoe.ui.DashboardView;
import com.selvevan.zoe.ui.DashboardViewModel;

public class ActivityDashboardBindingImpl extends ActivityDashboardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root in slot 0 includes the switch layout into slot 1. Slots 2 to 7 are
        // found by id: the app bar, the tabs, three tab items and the main container.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_switch"},
            new int[] {1},
            new int[] {R.layout.layout_switch});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.tab_history, 4);
        sViewsWithIds.put(R.id.tab_feed, 5);
        sViewsWithIds.put(R.id.tab_chat, 6);
        sViewsWithIds.put(R.id.main_container, 7);
    }
    // views
    public final LayoutSwitchBinding mboundView0;
    @NonNull
    public final CoordinatorLayout mboundView01;

    public ActivityDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which fits onFieldChange never asking for a rebind.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (FragmentContainerView) bindings[7]
            , (TabItem) bindings[6]
            , (TabItem) bindings[5]
            , (TabItem) bindings[4]
            , (TabLayout) bindings[3]
            );
        this.mboundView0 = (LayoutSwitchBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Field initializers run before this body, so the all-ones start of mDirtyFlags is
        // replaced here by 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the all-invalidated flag, and the 0x6 mask in executeBindings
                // includes it.
                mDirtyFlags = 0x4L;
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the id of the view variable, 32 the id of the viewModel variable
        if (31 == variableId) {
            // Setting the view only stores it: no bit is set and no rebind is requested, since
            // executeBindings does not read it.
            this.mView = (DashboardView) variable;
        }
        else if (32 == variableId) {
            this.mViewModel = (DashboardViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SwitchView viewModelLikesSwitch = null;
        DashboardViewModel viewModel = mViewModel;

        // 0x6 means the view model changed or everything was invalidated. likesSwitch is read as a
        // plain field, so replacing it inside the same view model is not seen until the next such
        // pass.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.likesSwitch
                    viewModelLikesSwitch = viewModel.likesSwitch;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // With no view model, the included layout is given a null switch view.
            this.mboundView0.setSwitchView(viewModelLikesSwitch);
        }
        // Runs after the switch is set, so the included layout applies it in the same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): all bindings invalidated
    flag mapping end*/
}
