/*
 * Binds a favorite-song row: the cover image and artist name come from the item's favoriteSong,
 * and the play and pause icons come from a LiveData on item.song. setVariable marks the item
 * dirty, and onFieldChange marks the isPlaying LiveData dirty when its value changes.
 * executeBindings then recomputes only the parts those dirty bits touch. Clicks on the cover and
 * the logo container go through _internalCallbackOnClick, which reads the current item at click
 * time.
 */
package com.selvevan.zoe.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selvevan.zoe.ui.binding.ImageviewKt;
import com.selvevan.zoe.ui.binding.ViewKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvevan.zoe.R;
import com.selvevan.zoe.generated.callback.OnClickListener;
import com.selvevan.zoe.model.entity.SongDetail;
import com.selvevan.zoe.model.entity.view.FavoriteSongView;
import com.selvevan.zoe.model.entity.view.UserDetailItemView;
import com.selvevan.zoe.ui.view.SquareImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ItemUserDetailFavoriteSongBindingImpl extends ItemUserDetailFavoriteSongBinding implements OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no bound expression go to slots 6 and 7 of the eight-slot
        // bindings array. Slot 0 holds the root and slots 1 to 5 hold the bound views.
        sViewsWithIds.put(R.id.tv_listen, 6);
        sViewsWithIds.put(R.id.im_spotify, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemUserDetailFavoriteSongBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemUserDetailFavoriteSongBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, for item.song.isPlaying. The casts follow
        // the base constructor's parameter order, which is why slot 7 (imSpotify) comes first and
        // slot 6 (tvListen) comes last.
        super(bindingComponent, root, 1
            , (ImageView) bindings[7]
            , (SquareImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        this.ivCover.setTag(null);
        this.ivPause.setTag(null);
        this.ivPlay.setTag(null);
        this.listenOnSpotifyLogo.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvArtistName.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback39 = new OnClickListener(this, 1);
        mCallback40 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x4 falls inside both the 0x6 and 0x7 masks, so one
                // invalidation reloads the cover, the text, the icons and the listeners.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            this.mItem = (UserDetailItemView.FavoriteSong) variable;
            synchronized(this) {
                // Setting the item raises only 0x2. That re-reads favoriteSong and re-evaluates
                // isPlaying but does not reattach the listeners, which read mItem at click time
                // anyway.
                mDirtyFlags |= 0x2L;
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
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings. Returning true tells the
                // library that a rebind is needed.
                return onChangeItemSongIsPlaying((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSongIsPlaying(MutableLiveData<Boolean> itemSongIsPlaying, int fieldId) {
        // field id 0 stands for any change of the observed value
        if (fieldId == 0) {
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
            mDirtyFlags = 0;
        }
        LiveData<Boolean> itemSongIsPlaying = null;
        String artistCoverUrl = null;
        String artistArtist = null;
        FavoriteSongView artist = null;
        SongDetail itemSong = null;
        boolean itemSongIsPlayingViewDataBindingSafeUnbox = false;
        boolean itemSongIsNotPlaying = false;
        UserDetailItemView.FavoriteSong item = mItem;
        Boolean itemSongIsPlayingGetValue = null;

        // Example: when only isPlaying changes, dirtyFlags is 0x1. The 0x6 block is skipped, and
        // only the play and pause icons are updated below.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    // read item.favoriteSong
                    artist = item.getFavoriteSong();
                }
                if (artist != null) {
                    // read item.favoriteSong.cover_url
                    artistCoverUrl = artist.getCoverUrl();
                    // read item.favoriteSong.artist
                    artistArtist = artist.getArtist();
                }
            }

                if (item != null) {
                    // read item.song
                    itemSong = item.getSong();
                }

                if (itemSong != null) {
                    // read item.song.isPlaying
                    itemSongIsPlaying = itemSong.isPlaying();
                }

                // Registering on every pass moves the observer when the item or song now points at
                // a different LiveData, and passing null removes it. Changes are delivered only
                // while a lifecycle owner is set.
                updateLiveDataRegistration(0, itemSongIsPlaying);

                if (itemSongIsPlaying != null) {
                    // read item.song.isPlaying.getValue()
                    itemSongIsPlayingGetValue = itemSongIsPlaying.getValue();
                }

                // read ViewDataBinding.safeUnbox(item.song.isPlaying.getValue())
                itemSongIsPlayingViewDataBindingSafeUnbox = ViewDataBinding.safeUnbox(itemSongIsPlayingGetValue);
                // read !(ViewDataBinding.safeUnbox(item.song.isPlaying.getValue()))
                itemSongIsNotPlaying = ViewDataBinding.safeUnbox(Boolean.valueOf(!itemSongIsPlayingViewDataBindingSafeUnbox));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only on a full rebind because they never change; the item is
            // looked up when the click happens.
            this.ivCover.setOnClickListener(mCallback39);
            this.listenOnSpotifyLogo.setOnClickListener(mCallback40);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // This runs for item changes and full rebinds. With a null item or favoriteSong, the
            // URL and text are null, and the placeholder drawable is still passed.
            ImageviewKt.loadImage(this.ivCover, artistCoverUrl, AppCompatResources.getDrawable(this.ivCover.getContext(), R.drawable.placeholder_avatar), null);
            TextViewBindingAdapter.setText(this.tvArtistName, artistArtist);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // ivPause gets the isPlaying value and ivPlay gets its negation, so setShow always
            // receives opposite values for the two icons.
            ViewKt.setShow(this.ivPause, itemSongIsPlayingViewDataBindingSafeUnbox);
            ViewKt.setShow(this.ivPlay, itemSongIsNotPlaying);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // Each case re-reads mItem, so a click after the item is replaced reaches the new item's
        // handler. A null item or a null handler does nothing.
        switch(sourceId) {
            case 2: {
                UserDetailItemView.FavoriteSong item = mItem;
                if (item != null) {
                    // read item.onLogoClick
                    Function1<UserDetailItemView.FavoriteSong, Unit> itemOnLogoClick = item.getOnLogoClick();
                    if (itemOnLogoClick != null) {
                        itemOnLogoClick.invoke(item);
                    }
                }
                break;
            }
            case 1: {
                UserDetailItemView.FavoriteSong item = mItem;
                if (item != null) {
                    // read item.onCoverClick
                    Function1<UserDetailItemView.FavoriteSong, Unit> itemOnCoverClick = item.getOnCoverClick();
                    if (itemOnCoverClick != null) {
                        itemOnCoverClick.invoke(item);
                    }
                }
                break;
            }
        }
    }
    /**
     * Both listeners are created once in the constructor and reused for every item bound to this
     * row.
     */
    public final View.OnClickListener mCallback39;
    public final View.OnClickListener mCallback40;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.song.isPlaying
        flag 1 (0x2L): item
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
