/*
 * Binds a FavoriteArtistView to a row. The root is made invisible when there is no artist, the
 * square image loads the cover URL with an avatar placeholder, the name goes to the text view, and
 * the play and pause icons toggle from the song's isPlaying LiveData. setArtist, setOnClick and
 * that LiveData set dirty bits that executeBindings consumes. A click on the root passes the
 * current artist to onClick.
 */
package com.selvevan.zoe.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selvevan.zoe.ui.binding.ImageviewKt;
import com.selvevan.zoe.ui.binding.ViewKt;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.R;

public class LayoutUserDetailFavoriteArtistBindingImpl extends LayoutUserDetailFavoriteArtistBinding implements com.selvevan.zoe.generated.callback.OnClickListener.Listener {

    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final com.selvevan.zoe.ui.view.SquareImageView mboundView1;
    public final android.view.View.OnClickListener mCallback130;

    /**
     * Bits: 0x1 song isPlaying changed, 0x2 artist replaced, 0x4 onClick replaced, 0x8 full
     * rebind. invalidateAll in the constructor replaces the initial -1 with 0x8.
     */
    public long mDirtyFlags = -1L;

    public LayoutUserDetailFavoriteArtistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects five tagged views: 0 root, 1 cover image, 2 play icon, 3 pause
        // icon, 4 name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private LayoutUserDetailFavoriteArtistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single LiveData slot, id 0, is used for artist.song.isPlaying.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.ivPause.setTag(null);
        this.ivPlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selvevan.zoe.ui.view.SquareImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvArtistName.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback130 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 18 is onClick and id 2 is artist; any other id returns false.
        if (18 == variableId) {
            setOnClick((kotlin.jvm.functions.Function1<com.selvevan.zoe.model.entity.view.FavoriteArtistView,kotlin.Unit>) variable);
        }
        else if (2 == variableId) {
            setArtist((com.selvevan.zoe.model.entity.view.FavoriteArtistView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClick(kotlin.jvm.functions.Function1<com.selvevan.zoe.model.entity.view.FavoriteArtistView,kotlin.Unit> OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            // Bit 0x4 drives no view update, because the click listener reads mOnClick when
            // clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setArtist(com.selvevan.zoe.model.entity.view.FavoriteArtistView Artist) {
        this.mArtist = Artist;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the isPlaying LiveData registered in executeBindings. fieldId 0 sets
                // bit 0x1, and returning true makes the base class rebind.
                return onChangeArtistSong_Playing(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeArtistSong_Playing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ArtistSong_Playing, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvevan.zoe.model.entity.view.FavoriteArtistView artist = mArtist;
        boolean artistSongPlayingUnboximpl = false;
        java.lang.String artistCoverUrl = null;
        com.selvevan.zoe.model.entity.SongDetail artistSong = null;
        java.lang.String artistName = null;
        java.lang.Boolean artistSongPlayingGet = null;
        boolean artistSongNotPlaying = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> artistSongPlaying = null;
        boolean artistNull = false;

        // 0xb covers an artist change, an isPlaying change or a full rebind. The inner 0xa mask
        // leaves out the isPlaying bit, so cover and name are reread only when the artist changes.
        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if (artist != null) {
                    // read artist.coverUrl
                    artistCoverUrl = artist.getCoverUrl();
                    // read artist.name
                    artistName = artist.getName();
                }
                // artistNull is computed and used only under 0xa, so an isPlaying change never
                // toggles the row's visibility.
                artistNull = (artist) == (null);
            }


                if (artist != null) {
                    // read artist.song
                    artistSong = artist.getSong();
                }

                if (artistSong != null) {
                    // read artist.song.isPlaying
                    artistSongPlaying = artistSong.isPlaying();
                }
                // Registering again moves the observer to the current song's LiveData. A null
                // artist or song passes null.
                updateLiveDataRegistration(0, artistSongPlaying);


                // A null LiveData or null value unboxes to false, which gives setShow false for
                // pause and true for play.
                if (artistSongPlaying != null) {
                    // read artist.song.isPlaying.getValue()
                    artistSongPlayingGet = artistSongPlaying.getValue();
                }


                // read safeUnbox(artist.song.isPlaying.getValue())
                artistSongPlayingUnboximpl = ViewDataBinding.safeUnbox(artistSongPlayingGet);
                // read !safeUnbox(artist.song.isPlaying.getValue())
                artistSongNotPlaying = !artistSongPlayingUnboximpl;
        }
        // Example: isPlaying posts true with nothing else changed, so dirty is 0x1. Cover, name
        // and visibility are skipped, and setShow gets true for pause and false for play.
        if ((dirtyFlags & 0xbL) != 0) {
            ViewKt.setShow(this.ivPause, artistSongPlayingUnboximpl);
            ViewKt.setShow(this.ivPlay, artistSongNotPlaying);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback130);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewKt.setInvisible(this.mboundView0, artistNull);
            // The placeholder is resolved from the image view's context on every artist change. A
            // null artist passes a null URL.
            ImageviewKt.loadImage(this.mboundView1, artistCoverUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.placeholder_avatar), null);
            TextViewBindingAdapter.setText(this.tvArtistName, artistName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.selvevan.zoe.model.entity.view.FavoriteArtistView artistGet;
        kotlin.jvm.functions.Function1<com.selvevan.zoe.model.entity.view.FavoriteArtistView,kotlin.Unit> onClickGet;

        // artist
        artistGet = mArtist;
        // onClick.invoke(artist)
        kotlin.Unit onClickInvokeArtist = null;
        // onClick != null
        boolean onClickJavaLangObjectNull = false;
        // onClick
        onClickGet = mOnClick;


        // onClick != null
        onClickJavaLangObjectNull = (onClickGet) != (null);

        // The artist is read at click time and may be null. The lambda's result is not used.
        if (onClickJavaLangObjectNull) {


            onClickInvokeArtist = onClickGet.invoke(artistGet);
        }
    }

}
