package com.selvevan.zoe.ui.preferences;

import android.content.Context;
import android.content.Intent;

import com.selvevan.core.Navigator;
import com.selvevan.zoe.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.viewmodel.GetViewModelKt;

import unnamed.BaseActivity;

/**
 * Screen for the verification filter. The verify button confirms through the view model bound to
 * the layout, and the view model's events are observed.
 */
public final class VerificationFilterActivity extends BaseActivity {
    public final Lazy<Navigator> navigator = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> (Navigator) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(Navigator.class), null, () -> ParametersHolderKt.parametersOf(this)));
    public final Lazy<VerificationFilterViewModel> filterViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> (VerificationFilterViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(VerificationFilterViewModel.class), getViewModelStore(), null, getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this), null));

    public VerificationFilterActivity() {
        super(R.layout.activity_verification_filter, 2);
    }

    /** The view model reads "extra_filter_upload_profile_photo" from its saved state. */
    public static Intent newIntent(Context context, boolean uploadProfilePhoto) {
        return new Intent(context, VerificationFilterActivity.class).putExtra("extra_filter_upload_profile_photo", uploadProfilePhoto);
    }

    @Override
    public void initViews() {
        this.filterViewModel.getValue().getEvents().observe(this, filterEvent -> {
            if (filterEvent instanceof VerificationFilterEvents.Confirm) {
                // Opens verification, then closes the filter screen so back does not return to
                // it.
                this.navigator.getValue().navigateToVerification(this.filterViewModel.getValue().getUploadProfilePhoto());
                finish();
            }
        });
    }

    @Override
    public VerificationFilterViewModel createViewModel() {
        return this.filterViewModel.getValue();
    }
}
