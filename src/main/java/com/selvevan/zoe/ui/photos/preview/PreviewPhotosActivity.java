/*
 * Shows a list of preview photos in a swipeable pager that opens at a chosen page. A caller builds
 * the launch intent with newIntent, which stores the photos and a checked start index as extras.
 * The view model is resolved lazily through Koin from this activity's view-model store and reads
 * those extras back. On every resume the pager jumps to the view model's current index, so the
 * page the view model holds wins over the pager's own position.
 */
package com.selvevan.zoe.ui.photos.preview;

import android.content.Context;
import android.content.Intent;

import com.selvevan.zoe.R;
import com.selvevan.zoe.databinding.ActivityPreviewPhotosBinding;
import com.selvevan.zoe.model.entity.view.PreviewPhotoView;
import com.selvevan.zoe.ui.base.Navigation;
import com.selvevan.zoe.ui.base.ZoeActivity;
import com.selvevan.zoe.ui.binding.BindablePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.viewmodel.GetViewModelKt;

public final class PreviewPhotosActivity extends ZoeActivity<PreviewPhotosViewModel, ActivityPreviewPhotosBinding> implements PreviewPhotosView {
    public static final int DEFAULT_PAGE = 0;
    // The view model reads "preview_photos" and "photo_index" from this activity's extras.
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PreviewPhotosViewModel.class), getViewModelStore(), null, getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this), null));
    /**
     * Every item uses the same layout, item_preview_photo, whatever the photo.
     */
    public final BindablePagerAdapter<PreviewPhotoView> adapter = new BindablePagerAdapter<>(this, item -> R.layout.item_preview_photo);

    /** The photos in the order shown, opened at page; a page outside them opens DEFAULT_PAGE. */
    public static Intent newIntent(Context context, List<PreviewPhotoView> photos, int page) {
        // The list is copied into an ArrayList because putParcelableArrayListExtra takes only that
        // type. Example: with 3 photos, page 2 is kept, while page 3 or -1 becomes 0.
        return new Intent(context, PreviewPhotosActivity.class)
                .putParcelableArrayListExtra("preview_photos", new ArrayList<>(photos))
                .putExtra("photo_index", page >= 0 && page < photos.size() ? page : DEFAULT_PAGE);
    }

    public PreviewPhotosActivity() {
        super(R.layout.activity_preview_photos, Navigation.none);
    }

    @Override
    public final void observe() {
    }

    @Override
    public final PreviewPhotosViewModel getViewModel() {
        return (PreviewPhotosViewModel) this.viewModel.getValue();
    }

    @Override
    public final BindablePagerAdapter<PreviewPhotoView> getAdapter() {
        return this.adapter;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs after super.onResume, and the view model's current index must hold a value by then
        // because it is passed straight to setCurrentItem.
        getBinding().vpPhotos.setCurrentItem(getViewModel().getCurrentIndex().getValue());
    }
}
