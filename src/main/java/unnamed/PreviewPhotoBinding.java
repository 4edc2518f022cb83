/*
 * Data binding for the photo preview screen. It keeps the layout's progress bar, photo view and
 * compose view, and records in dirtyFlags which inputs changed. f() takes and clears those flags,
 * then updates only the parts that depend on them: the loader's max, visibility and progress, and
 * the image load. Setting the activity or the view model marks bits and triggers a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.compose.ui.platform.ComposeView;

import com.github.chrisbanes.photoview.PhotoView;
import com.selvevan.zoe.R;
import com.selvevan.zoe.ui.chat.media.PreviewPhotoActivity;
import androidx.lifecycle.MutableLiveData;

public final class PreviewPhotoBinding extends ActivityPreviewPhotoBinding {
    /**
     * Maps the app_bar view id to slot 3 of the view array the constructor receives.
     */
    public static final SparseIntArray idMap;
    /**
     * Bit 1 marks the observed progress data as changed, bit 2 the activity as set, bit 4 the view
     * model as set, and bit 8 a full rebind. The constructor stores -1 and then k() replaces it
     * with 8.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idMap = sparseIntArray;
        sparseIntArray.put(R.id.app_bar, 3);
    }

    public PreviewPhotoBinding(View view) {
        this(view, androidx.databinding.a.m(view, 4, null, idMap));
    }

    private PreviewPhotoBinding(View view, Object[] os) {
        // Slots 3, 2 and 1 become the ComposeView, ProgressBar and PhotoView. Tags are then
        // cleared on the root and on the bound views, and this binding is stored as the root's
        // dataBinding tag.
        super(null, view, (ComposeView) os[3], (ProgressBar) os[2], (PhotoView) os[1]);
        this.dirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        this.photoLoader.setTag(null);
        this.photoView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        k();
    }

    @Override
    public final void f() {
        long j;
        // The flags are read and cleared under the lock, so changes marked while this pass runs
        // stay set for the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PreviewPhotoHost host = this.activity;
        PreviewPhotoViewModel viewModel = this.photoViewModel;
        String str = null;
        // Mask 14 (activity, view model or full rebind) drives the image load. Mask 13 (progress
        // data, view model or full rebind) drives progress. Mask 12 (view model or full rebind)
        // drives max and loader visibility.
        long j2 = j & 14;
        // The host must be a PreviewPhotoActivity for this cast, and its backHandler becomes the
        // image load callback.
        ImageLoadCallback callback = j2 != 0 && host != null ? ((PreviewPhotoActivity) host).backHandler : null;
        boolean isSnap = false;
        int progress;
        int max;
        boolean notSnap;
        if ((j & 15) != 0) {
            if ((j & 13) != 0) {
                androidx.lifecycle.c progressData;
                if (viewModel != null) {
                    progressData = viewModel.progress;
                } else {
                    progressData = null;
                }
                u(0, progressData);
                progress = androidx.databinding.a.q(progressData != null ? (Integer) progressData.getValue() : null);
            } else {
                progress = 0;
            }
            max = (j & 12) != 0 && viewModel != null ? viewModel.maxProgress : 0;
            if (j2 != 0) {
                if (viewModel != null) {
                    // isSnap shows or hides the loader, and its negation notSnap is passed to
                    // loadImage. Both depend on the view model's message.
                    isSnap = viewModel.message.isSnap();
                    str = viewModel.photoUrl;
                }
                notSnap = !isSnap;
            } else {
                notSnap = false;
            }
        } else {
            progress = 0;
            max = 0;
            notSnap = false;
        }
        if ((j & 12) != 0) {
            this.photoLoader.setMax(max);
            ChatUiSupport.bindVisibility(this.photoLoader, isSnap);
        }
        if ((j & 13) != 0) {
            this.photoLoader.setProgress(progress);
        }
        if (j2 != 0) {
            PhotoView photoView = this.photoView;
            // Loads photoUrl into the photo view with the placeholder drawable shown until it
            // arrives.
            AppUtilsKt.loadImage(photoView, str, null, MetadataDecoder2.getDrawable(photoView.getContext(), R.drawable.placeholder_image), callback, notSnap);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        p();
    }

    @Override
    public final boolean n(int i, int i2, Object object) {
        if (i != 0) {
            return false;
        }
        MutableLiveData liveState = (MutableLiveData) object;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean t(int i, Object obj) {
        if (19 == i) {
            this.activity = (PreviewPhotoHost) obj;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            e(19);
            p();
            return true;
        } else if (20 != i) {
            return false;
        } else {
            setPhotoState((PreviewPhotoViewModel) obj);
            return true;
        }
    }

    /**
     * Setting bit 4 refreshes max, visibility, progress and the image on the next pass, because
     * bit 4 is in all three masks.
     */
    public final void setPhotoState(PreviewPhotoViewModel viewModel) {
        this.photoViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        e(20);
        p();
    }
}
