/*
 * Binds the photo crop screen to its view model. Three LiveData values (toolbar progress, bitmap
 * and caption) and the plain isAlbum flag drive the button, the crop image, the caption text and
 * the included progress app bar. A change arrives through setVariable or a LiveData observer, sets
 * a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits and
 * updates only the views whose inputs changed. Clicks on the caption and the button go through one
 * callback method, which publishes an event on the view model. The included app bar binding is
 * given the same invalidation, lifecycle owner and pending-binding checks.
 */
package com.selvevan.zoe.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selvevan.zoe.ui.binding.ViewKt;
import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.jaltatec.cropiwa.CropIwaView;
import com.selvevan.zoe.R;
import com.selvevan.zoe.generated.callback.OnClickListener;
import com.selvevan.zoe.ui.photos.CropPhotoViewModel;

public class ActivityCropPhotoBindingImpl extends ActivityCropPhotoBinding implements OnClickListener.Listener {

    /**
     * Six bound slots: slot 0 is the root, which includes the progress app bar layout into slot 4.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"appbar_lesbos_progress"},
            new int[] {4},
            new int[] {R.layout.appbar_lesbos_progress});
        // Slot 5 holds the cl_root view, which is found by its id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_root, 5);
    }
    // views
    public final AppbarLesbosProgressBinding mboundView0;
    @NonNull
    public final CoordinatorLayout mboundView01;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback85;
    @Nullable
    public final View.OnClickListener mCallback86;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * all-invalidated bit 0x10. The flag mapping at the end lists what each bit means.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated views and fills a six-slot array using sIncludes and
     * sViewsWithIds; the private constructor then casts each slot to its view type.
     */
    public ActivityCropPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCropPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching the LiveData registrations with ids 0, 1 and 2 made in
        // executeBindings. Slots 5, 3, 1 and 2 become clRoot, fab, ivCrop and tvCaption.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[5]
            , (ExtendedFloatingActionButton) bindings[3]
            , (CropIwaView) bindings[1]
            , (TextView) bindings[2]
            );
        this.fab.setTag(null);
        this.ivCrop.setTag(null);
        this.mboundView0 = (AppbarLesbosProgressBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tvCaption.setTag(null);
        // Storing the binding under R.id.dataBinding lets it be looked up again from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback85 = new OnClickListener(this, 1);
        // Source ids 1 (caption text listener) and 2 (this button listener) are what
        // _internalCallbackOnClick switches on.
        mCallback86 = new OnClickListener(this, 2);
        // Schedules the first full bind so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the all-invalidated bit alone covers every
                // input: each mask tested in executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
        }
        // The included app bar is invalidated too, so its own bindings run again when
        // executeBindingsOn is called for it.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending while any bit is still set here or in the included app bar binding.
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

    /**
     * Only the view model id is handled; any other id leaves the binding unchanged and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the id of the viewModel variable
        if (32 == variableId) {
            this.mViewModel = (CropPhotoViewModel) variable;
            synchronized(this) {
                // Bit 0x8 forces every input taken from the view model to be re-read, since every
                // data mask in executeBindings contains it.
                mDirtyFlags |= 0x8L;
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
        // Passed on to the included binding so that its LiveData are observed with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateLiveDataRegistration calls: 0 is toolbar progress, 1 is
        // bitmap, 2 is caption. A true return means a rebind is needed; any unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelToolbarProgress((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBitmap((MutableLiveData<Bitmap>) object, fieldId);
            case 2 :
                return onChangeViewModelCaption((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for any change of the observed object
    private boolean onChangeViewModelToolbarProgress(MutableLiveData<Boolean> ViewModelToolbarProgress, int fieldId) {
        // Marks only the progress input, so the next pass updates the button visibility and the
        // app bar progress but leaves the image and caption alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBitmap(MutableLiveData<Bitmap> ViewModelBitmap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCaption(MutableLiveData<String> ViewModelCaption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets a fresh bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelToolbarProgress = null;
        LiveData<Bitmap> viewModelBitmap = null;
        LiveData<String> viewModelCaption = null;
        String viewModelCaptionGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelToolbarProgress = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxInverseViewModelToolbarProgress = false;
        boolean isAlbum = false;
        boolean caption = false;
        CropPhotoViewModel viewModel = mViewModel;
        Bitmap viewModelBitmapGetValue = null;
        Boolean viewModelToolbarProgressGetValue = null;

        // Skips every read when none of the five input bits is set.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is all invalidated, view model, or toolbar progress. Registering slot 0 again,
            // even with null, replaces whatever that slot observed before, so a new view model
            // takes over from the old one.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarProgress
                        viewModelToolbarProgress = viewModel.getToolbarProgress();
                    }
                    updateLiveDataRegistration(0, viewModelToolbarProgress);

                    if (viewModelToolbarProgress != null) {
                        // read viewModel.toolbarProgress.getValue()
                        viewModelToolbarProgressGetValue = viewModelToolbarProgress.getValue();
                    }

                    // safeUnbox turns null into false. For example, progress true passes false to
                    // setShow for the button, while progress false or null passes true.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelToolbarProgress = ViewDataBinding.safeUnbox(viewModelToolbarProgressGetValue);

                    // the fab is shown while no progress is running
                    androidxDatabindingViewDataBindingSafeUnboxInverseViewModelToolbarProgress = ViewDataBinding.safeUnbox(Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxViewModelToolbarProgress));
            }
            // isAlbum is a plain call, not LiveData, so it is re-read only when the view model is
            // set or everything is invalidated (0x18).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAlbum
                        isAlbum = viewModel.isAlbum();
                    }
            }
            // 0x1a adds the bitmap bit. With no view model or an empty LiveData the bitmap stays
            // null, and null is still handed to the crop view.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bitmap
                        viewModelBitmap = viewModel.getBitmap();
                    }
                    updateLiveDataRegistration(1, viewModelBitmap);

                    if (viewModelBitmap != null) {
                        // read viewModel.bitmap.getValue()
                        viewModelBitmapGetValue = viewModelBitmap.getValue();
                    }
            }
            // 0x1c adds the caption bit. The local named caption holds whether the caption value
            // is null, not the text itself.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.caption
                        viewModelCaption = viewModel.getCaption();
                    }
                    updateLiveDataRegistration(2, viewModelCaption);

                    if (viewModelCaption != null) {
                        // read viewModel.caption.getValue()
                        viewModelCaptionGetValue = viewModelCaption.getValue();
                    }

                    caption = viewModelCaptionGetValue == null;
                if((dirtyFlags & 0x1cL) != 0) {
                    if(caption) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on a full invalidation, because they are fixed at
            // construction.
            this.fab.setOnClickListener(mCallback86);
            this.tvCaption.setOnClickListener(mCallback85);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ViewKt.setShow(this.fab, androidxDatabindingViewDataBindingSafeUnboxInverseViewModelToolbarProgress);
            // The app bar receives the raw Boolean, which may be null, not the unboxed value.
            this.mboundView0.setProgress(viewModelToolbarProgressGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.ivCrop.setImage(viewModelBitmapGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null caption shows the caption_hint string; an empty string is shown as it is.
            TextViewBindingAdapter.setText(this.tvCaption, ((caption) ? (tvCaption.getResources().getString(R.string.caption_hint)) : (viewModelCaptionGetValue)));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            ViewKt.setShow(this.tvCaption, isAlbum);
        }
        // Runs the included app bar's pending bindings after this layout's own, so the progress
        // value just set is applied in the same pass.
        executeBindingsOn(this.mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Id 1 comes from the caption text and publishes the event that opens the caption screen.
        // Id 2 comes from the button and publishes the crop event. With no view model set, a click
        // does nothing; other ids are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                CropPhotoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNull = false;

                androidxDatabindingViewDataBindingSafeUnboxViewModelNull = (viewModel) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelNull) {

                    viewModel.getEvents().publish(CropPhotoViewModel.CropPhotoViewModelEvents.OpenCaptionScreen.INSTANCE);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                CropPhotoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNull = false;

                androidxDatabindingViewDataBindingSafeUnboxViewModelNull = (viewModel) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelNull) {

                    viewModel.getEvents().publish(CropPhotoViewModel.CropPhotoViewModelEvents.CropImage.INSTANCE);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.toolbarProgress
        flag 1 (0x2L): viewModel.bitmap
        flag 2 (0x4L): viewModel.caption
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): all bindings invalidated
        flag 5 (0x20L): viewModel.caption has a value
        flag 6 (0x40L): viewModel.caption is null
    flag mapping end*/
}
