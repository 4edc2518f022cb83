/*
 * Runs the forgot-password screen. resetPassword publishes a hide-keyboard event and then asks the
 * view model to start the reset, while initViews observes the view model's events and reacts by
 * hiding the keyboard, showing a message and closing, or passing API errors to an error handler.
 * Both the view model and the handler come from Koin on first read.
 */
package com.selvevan.zoe.ui.auth;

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

public final class ForgotPasswordActivity extends BaseActivity implements ForgotPasswordView {

    /**
     * Resolved from the activity's Koin scope on first use, with the activity itself passed as the
     * parameter; SYNCHRONIZED makes that first resolution happen once even if several threads ask.
     */
    public final Lazy<ApiErrorHandler> errorHandler = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> (ApiErrorHandler) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(ApiErrorHandler.class), null, () -> ParametersHolderKt.parametersOf(this)));

    /**
     * Resolved through Koin against this activity's ViewModelStore, so a recreated activity gets
     * the same instance back; NONE mode leaves the lazy unsynchronized, so it is meant to be read
     * from one thread.
     */
    public final Lazy<ForgotPasswordViewModel> viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> (ForgotPasswordViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ForgotPasswordViewModel.class), getViewModelStore(), null, getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this), null));

    public ForgotPasswordActivity() {
        super(R.layout.activity_forgot_password, 2);
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, ForgotPasswordActivity.class);
    }

    @Override
    public final void initViews() {
        createViewModel().getEvents().observe(this, event -> {
            // A started reset only hides the keyboard and the screen stays open. A sent link's
            // message is shown before the screen finishes.
            if (event instanceof ForgotPasswordEvent.HideKeyboard) {
                ActivityKt.hideKeyboard(this);
            } else if (event instanceof ForgotPasswordEvent.ShowMessageAndFinish) {
                showToast(((ForgotPasswordEvent.ShowMessageAndFinish) event).getMessage());
                finish();
            } else if (event instanceof ForgotPasswordEvent.ApiError) {
                this.errorHandler.getValue().handleError(((ForgotPasswordEvent.ApiError) event).getZoeApiError(), false);
            }
        });
    }

    @Override
    public void resetPassword() {
        // Publishing this event sends the keyboard hiding through the same observer that handles
        // the reset's results, and it is done ahead of the reset call.
        createViewModel().getEvents().publish(ForgotPasswordEvent.HideKeyboard.INSTANCE);
        createViewModel().resetPassword();
    }

    @Override
    public final ForgotPasswordViewModel createViewModel() {
        return this.viewModel.getValue();
    }
}
