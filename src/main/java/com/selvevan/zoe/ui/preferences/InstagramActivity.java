package com.selvevan.zoe.ui.preferences;

import android.content.Context;
import android.content.Intent;

import com.selvevan.zoe.R;
import com.selvevan.zoe.extensions.ActivityKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.viewmodel.GetViewModelKt;

import unnamed.BaseActivity;
import unnamed.ApiErrorHandler;

public final class InstagramActivity extends BaseActivity implements InstagramView {
    public final Lazy<ApiErrorHandler> errorHandler;
    public final Lazy<InstagramViewModel> viewModel;

    public InstagramActivity() {
        // The connected account's screen: follow the app's own profile, or disconnect.
        super(R.layout.activity_instagram, 2);
        // The error handler is resolved lazily, with parameters supplied by this activity.
        errorHandler = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> (ApiErrorHandler) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(ApiErrorHandler.class), null, () -> ParametersHolderKt.parametersOf(this)));
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> (InstagramViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(InstagramViewModel.class), getViewModelStore(), null, getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this), null));
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, InstagramActivity.class);
    }

    @Override
    public final void initViews() {
        // The events are observed for as long as this activity's lifecycle is active.
        this.viewModel.getValue().getEvents().observe(this, instagramEvent -> {
            // The follow button opens the app's own Instagram profile; Close ends the screen.
            if (instagramEvent instanceof InstagramEvent.OpenZoeInstagramProfile) {
                ActivityKt.openInstagramProfile(this, this.viewModel.getValue().getApplicationProperties().getInstagramAppProfileName());
            } else if (instagramEvent instanceof InstagramEvent.ApiError) {
                this.errorHandler.getValue().handleError(((InstagramEvent.ApiError) instagramEvent).getZoeApiError(), false);
            } else if (instagramEvent instanceof InstagramEvent.Close) {
                finish();
            }
        });
    }

    @Override
    public final InstagramViewModel createViewModel() {
        return this.viewModel.getValue();
    }
}
