/*
 * Binds the location screen, whose views are a coordinator root, a map container and an included
 * bottom-address layout with its own binding. No values are set on plain views here. Instead, the
 * view model's latLng and the view's onSendClick are handed to the included binding through its
 * setters, and executeBindingsOn then runs that child's bindings. Invalidation, pending checks and
 * the lifecycle owner are forwarded to the child, so both bindings refresh and observe together.
 * Only one LiveData, latLng, is watched, under local field id 0.
 */
package com.selvevan.zoe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.BR;
import com.selvevan.zoe.R;

public class ActivityLocationBindingImpl extends ActivityLocationBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots. At root slot 0, the bottom-address layout is included into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"layout_bottom_address"}
            , new int[] {1}
            , new int[] {R.layout.layout_bottom_address});
        sViewsWithIds = new SparseIntArray();
        // The map has an id but no expression, so it is found by id and stored in slot 2.
        sViewsWithIds.put(R.id.map, 2);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;
    @Nullable
    public final com.selvevan.zoe.databinding.LayoutBottomAddressBinding mboundView0;

    public ActivityLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            );
        this.mboundView0 = (com.selvevan.zoe.databinding.LayoutBottomAddressBinding) bindings[1];
        // This registers the include as a child of this binding, so the parent's rebind cycle
        // covers it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The child is reset as well, so its next pass rebinds everything and not only the two
        // values this binding pushes.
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
            // The screen counts as pending while the include still has work, even when this
            // binding's own bits are clear.
            if (mboundView0.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setView((com.selvevan.zoe.ui.location.LocationView) variable);
        }
        else if (32 == variableId) {
            setViewModel((com.selvevan.zoe.ui.location.LocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private void setView(@Nullable com.selvevan.zoe.ui.location.LocationView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 is only in mask 0xa, so a new view re-reads just onSendClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    private void setViewModel(@Nullable com.selvevan.zoe.ui.location.LocationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in mask 0xd, so a new view model causes the latLng LiveData to be re-read
            // and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding lets the include observe its LiveData under the same lifecycle as this
        // binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLatLng((androidx.lifecycle.MutableLiveData<com.google.android.gms.maps.model.LatLng>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLatLng(androidx.lifecycle.MutableLiveData<com.google.android.gms.maps.model.LatLng> ViewModelLatLng, int fieldId) {
        // Only whole-value changes set bit 0x1. Any other field id leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // The snapshot is taken and cleared under the lock, so changes during the pass
            // schedule another one.
            mDirtyFlags = 0;
        }
        com.selvevan.zoe.ui.location.LocationView view = mView;
        com.google.android.gms.maps.model.LatLng viewModelLatLngGetValue = null;
        androidx.lifecycle.MutableLiveData<com.google.android.gms.maps.model.LatLng> viewModelLatLng = null;
        com.selvevan.zoe.ui.location.LocationViewModel viewModel = mViewModel;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewOnSendClick = null;

        // 0xa is invalidateAll plus view. A null view leaves the click callback null, and the null
        // is still passed to the include.
        if ((dirtyFlags & 0xaL) != 0) {


                if (view != null) {
                    // read view.onSendClick
                    viewOnSendClick = view.getOnSendClick();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {


                // read LocationViewModel.latLng
                viewModelLatLng = null;
                if (viewModel != null) {
                    // latLng is read as a field, not through a getter. A null view model leaves it
                    // null, and registering null drops the earlier observer.
                    viewModelLatLng = viewModel.latLng;
                }

                updateLiveDataRegistration(0, viewModelLatLng);


                if (viewModelLatLng != null) {
                    // read LocationViewModel.latLng.getValue()
                    viewModelLatLngGetValue = viewModelLatLng.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // latLng reaches the include only through its setter. executeBindingsOn below then
            // runs the include's pending bindings within this same pass.
            this.mboundView0.setLatLng(viewModelLatLngGetValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setOnSendClick(viewOnSendClick);
        }
        // This runs after both setters, so the include binds with the values just pushed.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.latLng
        flag 1 (0x2L): view
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
