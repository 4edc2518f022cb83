/*
 * Shows the under-18 error screen and closes it once the user confirms. The confirm action logs an
 * analytics event and then publishes Confirmed on the view model's event stream. observeViewModel
 * listens on that same stream and finishes the activity, so closing goes through the view model
 * rather than happening directly in the click handler. Both the view model and the tracker are
 * resolved lazily.
 */
package com.selvevan.zoe.ui.auth.social.error;

import android.os.Bundle;

import com.selvevan.zoe.R;

import unnamed.AnalyticsTracker;
import unnamed.BindingActivity;
import unnamed.EmptyScreen;
import unnamed.EmptyScreenBinding;
import unnamed.EventObservers;
import unnamed.LambdaBase;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.NoArgFunction;
import unnamed.SingleArgFunction;
import unnamed.UnderageViewModel;
import unnamed.UnitValue;

public final class UnderageActivity extends BindingActivity<UnderageViewModel, EmptyScreenBinding> {

    public final LazyValue viewModel;
    /**
     * Resolved on first read through the activity's dependency container, so nothing is looked up
     * while the activity is being constructed.
     */
    public final LazyValue analytics = LazyFactory.create(LazyMode.SYNCHRONIZED, new AnalyticsResolver(this, null, null));

    public UnderageActivity() {
        super(R.layout.layout_empty_screen, null, 2);
        // The factory wraps this activity's own ViewModelStore, so the resolved view model is
        // scoped to this activity.
        final ViewModelStoreFactory storeFactory = new ViewModelStoreFactory(this);
        // Assigned in the constructor rather than at the declaration because the resolver needs
        // the store factory built from this.
        this.viewModel = LazyFactory.create(LazyMode.NONE, new ViewModelResolver(this, null, null, storeFactory, null));
    }

    @Override
    public void observeViewModel() {
        // Closes the screen once the confirmation event arrives
        final class StateObserver extends LambdaBase implements SingleArgFunction {
            @Override
            public UnitValue invoke(final Object event) {
                // Any other event type passes through without effect.
                if (event instanceof UnderageViewModel.Event.Confirmed) {
                    UnderageActivity.this.finish();
                }
                return UnitValue.INSTANCE;
            }

            public StateObserver() {
                super(1);
            }
        }
        // Requires the lazy view model to resolve, so this must run after the activity is
        // attached.
        EventObservers.observe(this, this.getViewModel().events, new StateObserver());
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final class ConfirmClickAction extends LambdaBase implements NoArgFunction {
            @Override
            public UnitValue invoke() {
                ((AnalyticsTracker) UnderageActivity.this.analytics.getValue()).trackEvent("error_under18_confirm_clicked");
                UnderageActivity.this.getViewModel().events.publish(UnderageViewModel.Event.Confirmed.INSTANCE);
                return UnitValue.INSTANCE;
            }

            public ConfirmClickAction() {
                super(0);
            }
        }
        // The binding is only set after super.onCreate, so the click action never runs before the
        // screen exists.
        this.getBinding().setScreen(new EmptyScreen.Underage(new ConfirmClickAction()));
    }

    @Override
    public UnderageViewModel getViewModel() {
        return (UnderageViewModel) this.viewModel.getValue();
    }
}
