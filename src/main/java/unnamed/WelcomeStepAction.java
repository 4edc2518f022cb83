/*
 * No-argument action bound to a WelcomeActivity whose step chooses its work. invoke sends steps 0
 * to 3 to createResult, which returns a StepResult listing the objects that step needs. It sends
 * every other step to handleNavigation, which clears the session loading flag and may start
 * another screen before returning UnitResult.
 */
package unnamed;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.selvevan.zoe.ui.auth.FacebookRecoveryActivity;
import com.selvevan.zoe.ui.auth.WelcomeActivity;
import com.selvevan.zoe.ui.auth.email.SignUpEmailActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class WelcomeStepAction extends Lambda implements Function0 {
    public final WelcomeActivity activity;
    public final int step;

    /**
     * step is fixed at construction and read by all three methods, so one instance always does the
     * same work.
     */
    public WelcomeStepAction(WelcomeActivity welcomeActivity, int i) {
        super(0);
        this.step = i;
        this.activity = welcomeActivity;
    }

    public final StepResult createResult() {
        WelcomeActivity welcomeActivity = this.activity;
        switch (this.step) {
            case 0: {
                Object[] objects = new Object[3];
                objects[0] = welcomeActivity.getLifecycle();
                // Step 0 lists the lifecycle, a new billing client with PurchasesListener and
                // pending purchases enabled, and a WelcomeResultHandler. A fresh client is built
                // on each call.
                BillingClient.Builder builder = BillingClient.newBuilder(welcomeActivity);
                Intrinsics.checkNotNullExpressionValue(builder, "newBuilder(context)");
                builder.setListener(PurchasesListener.INSTANCE);
                builder.enablePendingPurchases();
                BillingClient client = builder.build();
                Intrinsics.checkNotNullExpressionValue(client, "newBuilder(context).apply(init).build()");
                objects[1] = client;
                objects[2] = new WelcomeResultHandler(welcomeActivity, 0);
                return new StepResult(ArraySupport.asList(objects));
            }
            case 1: {
                // Step 1 lists the current session state value and the activity's result callback.
                Object[] objects = {welcomeActivity.getSessionStoreViewModel().state.getValue(), welcomeActivity.resultCallback};
                return new StepResult(ArraySupport.asList(objects));
            }
            case 2: {
                Object[] objects = {welcomeActivity};
                return new StepResult(ArraySupport.asList(objects));
            }
            // Reached from invoke only for step 3, which gets the same single-activity list as
            // step 2.
            default: {
                Object[] objects = {welcomeActivity};
                return new StepResult(ArraySupport.asList(objects));
            }
        }
    }

    public final void handleNavigation() {
        WelcomeActivity welcomeActivity = this.activity;
        switch (this.step) {
            // Step 4 clears the loading flag, logs an AnalyticsEvent and then opens the sign-up
            // email screen.
            case 4:
                welcomeActivity.getSessionStoreViewModel().setLoading(false);
                ((Analytics) welcomeActivity.analytics.getValue()).track(new AnalyticsEvent(1, null, null, null, null));
                // The screen is started for a result with request code 534, and the result comes
                // back to the activity tagged with that code.
                welcomeActivity.startActivityForResult(SignUpEmailActivity.launcher.createIntent(welcomeActivity), 534);
                return;
            case 5: {
                welcomeActivity.getSessionStoreViewModel().setLoading(false);
                // Step 5 launches the recovery screen, without a result, from the context held by
                // the navigator taken from notificationHandler.
                Navigator2 navigator = (Navigator2) welcomeActivity.notificationHandler.getValue();
                Context context = navigator.activity;
                context.startActivity(FacebookRecoveryActivity.launcher.createIntent(context));
                return;
            }
            default:
                // Any step other than 4 or 5 that reaches here, which through invoke means below 0
                // or above 5, only clears the loading flag.
                welcomeActivity.getSessionStoreViewModel().setLoading(false);
                return;
        }
    }

    @Override
    public final Object invoke() {
        UnitResult unit = UnitResult.INSTANCE;
        switch (this.step) {
            case 0:
                return createResult();
            case 1:
                return createResult();
            case 2:
                return createResult();
            case 3:
                return createResult();
            case 4:
                handleNavigation();
                return unit;
            case 5:
                handleNavigation();
                return unit;
            default:
                handleNavigation();
                return unit;
        }
    }
}
