package com.selvevan.zoe.ui.photos;

import android.os.Bundle;
import android.view.Menu;

import com.google.android.material.appbar.MaterialToolbar;
import com.selvevan.zoe.R;

import unnamed.AccountScreens;
import unnamed.AvatarComponentsKt;
import unnamed.BaseActivity;
import unnamed.BaseViewModel;
import unnamed.CaptionPhotoBinding;
import unnamed.CaptionPhotoViewModel;
import unnamed.DispatchLambda;
import unnamed.LazyDelegate;
import unnamed.ScreenIntentFactory;
import unnamed.ViewModelInitializer;

/**
 * A layout-based screen whose toolbar carries a single save action. Its view model comes from
 * createViewModel.
 */
public final class CaptionPhotoActivity extends BaseActivity {
    public static final ScreenIntentFactory Companion;

    static {
        Companion = new ScreenIntentFactory(3, 0);
    }

    public final LazyDelegate viewModel$delegate = AvatarComponentsKt.lazy(3, new ViewModelInitializer(this, 20));

    public CaptionPhotoActivity() {
        super(R.layout.activity_caption_photo, 2);
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final MaterialToolbar materialToolbar = (MaterialToolbar) ((CaptionPhotoBinding) getBinding()).appbar.toolbar;
        AccountScreens.throwNpeMustNotBeNull(materialToolbar, "binding.appbar.toolbar");
        // Clearing first keeps a menu already on the toolbar from ending up with duplicate items
        // when menu_save is inflated.
        materialToolbar.getMenu().clear();
        materialToolbar.inflateMenu(R.menu.menu_save);
        final Menu menu = materialToolbar.getMenu();
        AccountScreens.throwNpeMustNotBeNull(menu, "menu");
        // Clicks on action_save go to a DispatchLambda bound to this activity.
        AvatarComponentsKt.setMenuItemClickListener(menu, R.id.action_save, new DispatchLambda(this, 14));
    }

    @Override
    public final BaseViewModel createViewModel() {
        return (CaptionPhotoViewModel) viewModel$delegate.getValue();
    }
}
