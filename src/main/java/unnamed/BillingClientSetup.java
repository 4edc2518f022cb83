/*
 * Configures a Play Billing client builder for the trial offer screen. invoke installs a purchases
 * listener, enables pending purchases and returns the unit value gg8.a. The listener wraps the
 * activity's j field in a da0 when j is set, and falls back to ca0.a otherwise.
 */
package unnamed;

import com.android.billingclient.api.BillingClient;
import com.selvevan.zoe.ui.premium.trial.TrialOfferActivity;

public final class BillingClientSetup extends LambdaBase implements Mapper {
    public final TrialOfferActivity activity;

    public BillingClientSetup(TrialOfferActivity trialOfferActivity) {
        super(1);
        this.activity = trialOfferActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        BillingClient.Builder builder = (BillingClient.Builder) obj;
        AccountScreens.checkNotNullParameter(builder, "$this$billingClient");
        uj1 purchasesListener = this.activity.j;
        if (purchasesListener == null) {
            builder.setListener(ca0.a);
        } else {
            builder.setListener(new da0(purchasesListener));
        }
        // Play Billing requires pending purchases to be enabled before the client can be built.
        builder.enablePendingPurchases();
        return gg8.a;
    }
}
