/*
 * Binds the album photos screen to its handler and view model: a photo grid RecyclerView, a state
 * wrapper view and an app bar. Setting either variable, or a change in the observed photos or
 * state LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits and pushes only the affected values into the views. The bits are 1 for photos
 * LiveData, 2 for state LiveData, 4 for the handler, 8 for the view model and 16 for everything.
 * The handler is cast to AlbumPhotosActivity to read its adapter, layout manager and state
 * messages.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevan.zoe.R;
import com.selvevan.zoe.ui.preferences.AlbumPhotosActivity;
import com.selvevan.zoe.ui.view.StateWrapperView;

import java.util.HashMap;
import java.util.List;

public final class AlbumPhotosBinding extends AlbumPhotosBindingBase {
    /**
     * Maps the ids of layout views that have no binding expressions to their slots in the
     * mapBindings array; here only the app bar, at slot 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 16.
     */
    public long mDirtyFlags = -1L;
    public final StateWrapperView stateView;

    static {
        sViewsWithIds.put(R.id.appbar, 3);
    }

    public AlbumPhotosBinding(View view) {
        // mapBindings fills 4 slots: 0 is the root LinearLayout, 1 the state view, 2 the photo
        // RecyclerView and 3 the app bar root, which is wrapped in its own AppbarBinding only when
        // present.
        Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(view, 4, null, sViewsWithIds);
        Object appbar = bindings[3];
        super(null, view, appbar != null ? AppbarBinding.bind((View) appbar) : null, (RecyclerView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        stateView = (StateWrapperView) bindings[1];
        stateView.setTag(null);
        photosList.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are read and reset under the lock, so a change that arrives while binding runs
        // sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AlbumPhotosHandler activity = this.handler;
        AlbumPhotosViewModel albumViewModel = this.viewModel;
        // 0x1d covers photos, handler, view model and all; any of these means the adapter and
        // photo list are pushed again.
        long adapterFlags = 0x1dL & dirtyFlags;
        HashMap stateMessages;
        GridLayoutManager layoutManager;
        RecyclerAdapter adapter;
        if (adapterFlags != 0L) {
            // The layout manager and state messages depend only on the handler or all (0x14).
            // Example: if only the view model changed (0x8), both stay null here, but the 0x14
            // block below is skipped as well, so the views keep their earlier values.
            if ((dirtyFlags & 0x14L) != 0L && activity != null) {
                AlbumPhotosActivity photosActivity = (AlbumPhotosActivity) activity;
                stateMessages = photosActivity.stateMessages;
                layoutManager = photosActivity.layoutManager;
            } else {
                layoutManager = null;
                stateMessages = null;
            }
            adapter = activity != null ? ((AlbumPhotosActivity) activity).adapter : null;
        } else {
            adapter = null;
            layoutManager = null;
            stateMessages = null;
        }
        List photos;
        CardsState state;
        if ((0x1fL & dirtyFlags) != 0L) {
            if (adapterFlags != 0L) {
                androidx.lifecycle.LiveData photosData;
                if (albumViewModel != null) {
                    photosData = albumViewModel.photos;
                } else {
                    photosData = null;
                }
                // Registers the photos LiveData in observer slot 0, so its later changes come back
                // through onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, photosData);
                if (photosData != null) {
                    photos = (List) photosData.getValue();
                } else {
                    photos = null;
                }
            } else {
                photos = null;
            }
            // 0x1a is state, view model or all.
            if ((dirtyFlags & 0x1aL) != 0L) {
                androidx.lifecycle.LiveData stateData;
                if (albumViewModel != null) {
                    stateData = albumViewModel.state;
                } else {
                    stateData = null;
                }
                // Observer slot 1; changes to the state LiveData arrive with localFieldId 1.
                updateLiveDataRegistration(1, stateData);
                if (stateData != null) {
                    state = (CardsState) stateData.getValue();
                } else {
                    state = null;
                }
            } else {
                state = null;
            }
        } else {
            state = null;
            photos = null;
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            CoroutineDelay.setProgressState(stateView, state);
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            CoroutineDelay.showEmptyState(stateView, stateMessages, null);
            photosList.setLayoutManager(layoutManager);
        }
        if (adapterFlags != 0L) {
            // photos is null when there is no view model or no LiveData value.
            SourceUtil.setRecyclerItems(photosList, adapter, photos);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the all bit, which every mask in executeBindings includes, so the next
            // pass rebinds everything.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object value) {
        boolean changed = false;
        // localFieldId is the observer slot given to updateLiveDataRegistration: 0 for photos and
        // 1 for state; any other slot returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            MutableState2 data = (MutableState2) value;
            return onChangeViewModelLoading(fieldId);
        }
        androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) value;
        // Only fieldId 0 marks the photos bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Variable id 19 stores the handler and marks bit 4, and id 20 goes to setAlbumViewModel;
        // any other id returns false.
        if (19 == variableId) {
            handler = (AlbumPhotosHandler) value;
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(19);
            requestRebind();
        } else {
            if (20 != variableId) {
                return false;
            }
            setAlbumViewModel((AlbumPhotosViewModel) value);
        }
        return true;
    }

    /**
     * Marks the state LiveData bit (2) for fieldId 0 only.
     */
    public final boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the view model, marks bit 8, notifies property 20 and requests a rebind.
     */
    public final void setAlbumViewModel(AlbumPhotosViewModel albumViewModel) {
        this.viewModel = albumViewModel;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }
}
