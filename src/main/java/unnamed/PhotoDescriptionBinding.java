/*
 * Data binding for a photo verification screen that shows the current profile photo, an optionally
 * selected new photo and a progress state view, all driven by a ProfileVerificationViewModel. Each
 * change sets bits in dirtyFlags: setVariable marks the view model, live data observers mark their
 * fields through n, and invalidateAll marks everything. executeBindings later reads and clears the
 * bits under the lock and updates only the views whose inputs changed.
 */
package unnamed;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.imageview.ShapeableImageView;
import com.selvevan.zoe.R;
import com.selvevan.zoe.ui.view.StateWrapperView;

public final class PhotoDescriptionBinding extends PhotoDescriptionBindingBase {
    /**
     * Maps layout ids of views that have no binding expressions to their slots, 7 to 11, in the
     * array of bound views.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Pending change bits: 1 selected photo, 2 current photo URL, 4 progress events, 16 view
     * model, 32 full rebind. Within one pass, 64/128 and 256/512 record false/true for the chat
     * verification and sender checks.
     */
    public long dirtyFlags = -1L;
    public final StateWrapperView stateWrapperView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.top_bar, 7);
        sparseIntArray.put(R.id.photo_barrier, 8);
        sparseIntArray.put(R.id.description_barrier, 9);
        sparseIntArray.put(R.id.tv_description, 10);
        sparseIntArray.put(R.id.btns_container, 11);
    }

    public PhotoDescriptionBinding(View view) {
        // Collects the layout's 12 views into an array, using viewsWithIds for the ids it lists,
        // and hands them to the private constructor.
        this(view, ViewDataBinding.m(view, 12, null, viewsWithIds));
    }

    private PhotoDescriptionBinding(View view, Object[] objArr) {
        // The array slots are fixed: 0 is the root layout, 1 the state wrapper, 2 to 4 the images,
        // 5 the comparison group, 6 the info text, 7 the top bar, 10 the description and 11 the
        // compose container; the top bar is wrapped only when present.
        super(null, view, (ComposeView) objArr[11], (Group) objArr[5], (ShapeableImageView) objArr[3], (ShapeableImageView) objArr[2], (ShapeableImageView) objArr[4], objArr[7] != null ? BindingHelper.wrapView((View) objArr[7]) : null, (TextView) objArr[10], (TextView) objArr[6]);
        this.comparisonGroup.setTag(null);
        this.currentPhotoThumbnail.setTag(null);
        this.currentPhotoImage.setTag(null);
        this.selectedPhotoImage.setTag(null);
        ((LinearLayout) objArr[0]).setTag(null);
        this.stateWrapperView = (StateWrapperView) objArr[1];
        this.stateWrapperView.setTag(null);
        this.infoText.setTag(null);
        // Storing the binding under the root's dataBinding tag lets it be looked up from the view;
        // invalidateAll then schedules the first full bind.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        ClickHandler clickHandler;
        ProgressEvent progressEvent;
        Uri value;
        boolean isChatVerification;
        boolean hasSelectedPhoto;
        boolean noSelectedPhoto;
        // Taking and clearing the bits under the lock means that changes arriving during this pass
        // set fresh bits for the next one.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProfileVerificationViewModel profileVerificationViewModel = this.viewModel;
        String str = null;
        // 55 covers every input bit (1, 2, 4, 16, 32); each sub-mask combines one live data bit
        // with the view model and full-rebind bits, for example 49 = 1 + 16 + 32.
        if ((j & 55) != 0) {
            if ((j & 49) != 0) {
                LiveData<Uri> liveData = profileVerificationViewModel != null ? profileVerificationViewModel.selectedPhotoUri : null;
                isChatVerification = profileVerificationViewModel != null ? profileVerificationViewModel.isChatVerification : false;
                // Observes the live data under local id 0, so its changes come back through n with
                // i = 0.
                updateLiveDataRegistration(0, liveData);
                j |= isChatVerification ? 128L : 64L;
                value = liveData != null ? liveData.getValue() : null;
                hasSelectedPhoto = value != null;
                noSelectedPhoto = value == null;
            } else {
                value = null;
                isChatVerification = false;
                hasSelectedPhoto = false;
                noSelectedPhoto = false;
            }
            if ((j & 50) != 0) {
                LiveData<String> liveData2 = profileVerificationViewModel != null ? profileVerificationViewModel.currentPhotoUrl : null;
                updateLiveDataRegistration(1, liveData2);
                if (liveData2 != null) {
                    str = liveData2.getValue();
                }
            }
            if ((j & 52) != 0) {
                LiveData<ProgressEvent> liveData3 = profileVerificationViewModel != null ? profileVerificationViewModel.progressEvents : null;
                updateLiveDataRegistration(2, liveData3);
                progressEvent = liveData3 != null ? liveData3.getValue() : null;
            } else {
                progressEvent = null;
            }
            if ((j & 48) == 0 || profileVerificationViewModel == null) {
                clickHandler = null;
            } else {
                clickHandler = profileVerificationViewModel.photoChangeHandler;
            }
        } else {
            progressEvent = null;
            clickHandler = null;
            value = null;
            isChatVerification = false;
            hasSelectedPhoto = false;
            noSelectedPhoto = false;
        }
        // The sender flag is read only when bit 128 says this is a chat verification, and is
        // forced false otherwise.
        boolean isSender = (j & 128) != 0 && profileVerificationViewModel != null ? profileVerificationViewModel.isChatVerificationSender : false;
        if ((49 & j) != 0) {
            if (!isChatVerification) {
                isSender = false;
            }
            j |= isSender ? 512L : 256L;
        } else {
            isSender = false;
        }
        // the info text only shows for the sender of a chat verification while no photo is selected
        boolean z = (49 & j) != 0 && isSender ? noSelectedPhoto : false;
        if ((49 & j) != 0) {
            // The comparison group shows only when a photo is selected, and the current photo
            // image only when none is.
            ChatUiSupport.setGroupVisibleIf(this.comparisonGroup, hasSelectedPhoto);
            ChatUiSupport.setVisibleIf(this.currentPhotoImage, noSelectedPhoto);
            ShapeableImageView shapeableImageView = this.selectedPhotoImage;
            float dimension = shapeableImageView.getResources().getDimension(R.dimen.photo_corner);
            // A new image request is made only for a non-null selected Uri; the corner radius is
            // applied either way.
            if (value != null) {
                ImageLoaderProvider imageLoaderProvider = (ImageLoaderProvider) new ImageLoaderFactory(3).build();
                CoilImageLoader.enqueueImageDefault((CoilImageLoader) imageLoaderProvider, shapeableImageView, value, null, null, null);
            }
            AppUtilsKt.applyCornerRadius(shapeableImageView, dimension);
            ChatUiSupport.setVisibleIf(this.infoText, z);
        }
        if ((j & 50) != 0) {
            ShapeableImageView shapeableImageView2 = this.currentPhotoThumbnail;
            // The current photo URL is loaded into both the thumbnail and the large image.
            AppUtilsKt.loadPhoto(shapeableImageView2, shapeableImageView2.getResources().getDimension(R.dimen.photo_corner), str, null, null, true);
            ShapeableImageView shapeableImageView3 = this.currentPhotoImage;
            AppUtilsKt.loadPhoto(shapeableImageView3, shapeableImageView3.getResources().getDimension(R.dimen.photo_corner), str, null, null, true);
        }
        if ((48 & j) != 0) {
            this.stateWrapperView.setListener(clickHandler);
        }
        if ((j & 52) != 0) {
            ChatUiSupport.bindProgress(this.stateWrapperView, progressEvent);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites all pending bits with 32, which every input mask tested in
            // executeBindings includes.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    /**
     * Observer callback: i is the local id given to updateLiveDataRegistration and i2 the changed
     * field. Only i2 = 0 sets the matching bit, and the method returns true only when it set one.
     */
    @Override
    public final boolean n(int i, int i2, Object obj) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return false;
                }
                ObservableValue progressEvents = (ObservableValue) obj;
                return onProgressEventsChange(i2);
            }
            ObservableValue currentPhotoUrl = (ObservableValue) obj;
            return onCurrentPhotoUrlChange(i2);
        }
        ObservableValue selectedPhotoUri = (ObservableValue) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 19 is accepted without being stored; id 20 sets the view model, marks bit 16 and
        // requests a rebind; other ids return false.
        if (19 == i) {
            ProfileMediaState profileMediaState = (ProfileMediaState) obj;
        } else if (20 != i) {
            return false;
        } else {
            this.viewModel = (ProfileVerificationViewModel) obj;
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            notifyPropertyChanged(20);
            requestRebind();
        }
        return true;
    }

    public final boolean onCurrentPhotoUrlChange(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onProgressEventsChange(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }
}
