package com.selvevan.zoe.ui.chat.media;

import com.selvevan.zoe.R;
import com.selvevan.zoe.databinding.ActivityPreviewPhotoBinding;
import com.selvevan.zoe.ui.binding.GlideListener;
import com.selvevan.zoe.ui.chat.media.base.PreviewSnapActivity;

import android.os.Bundle;

import java.util.Date;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.viewmodel.GetViewModelKt;

/**
 * A chat photo on the activity_preview_photo layout. A view-once photo counts as viewed once it is
 * shown, and closes when its visibility time has run out.
 */
public final class PreviewPhotoActivity extends PreviewSnapActivity<PreviewPhotoViewModel, ActivityPreviewPhotoBinding> implements PreviewPhotoView {
    public static final int INITIAL_INDEX;
    private static final String KEY_SNAP_VIEWED_AT = "snap_viewed_at";
    private PreviewPhotoCountDownTimer countDownTimer;
    private long snapViewedAt;
    // The view model reads the photo, the user and the other user from this activity's extras.
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PreviewPhotoViewModel.class), getViewModelStore(), null, getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this), null));

    static {
        INITIAL_INDEX = 0;
    }

    public PreviewPhotoActivity() {
        super(R.layout.activity_preview_photo);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            snapViewedAt = savedInstanceState.getLong(KEY_SNAP_VIEWED_AT);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong(KEY_SNAP_VIEWED_AT, snapViewedAt);
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public final void observe() {
        // The countdown's end closes the preview; ZoeActivity calls this at the end of onCreate.
        getViewModel().getEvents().observe(this, event -> {
            if (event instanceof PreviewPhotoViewModel.PreviewPhotoEvent.Finish) {
                finish();
            }
        });
    }

    /**
     * Called once the photo is shown: a snap is marked viewed and its countdown starts, ticking
     * every 10 ms into the progress bar.
     */
    @Override
    public final GlideListener getGlideListener() {
        return () -> {
            final PreviewPhotoViewModel model = getViewModel();
            if (model.isSnap() && countDownTimer == null) {
                if (snapViewedAt == 0L) {
                    snapViewedAt = System.currentTimeMillis();
                    model.setSnapViewedDate(new Date(snapViewedAt));
                }
                long remaining = model.getSnapVisibilityTime() - (System.currentTimeMillis() - snapViewedAt);
                countDownTimer = new PreviewPhotoCountDownTimer(model, remaining, 10L);
                countDownTimer.start();
            }
        };
    }

    @Override
    public final PreviewPhotoViewModel getViewModel() {
        return (PreviewPhotoViewModel) viewModel.getValue();
    }
}
