/*
 * Binds one FavoriteSongView to a song row. setVariable stores the item and marks it dirty,
 * requestRebind schedules executeBindings, and executeBindings copies the cover URL, artist and
 * name into the views. mDirtyFlags is guarded by synchronized(this): bit 0x1 marks a new item and
 * 0x2 marks a full invalidate, and either one refreshes every view.
 */
package com.selvevan.zoe.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selvevan.zoe.ui.binding.ImageviewKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.R;
import com.selvevan.zoe.model.entity.view.FavoriteSongView;
import com.selvevan.zoe.ui.view.SquareImageView;

public class ItemMusicSongFavoriteBindingImpl extends ItemMusicSongFavoriteBinding  {

    /**
     * Views with ids but no binding expression, so mapBindings puts textView in slot 4 and view in
     * slot 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.view, 5);
    }

    public ItemMusicSongFavoriteBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemMusicSongFavoriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing here is observed; slot 3 goes to tvArtist and slot 2
        // to tvSong, following the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (SquareImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[5]
            );
        this.favoriteSongRoot.setTag(null);
        this.imSongIcon.setTag(null);
        this.tvArtist.setTag(null);
        this.tvSong.setTag(null);
        // Attaches this binding to the root under R.id.dataBinding, so it can be looked up from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // Runs after the field initializers, so it replaces the all-ones start value of
        // mDirtyFlags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 12 is the item variable's id here; any other id changes nothing and returns false.
        if (12 == variableId) {
            this.mItem = (FavoriteSongView) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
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
    public void executeBindings() {
        // Snapshot and clear under the lock, so a setVariable during binding sets fresh bits and
        // schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemArtist = null;
        String itemCoverUrl = null;
        String itemName = null;
        FavoriteSongView item = mItem;

        // For example, after setVariable the flags are 0x1, and 0x1 & 0x3 is nonzero, so all three
        // views are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.artist
                    itemArtist = item.getArtist();
                    // read item.coverUrl
                    itemCoverUrl = item.getCoverUrl();
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageviewKt.setThumbnailUrl(this.imSongIcon, itemCoverUrl, null, null);
            TextViewBindingAdapter.setText(this.tvArtist, itemArtist);
            TextViewBindingAdapter.setText(this.tvSong, itemName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
