/*
 * Binds the song picker screen. Values flow from the view model's LiveData (toolbar progress,
 * favourite song, search query and result items) and from the view (adapter, decoration and delete
 * click) onto an EditText, labels, two layouts, a RecyclerView and two included bindings, and
 * typed text flows back into the query. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and refreshes just the views whose masks match. The included bindings are invalidated,
 * checked and flushed together with this one.
 */
package com.selvevan.zoe.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selvevan.zoe.ui.binding.RecyclerviewKt;
import com.selvevan.zoe.ui.binding.ViewKt;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;


public class ActivitySpotifyPickerSongBindingImpl extends ActivitySpotifyPickerSongBinding implements com.selvevan.zoe.generated.callback.OnClickListener.Listener {

    /**
     * Nine binding slots in all: the layout included under view 0 is stored in slot 7 and the one
     * under view 3 in slot 8, which is where the constructor finds mboundView0 and mboundView31.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_lesbos_progress"},
            new int[] {7},
            new int[] {com.selvevan.zoe.R.layout.appbar_lesbos_progress});
        sIncludes.setIncludes(3, 
            new String[] {"item_music_song"},
            new int[] {8},
            new int[] {com.selvevan.zoe.R.layout.item_music_song});
    }
    // views
    @Nullable
    public final com.selvevan.zoe.databinding.AppbarLesbosProgressBinding mboundView0;
    @NonNull
    public final android.widget.EditText mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @Nullable
    public final com.selvevan.zoe.databinding.ItemMusicSongBinding mboundView31;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback156;

    /**
     * Maps the inflated tree into 9 slots, using sIncludes to place the included bindings, then
     * hands the array to the private constructor.
     */
    public ActivitySpotifyPickerSongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, null));
    }
    private ActivitySpotifyPickerSongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData fields, matching local field ids 0 to 3 in
        // onFieldChange; slot 0 is the root layout and slot 6 the song list.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (com.selvevan.zoe.databinding.AppbarLesbosProgressBinding) bindings[7];
        // Registering it as contained routes the included binding's rebind requests through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        // Clearing the tag removes the marker that was used to locate this view during mapping.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.selvevan.zoe.databinding.ItemMusicSongBinding) bindings[8];
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.spotifyPickerSongRoot.setTag(null);
        this.spotifyPickerSongsList.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback156 = new com.selvevan.zoe.generated.callback.OnClickListener(this, 1);
        // mDirtyFlags still holds its all-ones initial value here; invalidateAll replaces it with
        // 0x40 so the first pass binds everything once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, yet it is part of every mask in executeBindings (0x61,
                // 0x62, 0x64, 0x78, 0x50). The next pass therefore re-reads every value, and it
                // also attaches the text watcher and the click listener, which no other bit does.
                mDirtyFlags = 0x40L;
        }
        // The included bindings keep their own flags, so they are invalidated separately and
        // outside this lock.
        mboundView0.invalidateAll();
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work counts as pending if this binding or either included binding has dirty bits, so a
        // caller that flushes only when something is pending also flushes the includes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 31 stores the view and sets bit 0x10, and id 32 stores the view model and sets 0x20.
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        boolean variableSet = true;
        if (31 == variableId) {
            this.mView = (com.selvevan.zoe.ui.preferences.spotify.picker.SpotifyPickerSongView) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(31);
            // The rebind is only requested here and values are read later in executeBindings, so
            // several setters in a row cost a single pass.
            super.requestRebind();
        }
        else if (32 == variableId) {
            this.mViewModel = (com.selvevan.zoe.ui.preferences.spotify.picker.SpotifyPickerSongViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration slots used in executeBindings: 0 toolbar
        // progress, 1 favourite song, 2 query, 3 items. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelToolbarProgress((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelFavoriteSong((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelQuery((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelItems((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelToolbarProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelToolbarProgress, int fieldId) {
        // Only field id 0 counts as a change of the LiveData value; it sets bit 0x1 and returns
        // true so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFavoriteSong(androidx.lifecycle.LiveData<com.selvevan.zoe.model.entity.view.FavoriteSongView> ViewModelFavoriteSong, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuery(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.MutableLiveData<java.util.List<com.selvevan.zoe.ui.DataBoundItem>> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a change that arrives while
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelQueryGetValue = null;
        com.selvevan.zoe.ui.DataBoundAdapter viewAdapter = null;
        java.util.List<com.selvevan.zoe.ui.DataBoundItem> viewModelItemsGetValue = null;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration viewDecoration = null;
        // Reading the variables once into locals makes the whole pass use the same view and view
        // model even if setters run meanwhile.
        com.selvevan.zoe.ui.preferences.spotify.picker.SpotifyPickerSongView view = mView;
        com.selvevan.zoe.ui.preferences.spotify.picker.SpotifyPickerSongViewModel viewModel = mViewModel;
        boolean viewModelQueryGetValueNotEmpty = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelToolbarProgress1 = null;
        java.lang.Boolean viewModelToolbarProgressGetValue = null;
        boolean viewModelFavoriteSongJavaLangObjectNull = false;
        androidx.lifecycle.LiveData<com.selvevan.zoe.model.entity.view.FavoriteSongView> viewModelFavoriteSong1 = null;
        com.selvevan.zoe.model.entity.view.FavoriteSongView viewModelFavoriteSongGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuery = null;
        boolean viewModelQueryGetValueJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.util.List<com.selvevan.zoe.ui.DataBoundItem>> viewModelItems = null;

        // 0x78 covers items, view, view model and full rebind. The adapter comes from the view but
        // is applied in one call together with the items list, so a change to either one needs the
        // adapter.
        if ((dirtyFlags & 0x78L) != 0) {



                    if (view != null) {
                        // read view.adapter
                        viewAdapter = view.getAdapter();
                    }
                // The decoration depends only on the view, so it is refetched only for bit 0x10 or
                // a full rebind; a new view model alone (0x20) leaves it untouched.
                if ((dirtyFlags & 0x50L) != 0) {

                    if (view != null) {
                        // read view.decoration()
                        viewDecoration = view.decoration();
                    }
                }
        }
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means a full rebind, a new view model or a toolbar progress change; each block
            // below follows this pattern with its own LiveData bit.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarProgress
                        viewModelToolbarProgress1 = viewModel.toolbarProgress;
                    }
                    // Re-pointing observer slot 0 at the current view model's LiveData lets a
                    // replaced view model stop driving this binding while its successor starts to.
                    updateLiveDataRegistration(0, viewModelToolbarProgress1);


                    if (viewModelToolbarProgress1 != null) {
                        // read viewModel.toolbarProgress.getValue()
                        viewModelToolbarProgressGetValue = viewModelToolbarProgress1.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.favoriteSong
                        viewModelFavoriteSong1 = viewModel.favoriteSong;
                    }
                    updateLiveDataRegistration(1, viewModelFavoriteSong1);


                    if (viewModelFavoriteSong1 != null) {
                        // read viewModel.favoriteSong.getValue()
                        viewModelFavoriteSongGetValue = viewModelFavoriteSong1.getValue();
                    }


                    // read (viewModel.favoriteSong.getValue()) != null
                    viewModelFavoriteSongJavaLangObjectNull = (viewModelFavoriteSongGetValue) != (null);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.query
                        viewModelQuery = viewModel.query;
                    }
                    updateLiveDataRegistration(2, viewModelQuery);


                    if (viewModelQuery != null) {
                        // read viewModel.query.getValue()
                        viewModelQueryGetValue = viewModelQuery.getValue();
                    }


                    // read (viewModel.query.getValue()) != null
                    viewModelQueryGetValueJavaLangObjectNull = (viewModelQueryGetValue) != (null);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelQueryGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x78L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    updateLiveDataRegistration(3, viewModelItems);


                    if (viewModelItems != null) {
                        // read viewModel.items.getValue()
                        viewModelItemsGetValue = viewModelItems.getValue();
                    }
            }
        }

        // batch finished

        if ((dirtyFlags & 0x64L) != 0) {
            // Null and empty queries both give false. Null takes the else branch and copies the
            // false null check, "" gives !isEmpty() = false, and "rock" gives true.
            if(viewModelQueryGetValueJavaLangObjectNull) {

                    // read !viewModel.query.getValue().isEmpty()
                    viewModelQueryGetValueNotEmpty = !(viewModelQueryGetValue.isEmpty());
            }
            else {

                    viewModelQueryGetValueNotEmpty = viewModelQueryGetValueJavaLangObjectNull;
            }
        }

        if ((dirtyFlags & 0x61L) != 0) {

            // The LiveData's Boolean is passed through as is, so it can be null before any value
            // is set.
            this.mboundView0.setProgress(viewModelToolbarProgressGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged, so
            // echoing back what the user just typed does not reset the cursor or cycle through the
            // watcher.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelQueryGetValue);
            ViewKt.setShow(this.mboundView5, viewModelQueryGetValueNotEmpty);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on a full rebind (bit 0x40), since neither the watcher nor the click
            // listener changes after construction.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback156);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The label and the song row both show only while the favourite song is non-null, and
            // the row's binding receives the song itself, possibly null.
            ViewKt.setShow(this.mboundView2, viewModelFavoriteSongJavaLangObjectNull);
            ViewKt.setShow(this.mboundView3, viewModelFavoriteSongJavaLangObjectNull);
            this.mboundView31.setItem(viewModelFavoriteSongGetValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            RecyclerviewKt.setCustomDecoration(this.spotifyPickerSongsList, viewDecoration);
        }
        if ((dirtyFlags & 0x78L) != 0) {

            // Adapter and items go in together, whichever of them changed, so the list always gets
            // a matching pair.
            RecyclerviewKt.setDataBoundAdapter(this.spotifyPickerSongsList, viewAdapter, viewModelItemsGetValue);
        }
        // batch finished
        executeBindingsOn(this.mboundView0);
        executeBindingsOn(this.mboundView31);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.selvevan.zoe.ui.preferences.spotify.picker.SpotifyPickerSongView view = null;



        // trigger user's callback
        view = mView;

        // mView is read once so a concurrent setVariable cannot clear it between the check and the
        // call, and without a view the click is ignored. sourceId is not consulted, because the
        // only callback here uses id 1.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            view.deleteFavoriteSongClick();
        }
    }
    // Listeners for included layouts
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner to both included bindings lets their LiveData observers follow the
        // same lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in mboundView1 and stores the text into viewModel.query. The
        // resulting LiveData change sets bit 0x4 and triggers a rebind, where setText sees the
        // same text and does nothing. If the view model or its query is null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.query.getValue()
            //         is viewModel.query.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            com.selvevan.zoe.ui.preferences.spotify.picker.SpotifyPickerSongViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.query
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuery = null;
            // viewModel.query != null
            boolean viewModelQueryJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // read viewModel.query
                viewModelQuery = viewModel.query;

                viewModelQueryJavaLangObjectNull = (viewModelQuery) != (null);
                if (viewModelQueryJavaLangObjectNull) {




                    // setValue requires the main thread, which holds here because text watchers
                    // fire on it.
                    viewModelQuery.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.toolbarProgress
        flag 1 (0x2L): viewModel.favoriteSong
        flag 2 (0x4L): viewModel.query
        flag 3 (0x8L): viewModel.items
        flag 4 (0x10L): view
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.query.getValue() == null
        flag 8 (0x100L): viewModel.query.getValue() != null
    flag mapping end*/
}
