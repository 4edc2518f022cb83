/*
 * Zero-argument action bound to a FreezeActivity, with the work chosen by the screen code given at
 * construction. For codes 0, 1 and 10 and above, invoke returns injection parameters from
 * getScreenState. For codes 2 to 9, it runs the matching branch of handleAction and returns the
 * unit value. Code 6 shows a confirmation dialog whose callback is a new instance with code 9, and
 * code 9 deletes the account. So the dialog and the deletion step are built from this same class.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.selvevan.zoe.R;
import com.selvevan.zoe.ui.freeze.FreezeActivity;

import strv.ktools.LogKt;

public final class FreezeActions extends LambdaBase implements ValueProvider {

    public final int screen;

    public final FreezeActivity activity;

    /**
     * Codes 0 and 1 give a one-element list holding the activity; every other code also adds the
     * current value of emailResolver, cast to ActivityNavigator.
     */
    public final InjectionParameters getScreenState() {
        switch(this.screen) {
            case 0: {
                Object[] values = new Object[]{this.activity};
                return new InjectionParameters(ArraysKt.toList(values));
            }
            case 1: {
                Object[] values = new Object[]{this.activity};
                return new InjectionParameters(ArraysKt.toList(values));
            }
            default: {
                FreezeActivity activity = this.activity;
                Object[] values = new Object[]{activity, (ActivityNavigator)activity.emailResolver.getValue()};
                return new InjectionParameters(ArraysKt.toList(values));
            }
        }
    }

    /**
     * invoke calls this only for codes 2 to 9, and every lower code has its own case, so the
     * default branch is reached only by code 9.
     */
    public final void handleAction() {
        PhotoSource source = PhotoSource.FrozenScreen;
        switch(this.screen) {
            case 2: {
                int stable = FreezeActivity.stable;
                FreezeActivity activity = this.activity;
                activity.getClass();
                // Request code 201 is how the result of this launch is told apart when it comes
                // back to the activity; code 7 starts the same launch.
                activity.startActivityForResult(IntentFactory.createIntent(activity, source, 0), 201);
                return;
            }
            case 3: {
                FreezeActivity activity = this.activity;
                FreezeActivity.refreshFreezeState(activity, false);
                return;
            }
            case 4: {
                int stable = FreezeActivity.stable;
                FreezeActivity activity = this.activity;
                activity.getClass();

                try {
                    // A missing handler for the chooser intent is caught and logged instead of
                    // crashing the activity.
                    activity.startActivity(Intent.createChooser(activity.createEmailIntent(), activity.getString(R.string.contact_support)));
                } catch (ActivityNotFoundException e) {
                    String message = e.getLocalizedMessage();
                    if(message == null) {
                        // Falls back to toString when there is no localized message, so the logger
                        // always gets a non-null string.
                        message = e.toString();
                    }

                    LogKt.logE(message);
                }
                return;
            }
            case 5: {
                FreezeActivity activity = this.activity;
                FreezeActivity.refreshFreezeState(activity, true);
                return;
            }
            case 6: {
                FreezeActivity activity = this.activity;
                int stable = FreezeActivity.stable;
                String title = activity.getString(R.string.are_you_sure);
                AccountScreens.throwNpeMustNotBeNull(title, "getString(UiResourcesR.string.are_you_sure)");
                String subtitle = activity.getString(R.string.delete_account_subtitle);
                AccountScreens.throwNpeMustNotBeNull(subtitle, "getString(\n            U\u2026.delete_account_subtitle)");
                // The dialog is shown under the tag "delete_account", and its callback is a code-9
                // instance, which runs the default branch below when invoked.
                AccountScreens.createConfirmDialog(title, subtitle, new FreezeActions(activity, 9)).show(activity.getSupportFragmentManager(), "delete_account");
                return;
            }
            case 7: {
                int stable = FreezeActivity.stable;
                FreezeActivity activity = this.activity;
                activity.getClass();
                activity.startActivityForResult(IntentFactory.createIntent(activity, source, 0), 201);
                return;
            }
            case 8: {
                FreezeActivity activity = this.activity;
                FreezeActivity.refreshFreezeState(activity, false);
                return;
            }
            default: {
                int stable = FreezeActivity.stable;
                FreezeActivity activity = this.activity;
                // The analytics event is recorded before the deletion job is launched on the view
                // model.
                Analytics analytics = (Analytics)activity.feedbackTracker.getValue();
                AnalyticsEvent event = new AnalyticsEvent();
                analytics.track(event);
                FreezeViewModel viewModel = activity.getViewModel();
                viewModel.getClass();
                Coroutines.launch(viewModel, null, 0, new DeleteAccountJob(viewModel, null), 3);
                return;
            }
        }
    }

    public FreezeActions(FreezeActivity activity, int screen) {
        super(0);
        this.screen = screen;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        InjectionParameters parameters;
        switch(this.screen) {
            case 0: {
                parameters = this.getScreenState();
                return parameters;
            }
            case 1: {
                parameters = this.getScreenState();
                return parameters;
            }
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9: {
                this.handleAction();
                return unit;
            }
            default: {
                parameters = this.getScreenState();
                return parameters;
            }
        }
    }
}
