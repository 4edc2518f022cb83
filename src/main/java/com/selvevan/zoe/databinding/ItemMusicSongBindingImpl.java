/*
 * Shows a FavoriteSongView's cover thumbnail, artist and name in a song row, and hands the current
 * item to an OnItemClickListener when the root ConstraintLayout is clicked. Setting the item,
 * through setItem or setVariable id 12, flags bit 0x1; setting the listener flags 0x2, which only
 * the click handler reads. executeBindings consumes the bits under the lock and redraws the texts
 * and thumbnail whenever the item or everything is dirty.
 */
package com.selvevan.zoe.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selvevan.zoe.ui.binding.ImageviewKt;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.R;
import com.selvevan.zoe.generated.callback.OnClickListener;
import com.selvevan.zoe.model.entity.view.FavoriteSongView;
import com.selvevan.zoe.ui.binding.OnItemClickListener;
import com.selvevan.zoe.ui.view.SquareImageView;

public class ItemMusicSongBindingImpl extends ItemMusicSongBinding implements OnClickListener.Listener {

    // views
    public final ConstraintLayout mboundView0;
    /**
     * Click callback with source id 1, created with this binding as its Listener and attached to
     * the root on a full refresh.
     */
    public final View.OnClickListener mCallback152;

    public ItemMusicSongBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four views are mapped: the root at 0, the cover at 1, the song name at 2 and the artist
        // at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemMusicSongBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SquareImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.imSongIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvArtist.setTag(null);
        this.tvSong.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback152 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit: it attaches the click callback and is part of the
                // 0x5 mask for the texts and cover.
                mDirtyFlags = 0x4L;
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
        if (12 == variableId) {
            // Id 12 goes through setItem, so both paths set the same bit and notify the same way.
            setItem((FavoriteSongView) variable);
        }
        else if (15 == variableId) {
            this.mListener = (OnItemClickListener) variable;
            synchronized(this) {
                // 0x2 is in no executeBindings mask; the new listener takes effect on the next
                // click.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(FavoriteSongView Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        // The 0x1 bit just set falls in the 0x5 mask, so the next pass reloads the name, cover and
        // artist.
        super.requestRebind();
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
        FavoriteSongView item = mItem;
        java.lang.String itemCoverUrl = null;
        java.lang.String itemName = null;
        java.lang.String itemArtist = null;

        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.name
                itemName = item.getName();
                // read item.coverUrl
                itemCoverUrl = item.getCoverUrl();
                // read item.artist
                itemArtist = item.getArtist();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The callback is final and reads mListener itself, so attaching it on a full refresh
            // is enough.
            this.mboundView0.setOnClickListener(mCallback152);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null item, all three values stay null; the last two thumbnail arguments are
            // always null here.
            ImageviewKt.setThumbnailUrl(this.imSongIcon, itemCoverUrl, null, null);
            TextViewBindingAdapter.setText(this.tvArtist, itemArtist);
            TextViewBindingAdapter.setText(this.tvSong, itemName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // item
        FavoriteSongView item = mItem;
        // listener
        OnItemClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // A click with no listener does nothing; a null item is still forwarded.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onItemClick(item);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
