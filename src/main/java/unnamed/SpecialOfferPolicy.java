package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.selbevan.core.logger.remote.RemoteLogger;
import com.selvevan.analytics.AnalyticsEvent;
import com.selvevan.analytics.EventTracker;
import com.selvevan.core.PremiumProvider;
import com.selvevan.core.UserProvider;
import com.selvevan.zoe.business.repository.SpecialOfferRepository;
import com.selvevan.zoe.model.entity.firebase.remoteconfiig.SpecialOffer;
import com.selvevan.zoe.model.enums.SpecialOfferType;
import java.util.Calendar;
import java.util.Date;
import java.util.Set;

/**
 * Decides whether the special offer window is open and whether the free trial can be offered. Both
 * depend on premium state and remote config flags.
 */
public final class SpecialOfferPolicy {
    public long delay;
    public final SpecialOffer offerConfig;
    public final SpecialOfferType offerType;
    public final FirebaseRemoteConfig configRepository;
    public final UserProvider userPreferences;
    public final PremiumProvider featureFlagProvider;
    public final EventTracker analytics;
    public final RemoteLogger debugLogger;
    public final Date installDate;
    public final int popupFrequencyDays;

    public SpecialOfferPolicy(SpecialOfferRepository offerConfigSource, FirebaseRemoteConfig datePickerFactory, UserProvider userPreferences, PremiumProvider featureFlagProvider, EventTracker analytics, RemoteLogger debugLogger) {
        this.configRepository = datePickerFactory;
        this.userPreferences = userPreferences;
        this.featureFlagProvider = featureFlagProvider;
        this.analytics = analytics;
        this.debugLogger = debugLogger;
        this.offerConfig = offerConfigSource.getSpecialOffer(null);
        this.installDate = new Date(userPreferences.getInstallDate());
        // Read once here, so later remote config changes do not reach this instance. The long
        // value is truncated to int.
        this.popupFrequencyDays = (int) datePickerFactory.getValue("special_offer_popup_frequency_days").asLong();
        this.delay = 50L;
        this.offerType = this.offerConfig.getType();
    }

    /**
     * Always false for premium users, when the v2 flag is off, or when no positive install date is
     * stored. Every offer of the remote config has its duration, so both ends are inclusive.
     * Example: startAfter 3 and duration 10 give days 3 through 10 after the base date.
     */
    public final boolean isWithinOfferWindow(Date date) {
        if (this.featureFlagProvider.isActive() || !this.configRepository.getValue("android_special_offer_v2_enabled").asBoolean() || this.userPreferences.getInstallDate() <= 0) {
            return false;
        }
        // The end date uses the same base as computeOfferStartDate. That base is the install date
        // when no premium expiration is stored (0, or -1 from a premium check without one),
        // otherwise the premium expiration.
        if (!(date.compareTo(this.featureFlagProvider.getExpiration() <= 0 ? addDays(this.installDate, this.offerConfig.getDuration()) : addDays(new Date(this.featureFlagProvider.getExpiration()), this.offerConfig.getDuration())) > 0 || date.compareTo(computeOfferStartDate()) < 0)) {
            return true;
        }
        return false;
    }

    /**
     * Eligible only when premium is inactive, the trial flag is on and the trial SKU is not among
     * purchased products. A null product set counts as not purchased. Ineligibility is tracked as
     * FREE_TRIAL_UNAVAILABLE on every call.
     */
    public final boolean isFreeTrialEligible() {
        PremiumProvider featureFlagProvider = this.featureFlagProvider;
        boolean z = false;
        if (!featureFlagProvider.isActive() && this.configRepository.getValue("android_free_trial_enabled").asBoolean()) {
            String asString = this.configRepository.getValue("android_free_trial_sku").asString();
            Set<String> value = featureFlagProvider.getPurchasedProductList();
            if (!(value != null ? value.contains(asString) : false)) {
                z = true;
            }
        }
        if (!z) {
            this.analytics.trackEvent(AnalyticsEvent.FreeTrialUnavailable.INSTANCE);
        }
        // Values are read again for the debug log, after the decision has been made.
        boolean isActive2 = featureFlagProvider.isActive();
        boolean asBoolean = this.configRepository.getValue("android_free_trial_enabled").asBoolean();
        String asString2 = this.configRepository.getValue("android_free_trial_sku").asString();
        Set<String> value2 = featureFlagProvider.getPurchasedProductList();
        boolean contains = value2 != null ? value2.contains(asString2) : false;
        RemoteLogger debugLogger = this.debugLogger;
        String asString3 = this.configRepository.getValue("android_free_trial_sku").asString();
        debugLogger.log("[DEBUG] premium=" + isActive2 + ", FF=" + asBoolean + ", purchased=" + contains + ", eligible=" + z + ", sku=" + asString3, null);
        Set<String> value3 = featureFlagProvider.getPurchasedProductList();
        debugLogger.log("[DEBUG] skus=" + (value3 != null ? value3.toString() : null), null);
        return z;
    }

    /**
     * No stored expiration (0, or -1) counts from the install date. Any other value counts from
     * that expiration time.
     */
    public final Date computeOfferStartDate() {
        if (this.featureFlagProvider.getExpiration() <= 0) {
            return addDays(this.installDate, this.offerConfig.getStartAfter());
        }
        return addDays(new Date(this.featureFlagProvider.getExpiration()), this.offerConfig.getStartAfter());
    }

    // Moves the date by the given number of days.
    private static Date addDays(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return calendar.getTime();
    }
}
