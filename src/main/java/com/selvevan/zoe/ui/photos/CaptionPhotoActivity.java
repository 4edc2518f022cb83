/*
 * Edits a photo caption and returns it to the caller. The constructor picks the layout and up
 * navigation. newIntent passes the current caption as the "caption" extra. onCreate replaces the
 * toolbar menu with the save menu. Tapping save returns the view model's current caption under the
 * same "caption" key, which is the key CropPhotoActivity reads when request 111 comes back.
 */
package com.selvevan.zoe.ui.photos;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import com.google.android.material.appbar.MaterialToolbar;
import com.selvevan.zoe.R;
import com.selvevan.zoe.databinding.ActivityCaptionPhotoBinding;
import com.selvevan.zoe.ui.base.Navigation;
import com.selvevan.zoe.ui.base.ZoeActivity;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

/**
 * A layout-based screen whose toolbar carries a single save action. Its view model comes from
 * Koin, with the launching extras (the caption) as its saved state.
 */
public final class CaptionPhotoActivity extends ZoeActivity<CaptionPhotoViewModel, ActivityCaptionPhotoBinding> {
    public final Lazy<CaptionPhotoViewModel> viewModel = CaptionPhotoViewModelKt.captionPhotoViewModel(this);

    public CaptionPhotoActivity() {
        // Navigation.up gives the toolbar an up button, in place of any other navigation mode.
        super(R.layout.activity_caption_photo, Navigation.up);
    }

    public static Intent newIntent(Context context, String caption) {
        return new Intent(context, CaptionPhotoActivity.class).putExtra("caption", caption);
    }

    @Override
    public final CaptionPhotoViewModel getViewModel() {
        return viewModel.getValue();
    }

    /**
     * No observers are set up. The save listener reads the caption only at the moment save is
     * tapped.
     */
    @Override
    public final void observe() {
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final MaterialToolbar materialToolbar = findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(materialToolbar, "binding.appbar.toolbar");
        // Clearing first means inflating menu_save cannot add a second save item next to one that
        // is already there.
        materialToolbar.getMenu().clear();
        materialToolbar.inflateMenu(R.menu.menu_save);
        final Menu menu = materialToolbar.getMenu();
        Intrinsics.checkNotNullExpressionValue(menu, "menu");
        materialToolbar.setOnMenuItemClickListener(menuItem -> {
            // Any other item returns false, so the click is not consumed and other handling still
            // runs.
            if (menuItem.getItemId() != R.id.action_save) {
                return false;
            }
            // If the user leaves without saving, the caller gets the default canceled result, with
            // no caption.
            setResult(RESULT_OK, new Intent().putExtra("caption", getViewModel().getCaption().getValue()));
            finish();
            return true;
        });
    }
}
