package com.selvevan.zoe.ui.chat.media;

import android.os.Bundle;

import com.selvevan.zoe.R;

import unnamed.AvatarComponentsKt;
import unnamed.BackPressHandler;
import unnamed.BaseLayoutActivity;
import unnamed.BaseViewModel;
import unnamed.ComposeGroup;
import unnamed.Coroutines;
import unnamed.DispatchLambda;
import unnamed.FlowObserver;
import unnamed.LazyDelegate;
import unnamed.PhotoPreviewBinding;
import unnamed.PhotoPreviewContent;
import unnamed.PhotoViewModel;
import unnamed.ViewModelHost;
import unnamed.ViewModelInitializer;

/**
 * The layout comes from activity_preview_photo passed to the base class, and the composable is
 * placed into that layout's composeView.
 */
public final class PreviewPhotoActivity extends BaseLayoutActivity implements ViewModelHost {
    public static final int INITIAL_INDEX;
    public final LazyDelegate viewModel = AvatarComponentsKt.lazy(3, new ViewModelInitializer(this, 13));
    public final BackPressHandler backHandler = new BackPressHandler(this);

    static {
        INITIAL_INDEX = 0;
    }

    public PreviewPhotoActivity() {
        super(R.layout.activity_preview_photo);
    }

    @Override
    public final void observeViewModel() {
        // Each item emitted on the view model's events flow goes to a dispatch lambda bound to
        // this activity.
        FlowObserver.observe(this, ((PhotoViewModel) viewModel.getValue()).events, new DispatchLambda(this, 7));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        PhotoPreviewBinding binding = (PhotoPreviewBinding) getBinding();
        ComposeGroup content = Coroutines.composableLambda(new PhotoPreviewContent(this, 1), true, -1296310571);
        binding.composeView.setContent(content);
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (PhotoViewModel) viewModel.getValue();
    }
}
