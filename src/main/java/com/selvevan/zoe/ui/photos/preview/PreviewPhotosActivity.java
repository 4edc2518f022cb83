package com.selvevan.zoe.ui.photos.preview;

import com.selvevan.zoe.R;

import unnamed.ActivityFactoryLambda;
import unnamed.ActivityPreviewPhotosBinding;
import unnamed.AvatarComponentsKt;
import unnamed.BaseActivity;
import unnamed.BaseViewModel;
import unnamed.ChatUiSupport;
import unnamed.LazyDelegate;
import unnamed.PreviewPhotosView;
import unnamed.PreviewPhotosViewModel;
import unnamed.SwitchingCallable;
import unnamed.ViewModelFactory;

public final class PreviewPhotosActivity extends BaseActivity implements PreviewPhotosView {
    public static final int DEFAULT_PAGE = 0;
    public final LazyDelegate viewModel = AvatarComponentsKt.lazy(3, new ActivityFactoryLambda(this, 25));
    public final ViewModelFactory viewModelFactory;

    public PreviewPhotosActivity() {
        super(R.layout.activity_preview_photos, 2);
        SwitchingCallable switchingCallable = new SwitchingCallable(this, 13);
        viewModelFactory = new ViewModelFactory(switchingCallable);
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final BaseViewModel createViewModel() {
        // Returns the same lazily created instance that onResume reads, so the base class and this
        // activity share one view model.
        return (PreviewPhotosViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ActivityPreviewPhotosBinding activityPreviewPhotosBinding = (ActivityPreviewPhotosBinding) getBinding();
        int intValue = ((Number) ChatUiSupport.requireValue(((PreviewPhotosViewModel) this.viewModel.getValue()).page)).intValue();
        // The page is re-read on every resume, so the pager returns to the view model's current
        // page each time the activity comes back to the foreground, not only on first start.
        activityPreviewPhotosBinding.viewPager.setCurrentItem(intValue);
    }
}
