package com.selvevan.zoe.ui.photos.picker;

import android.content.Context;
import android.content.Intent;

import com.selvevan.zoe.BR;
import com.selvevan.zoe.R;
import com.selvevan.zoe.databinding.ActivityInstagramPhotoPickerBinding;
import com.selvevan.zoe.model.ErrorDelegate;
import com.selvevan.zoe.model.entity.view.InstagramPhotoView;
import com.selvevan.zoe.ui.DataBoundAdapter;
import com.selvevan.zoe.ui.DefaultComparatorCallbackKt;
import com.selvevan.zoe.ui.auth.social.instagram.InstagramLoginActivity;
import com.selvevan.zoe.ui.base.Navigation;
import com.selvevan.zoe.ui.base.ZoeActivity;
import com.selvevan.zoe.ui.binding.OnItemClickListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.parameter.ParametersHolderKt;

/**
 * Lists the photos of the user's Instagram and returns the tapped one's "photo_url". Without a
 * connected Instagram it asks for the Instagram login first.
 */
public final class InstagramPhotoPickerActivity extends ZoeActivity<InstagramPhotoPickerViewModel, ActivityInstagramPhotoPickerBinding> implements InstagramPhotoPicker {

    public final Lazy<ErrorDelegate> errorDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(ErrorDelegate.class), null, () -> ParametersHolderKt.parametersOf(this)));
    public final Lazy<InstagramPhotoPickerViewModel> viewModel = InstagramPhotoPickerViewModelKt.instagramPhotoPickerViewModel(this);
    public final DataBoundAdapter<InstagramPhotoView> adapter;

    public static Intent newIntent(Context context) {
        return new Intent(context, InstagramPhotoPickerActivity.class);
    }

    public InstagramPhotoPickerActivity() {
        super(R.layout.activity_instagram_photo_picker, Navigation.up);
        // The adapter is built once in the constructor, so it exists before any lifecycle
        // callback. A tapped photo goes back to the caller under "photo_url" with RESULT_OK.
        this.adapter = new DataBoundAdapter<InstagramPhotoView>(this, R.layout.item_instagram_photo, BR.item, DefaultComparatorCallbackKt.defaultComparatorCallback())
                .bindExtra(BR.listener, (OnItemClickListener<InstagramPhotoView>) item -> {
                    setResult(RESULT_OK, new Intent().putExtra("photo_url", item.getLarge()));
                    finish();
                });
    }

    @Override
    public final InstagramPhotoPickerViewModel getViewModel() {
        return this.viewModel.getValue();
    }

    @Override
    public final DataBoundAdapter<InstagramPhotoView> getPhotoInstagramAdapter() {
        return this.adapter;
    }

    @Override
    public final void observe() {
        getViewModel().getEvents().observe(this, event -> {
            if (event instanceof InstagramPhotoPickerViewModel.InstagramPhotoPickerEvents.LogInInstagram) {
                // Request code 101 must match what the picker checks when the login result comes
                // back.
                startActivityForResult(new Intent(this, InstagramLoginActivity.class), 101);
            } else if (event instanceof InstagramPhotoPickerViewModel.InstagramPhotoPickerEvents.InstagramTokenError) {
                errorDelegate.getValue().resolveError(((InstagramPhotoPickerViewModel.InstagramPhotoPickerEvents.InstagramTokenError) event).getZoeApiError(), true);
                finish();
            }
        });
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 101 is consumed here and never reaches super, even when it is cancelled.
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                // instagramLoggedIn is set for every RESULT_OK, before any extra is read and even
                // when data is null.
                getViewModel().setInstagramLoggedIn(true);
                // "extra_code" and "token" are checked independently. A result carrying both
                // sends both, and a result with neither only sets the flag.
                if (data != null) {
                    String authCode = data.getStringExtra("extra_code");
                    if (authCode != null) {
                        getViewModel().sendInstagramAuthCode(authCode);
                    }
                }
                if (data != null) {
                    String token = data.getStringExtra("token");
                    if (token != null) {
                        getViewModel().sendInstagramToken(token);
                    }
                }
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
