/*
 * Drives a premium special-offer screen through refreshOffer, which moves through three stages.
 * While the subscription has not been checked, it shows loading and launches a loader coroutine.
 * handleSubscriptionStatus then records any active premium and, when offer details are needed,
 * sets subscriptionChecked and calls refreshOffer again. With no specialOffer yet, it publishes a
 * ShowSpecialOffer event for the configured product; once specialOffer is set, it fills the title,
 * price, period, discount and purchase-text LiveData. Separately, handlePurchase shows a wait
 * message and launches one handler coroutine per purchased product.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.selvevan.zoe.R;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import strv.ktools.EventLiveData;
import strv.ktools.LogKt;
import kotlin.Unit;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class PremiumViewModel extends BaseViewModel {

    public final AppContext context;

    public final Logger2 logger;

    public final Config config;

    public final BirthDateFormatter birthDateFormatter;

    public final UserPreferences preferences;

    public final Analytics analytics;

    public final BillingHelper billingHelper;

    public final OfferOrigin origin;

    public final SpecialOfferConfig specialOfferConfig;

    public final OfferType offerType;

    public final boolean isDevEnvironment;

    /**
     * refreshOffer fills the price LiveData only when this is non-null; while it is null,
     * refreshOffer requests the offer instead.
     */
    public SpecialOfferResponse specialOffer;

    /**
     * Set only by handleSubscriptionStatus when offer details are needed; while false,
     * refreshOffer starts the subscription check instead of showing an offer.
     */
    public boolean subscriptionChecked;

    /**
     * One-shot UI events (please wait, already premium, show special offer), kept apart from the
     * inherited eventChannel that carries the loading, empty and error states.
     */
    public final EventLiveData events = new EventLiveData<>();

    public final MutableLiveData title;

    public final MutableLiveData offerPrice;

    public final MutableLiveData originalPrice;

    public final MutableLiveData discountPercent;

    public final MutableLiveData periodLabel;

    public final MutableLiveData purchaseText;

    public final SwitchLambda3 switchLambda = new SwitchLambda3(this, 11);

    public PremiumViewModel(SavedStateHandle savedStateHandle, OfferProviderSource offerProviderSource, BillingHelper billingHelper, AppContext context, UserPreferences preferences, BirthDateFormatter birthDateFormatter, Analytics analytics, Config config, Logger2 logger) {
        super();

        this.context = context;
        this.logger = logger;
        this.config = config;
        this.birthDateFormatter = birthDateFormatter;
        this.preferences = preferences;
        this.analytics = analytics;
        this.billingHelper = billingHelper;
        // The cast requires config to be an AppConfig; any other Config implementation fails here
        // with ClassCastException.
        this.isDevEnvironment = ((AppConfig) config).isDevEnvironment;

        OfferOrigin offerOrigin = OfferOrigin.Profile;
        // The origin arrives as an OfferOrigin ordinal, so 0 selects the first declared constant;
        // a missing or negative value keeps the default Profile.
        Integer originIndex = (Integer) savedStateHandle.get("extra_special_offer_origin");
        if (originIndex != null) {
            OfferOrigin selectedOrigin = (originIndex.intValue() >= 0) ? OfferOrigin.values()[originIndex.intValue()] : offerOrigin;
            if (selectedOrigin != null) {
                offerOrigin = selectedOrigin;
            }
        }
        this.origin = offerOrigin;

        // The product id stored in saved state decides the special offer config, and its type is
        // cached in offerType.
        this.specialOfferConfig = ((SpecialOfferProvider) offerProviderSource).createSpecialOffer((String) savedStateHandle.get("extra_special_offer_sku"));
        this.offerType = specialOfferConfig.getType();
        // Every display LiveData starts empty (discount at 0) so observers get a value before
        // refreshOffer fills them.
        this.title = new MutableLiveData("");
        this.offerPrice = new MutableLiveData("");
        this.originalPrice = new MutableLiveData("");
        this.discountPercent = new MutableLiveData(0L);
        this.periodLabel = new MutableLiveData("");
        this.purchaseText = new MutableLiveData("");
    }

    /**
     * The wait message is published once; then each product id in the purchase gets its own
     * PremiumPurchaseHandler coroutine in this view model's scope, all sharing the same token and
     * Purchase.
     */
    public static final void handlePurchase(PremiumViewModel viewModel, Purchase purchase) {
        final String purchaseToken = purchase.getPurchaseToken();
        final List productIds = purchase.getProducts();
        PleaseWaitMessage event = new PleaseWaitMessage((String) ((StringResolver) viewModel.context).resources.getString(R.string.please_wait));
        viewModel.events.publish(event);
        Iterator iterator = productIds.iterator();
        while (iterator.hasNext()) {
            final String sku = (String) iterator.next();
            BuildersKt.launch(viewModel, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PremiumPurchaseHandler(viewModel, sku, purchaseToken, purchase, null));
        }

    }

    public final void showError() {
        String errorMessage = (String) ((StringResolver) this.context).resources.getString(R.string.error_message);
        MessageError error = new MessageError(errorMessage);
        this.eventChannel.postValue(new ZoeErrorResult(error));
    }

    /**
     * premiumStatus is parsed as the expiration date; if parsing yields null, premium is still set
     * but no expiration is stored.
     */
    public static final void handleSubscriptionStatus(PremiumViewModel viewModel, boolean isPremiumActive, boolean areOfferDetailsNeeded, String premiumStatus) {
        if (isPremiumActive) {
            viewModel.preferences.setPremium(true);
            Date expirationDate = BirthDateFormatter.parse(premiumStatus);
            if (expirationDate != null) {
                viewModel.preferences.setPremiumExpiration(expirationDate.getTime());
            }
            String alreadyPremiumMessage = (String) ((StringResolver) viewModel.context).resources.getString(R.string.already_have_premium);
            AlreadyPremiumMessage event = new AlreadyPremiumMessage(alreadyPremiumMessage);
            viewModel.events.publish(event);
        }
        // When details are not needed the method stops here, leaving subscriptionChecked unchanged
        // so no offer is loaded.
        if (!areOfferDetailsNeeded) {
            return;
        }
        // The flag must be set before refreshOffer, otherwise refreshOffer would take the first
        // branch and launch the subscription check again.
        viewModel.subscriptionChecked = true;
        viewModel.refreshOffer();
    }

    public final void refreshOffer() {
        if (!this.subscriptionChecked) {
            LoadingEvent loading = LoadingEvent.LOADING;
            this.eventChannel.postValue(loading);
            BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PremiumInfoLoader(this, null));
            return;
        }
        SpecialOfferResponse offer = this.specialOffer;
        if (offer == null) {
            this.eventChannel.postValue(LoadingEvent.LOADING);
            // Both lambdas are built on this view model and handed to the view along with the
            // product id to fetch.
            ComposeLambda compose = new ComposeLambda(this, 22);
            DispatchLambda dispatch = new DispatchLambda(this, 28);
            ShowSpecialOffer event = new ShowSpecialOffer(this.specialOfferConfig.getSpecialOfferProductId(), dispatch, compose);
            this.events.publish(event);
        } else {
            StringResolver resolver = (StringResolver) this.context;
            this.title.setValue(resolver.resources.getString(R.string.special_offer_info));
            // The special plan's price and period form the headline; both plans are formatted with
            // the same formatPrice flag.
            this.offerPrice.setValue(SubscriptionUtils.formatPrice(offer.getPlanSpecialOffer(), true));
            this.periodLabel.setValue(getPeriod(offer.getPlanSpecialOffer()).get(this.context));
            FormatProvider formats = resolver.formats;
            // The original price line uses the original plan's own price and period, which need
            // not match the special plan's period.
            StringFormatter originalPriceFormatter = (StringFormatter) formats.getFormatter(R.string.special_offer_original_price_per_period);
            Object[] formatArgs = new Object[2];
            formatArgs[0] = SubscriptionUtils.formatPrice(offer.getPlanOriginal(), true);
            formatArgs[1] = getPeriod(offer.getPlanOriginal()).get(this.context);
            this.originalPrice.setValue(originalPriceFormatter.format(formatArgs));
            // One discount number feeds both discountPercent and the purchase text, so the two
            // always agree.
            long discount = SubscriptionUtils.calculateDiscountPercent(offer.getPlanSpecialOffer(), offer.getPlanOriginal());
            this.discountPercent.setValue(discount);
            this.purchaseText.setValue(((StringFormatter) formats.getFormatter(R.string.special_offer_purchase)).format(discount));
            // Posted last, after all fields are set, to replace the loading state shown earlier.
            this.eventChannel.postValue(AppUtils.createEmptyState());
        }

    }

    // Maps the billing period of the first paid pricing phase (ISO 8601, e.g. "P1M") to a subscription period
    private static SubscriptionPeriod getPeriod(ProductDetails.SubscriptionOfferDetails offerDetails) {
        try {
            List<ProductDetails.PricingPhase> pricingPhaseList = offerDetails.getPricingPhases().getPricingPhaseList();
            // Phases priced at 0 micros, such as free trials, are skipped so the period reflects
            // the first paid phase.
            ProductDetails.PricingPhase firstNonFreePricingPhase = null;
            for (ProductDetails.PricingPhase pricingPhase : pricingPhaseList) {
                if (pricingPhase.getPriceAmountMicros() != 0L) {
                    firstNonFreePricingPhase = pricingPhase;
                    break;
                }
            }
            // This IllegalArgumentException is not caught by the NumberFormatException handler
            // below, so it reaches the caller; an empty phase list ends here too.
            if (firstNonFreePricingPhase == null) {
                LogKt.logE("This cannot happen, offer has to have at least one non-free pricing phase");
                throw new IllegalArgumentException("kotlin.Unit");
            }
            String billingPeriod = firstNonFreePricingPhase.getBillingPeriod();
            // Removing every non-digit leaves the count: "P3M" gives "3", so 3. A period with no
            // digits leaves "", and parseInt then throws NumberFormatException, which yields OTHER
            // below.
            int count = Integer.parseInt(Pattern.compile("[^0-9]").matcher(billingPeriod).replaceAll(""));
            // Removing each optional P followed by a digit leaves the unit letter: "P3M" gives "M"
            // and "P12M" also gives "M". A combined period such as "P1Y2M" leaves "YM", which
            // falls to OTHER.
            String unit = Pattern.compile("P*[0-9]").matcher(billingPeriod).replaceAll("");
            // Years and weeks ignore the count, so "P2Y" still gives YEARLY; months map only for
            // counts 1, 3 and 6, and anything else is OTHER.
            switch (unit) {
                case "Y":
                    return SubscriptionPeriod.YEARLY;
                case "W":
                    return SubscriptionPeriod.WEEKLY;
                case "M":
                    if (count == 1) {
                        return SubscriptionPeriod.MONTHLY;
                    }
                    if (count == 3) {
                        return SubscriptionPeriod.QUARTERLY;
                    }
                    if (count == 6) {
                        return SubscriptionPeriod.HALF_YEARLY;
                    }
                    return SubscriptionPeriod.OTHER;
                default:
                    return SubscriptionPeriod.OTHER;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return SubscriptionPeriod.OTHER;
        }
    }
}
