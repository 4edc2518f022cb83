/*
 * Handles the outcome of a product lookup for the trial offer screen. When the source is a
 * free-trial response and the boolean is true, it stores the product on the view model and moves
 * the state to loaded. The loaded state holds the trial length in days and the price text of the
 * first paid phase. Any other combination logs a debug line, reports an error to the view model
 * and finishes the activity.
 */
package unnamed;

import com.android.billingclient.api.ProductDetails;
import com.selvevan.zoe.R;
import com.selvevan.zoe.ui.premium.trial.TrialOfferActivity;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import strv.ktools.LogKt;

public final class TrialOfferCallback extends LambdaBase implements Function2
{
    public final TrialOfferActivity activity;
    
    public TrialOfferCallback(final TrialOfferActivity activity) {
        super(2);
        this.activity = activity;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final PremiumProductSource premiumProductSource = (PremiumProductSource)o;
        final boolean booleanValue = (boolean)o2;
        // Both conditions are needed; a free-trial response that arrives with false also takes the
        // failure path.
        if (premiumProductSource instanceof FreeTrialResponse && booleanValue) {
            final TrialOfferActivityCompanion companion = TrialOfferActivity.Companion;
            final TrialOfferActivity activity = this.activity;
            final TrialOfferViewModel viewModel = activity.getViewModel();
            final FreeTrialResponse freeTrialResponse = (FreeTrialResponse)premiumProductSource;
            final ProductDetails productDetails = freeTrialResponse.getProductDetails();
            final ProductDetails.SubscriptionOfferDetails planFreeTrial = freeTrialResponse.getPlanFreeTrial();
            // n is the trial length in days; it stays 0 when no free phase exists or the period
            // cannot be parsed.
            int n = 0;
            viewModel.getClass();
            AccountScreens.checkNotNullParameter(productDetails, "product");
            AccountScreens.checkNotNullParameter(planFreeTrial, "plan");
            viewModel.product = productDetails;
            final MutableStateFlow i = viewModel.state;
            // The current state is read before any change and handed to the new loaded state.
            final TrialOfferState previousState = (TrialOfferState)i.getValue();
            final List<ProductDetails.PricingPhase> pricingPhaseList = planFreeTrial.getPricingPhases().getPricingPhaseList();
            AccountScreens.throwNpeMustNotBeNull(pricingPhaseList, "pricingPhases.pricingPhaseList");
            final Iterator iterator = pricingPhaseList.iterator();
            // First paid phase gives the price shown after the trial
            ProductDetails.PricingPhase pricingPhase = null;
            while (iterator.hasNext()) {
                final ProductDetails.PricingPhase candidate = (ProductDetails.PricingPhase)iterator.next();
                if (candidate.getPriceAmountMicros() != 0L) {
                    pricingPhase = candidate;
                    break;
                }
            }
            // An offer with no paid phase has no price to show, so it is logged and rejected with
            // IllegalArgumentException before the state changes.
            if (pricingPhase == null) {
                LogKt.logE("This cannot happen, offer has to have at least one non-free pricing phase");
                throw new IllegalArgumentException("kotlin.Unit");
            }
            final List priceArgs = AccountScreens.singletonListOf(pricingPhase.getFormattedPrice());
            // The paid phase's formatted price becomes the single format argument of the
            // price-suffix string resource.
            final ResourceText planPrice = new ResourceText(R.string.trial_offer_price_suffix, priceArgs);
            // Only NumberFormatException is caught here; it leaves n at 0, and the state update
            // below still runs.
            try {
                final List<ProductDetails.PricingPhase> pricingPhaseList2 = planFreeTrial.getPricingPhases().getPricingPhaseList();
                AccountScreens.throwNpeMustNotBeNull(pricingPhaseList2, "pricingPhases.pricingPhaseList");
                final Iterator iterator2 = pricingPhaseList2.iterator();
                // First free phase gives the trial length
                ProductDetails.PricingPhase freePhase = null;
                while (iterator2.hasNext()) {
                    final ProductDetails.PricingPhase candidate = (ProductDetails.PricingPhase)iterator2.next();
                    if (candidate.getPriceAmountMicros() == 0L) {
                        freePhase = candidate;
                        break;
                    }
                }
                final String billingPeriod;
                // Without a free phase the period is null, and both parsing steps below are
                // skipped.
                if (freePhase != null) {
                    billingPeriod = freePhase.getBillingPeriod();
                }
                else {
                    billingPeriod = null;
                }
                int intValue;
                if (billingPeriod != null) {
                    // Removing every non-digit leaves the count, so P7D gives 7 and P1M gives 1. A
                    // period with no digits makes parseInt throw, which the catch handles.
                    final String pattern = "[^0-9]";
                    final Pattern compile = Pattern.compile(pattern);
                    AccountScreens.throwNpeMustNotBeNull(compile, "compile(pattern)");
                    final String replaceAll = compile.matcher(billingPeriod).replaceAll("");
                    AccountScreens.throwNpeMustNotBeNull(replaceAll, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
                    intValue = Integer.parseInt(replaceAll);
                }
                else {
                    intValue = 0;
                }
                String replaceAll2 = null;
                if (billingPeriod != null) {
                    // P*[0-9] removes each digit along with any run of P just before it, leaving
                    // the unit letter: P7D gives D, and P12M gives M.
                    final String pattern2 = "P*[0-9]";
                    final Pattern compile2 = Pattern.compile(pattern2);
                    AccountScreens.throwNpeMustNotBeNull(compile2, "compile(pattern)");
                    replaceAll2 = compile2.matcher(billingPeriod).replaceAll("");
                    AccountScreens.throwNpeMustNotBeNull(replaceAll2, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
                }
                if (replaceAll2 != null) {
                    // The cases 89, 87 and 77 are the char codes of Y, W and M, and equals
                    // confirms the match. Y multiplies by 365, W by 7 and M by 30, while D or any
                    // other letter keeps the number, so P2W gives 14 days and P1M gives 30.
                    switch (replaceAll2.hashCode()) {
                        case 89: {
                            if (replaceAll2.equals("Y")) {
                                intValue *= 365;
                            }
                            break;
                        }
                        case 87: {
                            if (replaceAll2.equals("W")) {
                                intValue *= 7;
                            }
                            break;
                        }
                        case 77: {
                            if (replaceAll2.equals("M")) {
                                intValue *= 30;
                            }
                            break;
                        }
                    }
                }
                n = intValue;
            }
            catch (final NumberFormatException ex) {
                ex.printStackTrace();
            }
            // The day count, the free-trial plan, the price text and the previous state form the
            // loaded state, which is set even after a parse failure.
            i.setState(new TrialOfferLoaded(n, planFreeTrial, planPrice, previousState));
        }
        else {
            final TrialOfferActivityCompanion companion2 = TrialOfferActivity.Companion;
            // The failure path logs first, then reports the error to the view model, then closes
            // the activity.
            Logger2.debug((Logger2)this.activity.logger.getValue(), "[DEBUG] product callback failed.");
            this.activity.getViewModel().onError("Product callback failed");
            this.activity.finish();
        }
        return Unit.INSTANCE;
    }
}
