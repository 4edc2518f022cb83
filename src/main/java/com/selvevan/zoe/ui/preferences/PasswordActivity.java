/*
 * Drives the password screen: the view model does the work and sends events that this activity
 * turns into UI actions. The events hide the keyboard, or ask for confirmation before a reset, or
 * show a toast and close after a successful change. They may also open the reset-success screen
 * and close this one, or pass an API error to the error handler. The error handler, the navigator
 * and the view model are all lazy, so none of them is built before it is first used.
 */
package com.selvevan.zoe.ui.preferences;

import android.content.Context;
import android.content.Intent;

import com.selvevan.core.Navigator;
import com.selvevan.zoe.R;
import com.selvevan.zoe.extensions.ActivityKt;
import com.selvevan.zoe.ui.dialog.SimpleDialogFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.viewmodel.GetViewModelKt;

import unnamed.BaseActivity;
import unnamed.ApiErrorHandler;

public final class PasswordActivity extends BaseActivity implements PasswordView {
    public final Lazy<ApiErrorHandler> errorHandler;
    public final Lazy<Navigator> navigator;
    public final Lazy<PasswordViewModel> viewModel;

    public PasswordActivity() {
        super(R.layout.activity_password, 2);
        // The error handler is resolved lazily from Koin, with parameters built from this activity.
        this.errorHandler = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> (ApiErrorHandler) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(ApiErrorHandler.class), null, () -> ParametersHolderKt.parametersOf(this)));
        // The navigator is also resolved lazily and receives its own parameter set.
        this.navigator = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> (Navigator) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(Navigator.class), null, () -> ParametersHolderKt.parametersOf(this)));
        // NONE mode does no locking, so this must be read only from the main thread. The view
        // model is created on first read from this activity's view-model store.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> (PasswordViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PasswordViewModel.class), getViewModelStore(), null, getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this), null));
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, PasswordActivity.class);
    }

    @Override
    public final void initViews() {
        // The events are observed with this activity as lifecycle owner, so callbacks stop after
        // destruction.
        this.viewModel.getValue().getEvents().observe(this, passwordEvent -> {
            if (passwordEvent instanceof PasswordEvent.HideKeyboard) {
                ActivityKt.hideKeyboard(this);
            } else if (passwordEvent instanceof PasswordEvent.ResetPasswordConfirmation) {
                // The dialog's title and message come from string resources. Building it sends
                // nothing yet.
                SimpleDialogFragment dialog = SimpleDialogFragment.Companion.newInstance(getString(R.string.reset_password), getString(R.string.password_reset_confirm), true);
                dialog.setOnPositiveClick(() -> {
                    // The reset request is sent only when the positive button is clicked; closing
                    // the dialog any other way sends nothing.
                    this.viewModel.getValue().sendResetPassword();
                    return Unit.INSTANCE;
                });
                // The dialog is shown under the "reset_password" tag in this activity's fragment
                // manager.
                dialog.show(getSupportFragmentManager(), "reset_password");
            } else if (passwordEvent instanceof PasswordEvent.ChangePasswordSuccess) {
                // The toast is shown before finish, so it stays visible after the screen closes.
                showToast(R.string.password_update_successful);
                finish();
            } else if (passwordEvent instanceof PasswordEvent.ResetPasswordSuccess) {
                // The success screen is started through the navigator, then this screen finishes.
                this.navigator.getValue().navigateToResetPasswordSuccess();
                finish();
            } else if (passwordEvent instanceof PasswordEvent.ApiError) {
                // The API error carried by the event goes to the shared error handler, with false
                // as the second argument.
                this.errorHandler.getValue().handleError(((PasswordEvent.ApiError) passwordEvent).getZoeApiError(), false);
            }
        });
    }

    @Override
    public final PasswordViewModel createViewModel() {
        return this.viewModel.getValue();
    }
}
