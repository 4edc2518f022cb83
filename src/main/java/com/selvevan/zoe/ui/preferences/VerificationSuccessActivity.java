/*
 * A done click publishes Done into the view model's event stream, and the observer registered in
 * initViews finishes the activity. The action and its handler therefore meet only through that
 * shared stream.
 */
package com.selvevan.zoe.ui.preferences;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.selvevan.zoe.R;
import com.selvevan.zoe.databinding.LayoutEmptyScreenBinding;
import com.selvevan.zoe.model.entity.view.EmptyView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.viewmodel.GetViewModelKt;

import unnamed.BaseActivity;

/**
 * Success screen shown after verification, using the shared empty-screen layout with its done
 * action bound to it.
 */
public final class VerificationSuccessActivity extends BaseActivity {
    public final Lazy<VerificationSuccessViewModel> viewModel;

    public VerificationSuccessActivity() {
        super(R.layout.layout_empty_screen, 2);
        // Resolved from the activity's ViewModelStore on first use, so the observer and the done
        // callback share one instance and it survives recreation.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> (VerificationSuccessViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(VerificationSuccessViewModel.class), getViewModelStore(), null, getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this), null));
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, VerificationSuccessActivity.class);
    }

    @Override
    public void initViews() {
        // Navigation comes from the view model's events, which are observed only while this
        // activity's lifecycle is active. Only Done closes the screen.
        this.viewModel.getValue().events.observe(this, event -> {
            // Other events are ignored.
            if (event instanceof VerificationSuccessEvents.Done) {
                finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((LayoutEmptyScreenBinding) getBinding()).setItem(new EmptyView.VerificationSuccess(() -> {
            // The callback publishes instead of finishing directly, so closing stays in one place.
            this.viewModel.getValue().events.publish(VerificationSuccessEvents.Done.INSTANCE);
            return Unit.INSTANCE;
        }));
    }

    @Override
    public VerificationSuccessViewModel createViewModel() {
        // Returns the same instance that initViews and the done callback use.
        return this.viewModel.getValue();
    }
}
