/*
 * Binds one page of favorite artists to three copies of an included artist layout inside a root
 * LinearLayout. setVariable stores the page item and raises a dirty bit. executeBindings then
 * reads artist(0), artist(1) and artist(2) and one shared onClick, pushes them into the three
 * included bindings, and runs those bindings straight away. invalidateAll, hasPendingBindings and
 * setLifecycleOwner forward to all three included bindings, so the group behaves as one unit.
 * Dirty bits are read and cleared under the object's lock.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selvevan.zoe.R;
import com.selvevan.zoe.model.entity.view.FavoriteArtistView;
import com.selvevan.zoe.model.entity.view.FavoriteArtistsViewPagerItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ItemUserDetailFavoriteArtistsViewPagerItemBindingImpl extends ItemUserDetailFavoriteArtistsViewPagerItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // The included layouts fill slots 1 to 3 of a four-slot bindings array. The first argument
        // of setIncludes, 0, names the parent view's slot, which holds the root LinearLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_user_detail_favorite_artist", "layout_user_detail_favorite_artist", "layout_user_detail_favorite_artist"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_user_detail_favorite_artist,
                R.layout.layout_user_detail_favorite_artist,
                R.layout.layout_user_detail_favorite_artist});
    }
    // views
    @Nullable
    public final LayoutUserDetailFavoriteArtistBinding mboundView0;
    /**
     * mboundView01 is the root from slot 0. mboundView0, mboundView02 and mboundView03 hold the
     * included bindings from slots 1, 2 and 3, and receive artists 0, 1 and 2.
     */
    @NonNull
    public final LinearLayout mboundView01;
    @Nullable
    public final LayoutUserDetailFavoriteArtistBinding mboundView02;
    @Nullable
    public final LayoutUserDetailFavoriteArtistBinding mboundView03;

    public ItemUserDetailFavoriteArtistsViewPagerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns the four slots that the
        // private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }
    private ItemUserDetailFavoriteArtistsViewPagerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LayoutUserDetailFavoriteArtistBinding) bindings[1];
        // setContainedBinding links each included binding to this one, so a rebind the child
        // requests is routed through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clearing the tag removes the layout marker that mapBindings used to find this view.
        this.mboundView01.setTag(null);
        this.mboundView02 = (LayoutUserDetailFavoriteArtistBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (LayoutUserDetailFavoriteArtistBinding) bindings[3];
        setContainedBinding(this.mboundView03);
        // Storing this binding on the root under R.id.dataBinding lets the library find the
        // existing binding from the view instead of mapping it again.
        root.setTag(R.id.dataBinding, this);
        // This replaces the all-ones start value of mDirtyFlags with the full-rebind bit and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because 0x2 already falls inside the 0x3 mask
                // that redoes every step.
                mDirtyFlags = 0x2L;
        }
        // The included bindings are invalidated too, because executeBindingsOn below only applies
        // work they already have pending.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result is true if this binding or any of the three included bindings has
            // unapplied changes. The checks run in order and stop at the first hit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted and stored as mItem. Any other id returns false, so the
        // caller knows the variable does not belong to this layout.
        if (12 == variableId) {
            this.mItem = (FavoriteArtistsViewPagerItem) variable;
            synchronized(this) {
                // OR-ing keeps a pending full-rebind bit (0x2) from being lost when the item is
                // set before the rebind runs.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(12);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so the included layouts can observe any LiveData they bind.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change made while bindings run
            // raises new bits for a later pass instead of being wiped here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FavoriteArtistsViewPagerItem Item = mItem;
        FavoriteArtistView itemArtist0 = null;
        Function1<FavoriteArtistView, Unit> itemOnClick = null;
        FavoriteArtistView itemArtist1 = null;
        FavoriteArtistView itemArtist2 = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null page item all four locals stay null, so each included layout gets a
                // null artist and a null click handler.
                if (Item != null) {
                    // read Item.artist(0)
                    itemArtist0 = Item.artist(0);
                    // read Item.onClick
                    itemOnClick = Item.getOnClick();
                    // read Item.artist(1)
                    itemArtist1 = Item.artist(1);
                    // read Item.artist(2)
                    itemArtist2 = Item.artist(2);
                }
        }
        // Example: after setVariable only 0x1 is set, and 0x1 & 0x3 is non-zero. So artist(0),
        // artist(1) and artist(2) go to mboundView0, mboundView02 and mboundView03, all with the
        // same onClick.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setArtist(itemArtist0);
            this.mboundView0.setOnClick(itemOnClick);
            this.mboundView02.setArtist(itemArtist1);
            this.mboundView02.setOnClick(itemOnClick);
            this.mboundView03.setArtist(itemArtist2);
            this.mboundView03.setOnClick(itemOnClick);
        }
        // The included bindings run now, after their variables were set, so the whole page is
        // drawn in one pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
