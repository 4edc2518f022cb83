package com.selvevan.zoe.ui.photos.picker;

import android.content.Intent;

import com.selvevan.zoe.R;

import java.util.Objects;

import unnamed.AvatarComponentsKt;
import unnamed.BaseActivity;
import unnamed.BaseViewModel;
import unnamed.Coroutines;
import unnamed.DispatchLambda;
import unnamed.ExchangeCodeCoroutine;
import unnamed.FlowCollectorCoroutine;
import unnamed.InstagramPickerHost;
import unnamed.InstagramPickerViewModel;
import unnamed.ItemClickHandler;
import unnamed.KoinLazyGet;
import unnamed.LazyDelegate;
import unnamed.ObserveExt;
import unnamed.PhotoAdapter;
import unnamed.ScreenIntentFactory;
import unnamed.SpanProvider;
import unnamed.SwitchingCallable;
import unnamed.ViewModelInitializer;

public final class InstagramPhotoPickerActivity extends BaseActivity implements InstagramPickerHost {

    public static final ScreenIntentFactory Companion;

    static {
        Companion = new ScreenIntentFactory(4, 0);
    }

    public final LazyDelegate navigator$delegate = AvatarComponentsKt.lazy(1, new KoinLazyGet(this, new SwitchingCallable(this, 10), 9));
    public final LazyDelegate viewModel$delegate = AvatarComponentsKt.lazy(3, new ViewModelInitializer(this, 22));
    public final PhotoAdapter adapter;

    public InstagramPhotoPickerActivity() {
        super(R.layout.activity_instagram_photo_picker, 2);
        // The adapter is built once in the constructor, so it exists before any lifecycle
        // callback. Item clicks go to ItemClickHandler variant 1.
        PhotoAdapter photoAdapter = new PhotoAdapter(this, R.layout.item_instagram_photo, new SpanProvider(2));
        photoAdapter.setOnItemClickListener(new ItemClickHandler(this, 1));
        this.adapter = photoAdapter;
    }

    @Override
    public final void initViews() {
        ObserveExt.observe(this, ((InstagramPickerViewModel) viewModel$delegate.getValue()).photos, new DispatchLambda(this, 15));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 101 is consumed here and never reaches super, even when it is cancelled.
        if (requestCode == 101) {
            if (resultCode == -1) {
                InstagramPickerViewModel instagramPickerViewModel = (InstagramPickerViewModel) viewModel$delegate.getValue();
                // hasPendingResult is set for every RESULT_OK, before any extra is read and even
                // when data is null.
                instagramPickerViewModel.hasPendingResult = true;
                // "extra_code" and "token" are checked independently. A result carrying both
                // launches both coroutines on the view model, and a result with neither only sets
                // the flag.
                if (data != null) {
                    String stringExtra = data.getStringExtra("extra_code");
                    if (stringExtra != null) {
                        InstagramPickerViewModel instagramPickerViewModel2 = (InstagramPickerViewModel) viewModel$delegate.getValue();
                        Objects.requireNonNull(instagramPickerViewModel2);
                        Coroutines.launch(instagramPickerViewModel2, null, 0, new ExchangeCodeCoroutine(instagramPickerViewModel2, stringExtra, null), 3);
                    }
                }
                if (data != null) {
                    String stringExtra = data.getStringExtra("token");
                    if (stringExtra != null) {
                        InstagramPickerViewModel instagramPickerViewModel3 = (InstagramPickerViewModel) viewModel$delegate.getValue();
                        Objects.requireNonNull(instagramPickerViewModel3);
                        Coroutines.launch(instagramPickerViewModel3, null, 0, new FlowCollectorCoroutine(instagramPickerViewModel3, stringExtra, null), 3);
                    }
                }
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final BaseViewModel createViewModel() {
        return (InstagramPickerViewModel) viewModel$delegate.getValue();
    }
}
