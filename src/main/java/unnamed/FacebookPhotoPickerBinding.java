/*
 * Binds a photo picker layout to a PickerViewState and an activity reference. Setters and LiveData
 * callbacks only set bits in dirtyFlags under the object's lock and request a rebind.
 * executeBindings later reads and clears those bits and refreshes only the views whose inputs
 * changed: the app bar title from the caption, the recycler view's paged adapter and items, and
 * the state wrapper's load state. The included app bar binding shares the lifecycle owner,
 * invalidation and pending checks, and is executed at the end of each pass.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevan.zoe.R;
import com.selvevan.zoe.ui.photos.picker.facebook.FacebookPhotoPickerActivity;
import com.selvevan.zoe.ui.view.StateWrapperView;
import androidx.lifecycle.MutableLiveData;

public final class FacebookPhotoPickerBinding extends DataBindingBase {
    public static final BindingIncludes INCLUDES = new BindingIncludes(5);
    public final AppBarBinding includedAppBar;
    /**
     * Bits: 1 load state, 2 caption, 4 items, 8 activity reference, 16 view state, 32 full
     * invalidation; starting at -1 sets every bit until the constructor's invalidateAll.
     */
    public long dirtyFlags = (long) -1;

    static {
        String[] layoutNames = {"appbar_lesbos_bindable"};
        // Registers the included app bar layout, whose binding the private constructor reads from
        // slot 4.
        INCLUDES.setIncludes(1, new int[]{4}, new int[]{R.layout.appbar_lesbos_bindable}, layoutNames);
    }

    public FacebookPhotoPickerBinding(View view) {
        this(view, mapBindings(view, 5, INCLUDES, null));
    }

    private FacebookPhotoPickerBinding(View view, Object[] bindings) {
        // Slots: 0 root coordinator, 1 linear layout, 2 state wrapper, 3 recycler view, 4 app bar
        // binding.
        super(null, view, (RecyclerView) bindings[3], (StateWrapperView) bindings[2]);

        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);

        AppBarBinding appBar = (AppBarBinding) bindings[4];
        this.includedAppBar = appBar;
        if (appBar != null) {
            appBar.mContainingBinding = this;
        }

        recyclerView.setTag(null);
        stateWrapperView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Taking and clearing the flags under the lock means a change arriving mid-pass sets fresh
        // bits and leads to another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ActivityRef activityRef = this.activityRef;
        PickerViewState viewState = this.viewState;
        PickerItems items = null;
        String title = null;
        // 60 is 32|16|8|4: items and adapter refresh on invalidation, a new view state, a new
        // activity reference or an items change.
        long itemsFlags = flags & 60L;
        LoadingFooterAdapter adapter = itemsFlags != 0L && activityRef != null
                ? ((FacebookPhotoPickerActivity) activityRef).adapter : null;

        LoadState loadState;
        // 63 covers every bit; 49 (32|16|1) gates the load state and 50 (32|16|2) the caption. For
        // example, a caption change sets only bit 2: 2&50 is nonzero so the title is re-read,
        // while 2&49 and 2&60 are zero, leaving load state and adapter untouched.
        if ((flags & 63L) != 0L) {
            if ((flags & 49L) != 0L) {
                LiveData loadStateLiveData;
                if (viewState != null) {
                    loadStateLiveData = viewState.loadStateLiveData;
                } else {
                    loadStateLiveData = null;
                }
                // Moves the observer in slot 0 to the current LiveData, or drops it when there is
                // none, so later changes come through onFieldChange with localFieldId 0.
                this.updateLiveDataRegistration(0, loadStateLiveData);
                if (loadStateLiveData != null) {
                    loadState = (LoadState) loadStateLiveData.getValue();
                } else {
                    loadState = null;
                }
            } else {
                loadState = null;
            }

            if ((flags & 50L) != 0L) {
                LiveData captionLiveData;
                if (viewState != null) {
                    captionLiveData = viewState.captionLiveData;
                } else {
                    captionLiveData = null;
                }
                this.updateLiveDataRegistration(1, captionLiveData);
                if (captionLiveData != null) {
                    title = (String) captionLiveData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }

            if (itemsFlags != 0L) {
                LiveData itemsLiveData;
                if (viewState != null) {
                    itemsLiveData = viewState.itemsLiveData;
                } else {
                    itemsLiveData = null;
                }
                this.updateLiveDataRegistration(2, itemsLiveData);
                if (itemsLiveData != null) {
                    items = (PickerItems) itemsLiveData.getValue();
                }
            }
        } else {
            items = null;
            loadState = null;
        }

        if ((flags & 50L) != 0L) {
            this.includedAppBar.setTitle(title);
        }

        if (itemsFlags != 0L) {
            Helpers.setPagedAdapter(this.recyclerView, adapter, items);
        }

        if ((flags & 49L) != 0L) {
            ChatUiSupport.showLoadState(this.stateWrapperView, loadState);
        }

        // Runs the include's own pending bindings in this same pass.
        this.includedAppBar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (includedAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone is enough, since every mask in executeBindings contains it.
            this.dirtyFlags = 32L;
        }

        this.includedAppBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Slot ids match the registrations in executeBindings: 0 load state, 1 caption, 2 items;
        // only a fieldId of 0 marks anything dirty.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                } else {
                    LiveData liveData = (LiveData) object;
                    return this.onChangeStateLiveData(fieldId);
                }
            } else {
                MutableLiveData liveState = (MutableLiveData) object;
                return this.onChangeUiState(fieldId);
            }
        } else {
            ChangeHolder changeHolder = (ChangeHolder) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    changed = true;
                }
            }

            return changed;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The include needs the same owner so its LiveData observers follow this lifecycle.
        this.includedAppBar.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {

        // Id 19 holds the activity reference and 20 the view state; any other id returns false as
        // not handled.
        if (19 == variableId) {
            this.activityRef = (ActivityRef) value;
            synchronized (this) {
                this.dirtyFlags |= (long) 8;
            }

            this.notifyPropertyChanged(19);
            this.requestRebind();
        } else {
            if (20 != variableId) {
                return false;
            }

            this.setViewState((PickerViewState) value);
        }

        return true;
    }

    public final boolean onChangeStateLiveData(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= (long) 4;
                return true;
            }
        }
    }

    public final boolean onChangeUiState(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= (long) 2;
                return true;
            }
        }
    }

    /**
     * Sets bit 16, which every mask contains, so the next pass re-reads all three LiveData from
     * the new state and re-registers their observers.
     */
    public final void setViewState(PickerViewState viewState) {
        this.viewState = viewState;
        synchronized (this) {
            this.dirtyFlags |= (long) 16;
        }

        this.notifyPropertyChanged(20);
        this.requestRebind();

    }
}
