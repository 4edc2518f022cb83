package unnamed;

import java.util.Calendar;
import java.util.Date;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * Decides whether the special offer window is open and whether the free trial can be offered. Both
 * depend on premium state and remote config flags.
 */
public final class SpecialOfferPolicy implements Dependency {
    public long delay;
    public final SpecialOfferConfig offerConfig;
    public final OfferKind offerType;
    public final DatePickerFactory configRepository;
    public final UserPreferences userPreferences;
    public final FeatureFlagProvider featureFlagProvider;
    public final Analytics analytics;
    public final DebugLogger debugLogger;
    public final Date installDate;
    public final int popupFrequencyDays;

    public SpecialOfferPolicy(OfferConfigSource offerConfigSource, DatePickerFactory datePickerFactory, UserPreferences userPreferences, Config config, FeatureFlagProvider featureFlagProvider, Analytics analytics, DebugLogger debugLogger) {
        this.configRepository = datePickerFactory;
        this.userPreferences = userPreferences;
        this.featureFlagProvider = featureFlagProvider;
        this.analytics = analytics;
        this.debugLogger = debugLogger;
        this.offerConfig = AppUtilsKt.toOfferConfig(offerConfigSource);
        this.installDate = new Date(userPreferences.getInstallDate2());
        // Read once here, so later remote config changes do not reach this instance. The long
        // value is truncated to int.
        this.popupFrequencyDays = (int) ContentRendererB.flag(((RemoteConfigRepository) datePickerFactory).remoteConfig, "special_offer_popup_frequency_days").asLong();
        this.delay = 50L;
        this.offerType = this.offerConfig.getType();
    }

    /**
     * Always false for premium users, when the v2 flag is off, or when no positive install date is
     * stored. For TIME_LIMITED offers both ends are inclusive. Example: startAfter 3 and duration
     * 10 give days 3 through 10 after the base date. Other types only require the date to be after
     * the start, with no end.
     */
    public final boolean isWithinOfferWindow(Date date) {
        if (this.userPreferences.getPremium2() || !ContentRendererB.flag(((RemoteConfigRepository) this.configRepository).remoteConfig, "android_special_offer_v2_enabled").asBoolean() || this.userPreferences.getInstallDate2() <= 0) {
            return false;
        }
        // The end date uses the same base as computeOfferStartDate. That base is the install date
        // when expiration is -1, otherwise the premium expiration.
        if (!Intrinsics.areEqual(this.offerConfig.getType(), OfferType.TIME_LIMITED) ? date.compareTo(computeOfferStartDate()) > 0 : !(date.compareTo(this.userPreferences.getPremiumExpiration2() == -1 ? addDays(this.installDate, this.offerConfig.getDuration()) : addDays(new Date(this.userPreferences.getPremiumExpiration2()), this.offerConfig.getDuration())) > 0 || date.compareTo(computeOfferStartDate()) < 0)) {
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
        FeatureFlagProvider featureFlagProvider = this.featureFlagProvider;
        boolean z = false;
        if (!((PremiumPreferences) featureFlagProvider).isActive2() && ContentRendererB.flag(((RemoteConfigRepository) this.configRepository).remoteConfig, "android_free_trial_enabled").asBoolean()) {
            String asString = ContentRendererB.flag(((RemoteConfigRepository) this.configRepository).remoteConfig, "android_free_trial_sku").asString();
            PremiumPreferences premiumPreferences = (PremiumPreferences) featureFlagProvider;
            Set<String> value = (Set<String>) premiumPreferences.purchasedProductList.getValue(premiumPreferences, PremiumPreferences.propertyDelegates[5]);
            if (!(value != null ? value.contains(asString) : false)) {
                z = true;
            }
        }
        if (!z) {
            this.analytics.track(AnalyticsEvent.FREE_TRIAL_UNAVAILABLE);
        }
        // Values are read again for the debug log, after the decision has been made.
        boolean isActive2 = ((PremiumPreferences) featureFlagProvider).isActive2();
        boolean asBoolean = ContentRendererB.flag(((RemoteConfigRepository) this.configRepository).remoteConfig, "android_free_trial_enabled").asBoolean();
        String asString2 = ContentRendererB.flag(((RemoteConfigRepository) this.configRepository).remoteConfig, "android_free_trial_sku").asString();
        PremiumPreferences premiumPreferences2 = (PremiumPreferences) featureFlagProvider;
        Set<String> value2 = (Set<String>) premiumPreferences2.purchasedProductList.getValue(premiumPreferences2, PremiumPreferences.propertyDelegates[5]);
        boolean contains = value2 != null ? value2.contains(asString2) : false;
        DebugLogger debugLogger = this.debugLogger;
        String asString3 = ContentRendererB.flag(((RemoteConfigRepository) this.configRepository).remoteConfig, "android_free_trial_sku").asString();
        DebugLogger.log(debugLogger, "[DEBUG] premium=" + isActive2 + ", FF=" + asBoolean + ", purchased=" + contains + ", eligible=" + z + ", sku=" + asString3);
        PremiumPreferences premiumPreferences3 = (PremiumPreferences) featureFlagProvider;
        Set<String> value3 = (Set<String>) premiumPreferences3.purchasedProductList.getValue(premiumPreferences3, PremiumPreferences.propertyDelegates[5]);
        DebugLogger.log(debugLogger, "[DEBUG] skus=" + (value3 != null ? value3.toString() : null));
        return z;
    }

    /**
     * An expiration of -1 counts from the install date. Any other value counts from that
     * expiration time.
     */
    public final Date computeOfferStartDate() {
        if (this.userPreferences.getPremiumExpiration2() == -1) {
            return addDays(this.installDate, this.offerConfig.getStartAfter());
        }
        return addDays(new Date((long) this.userPreferences.getPremiumExpiration2()), this.offerConfig.getStartAfter());
    }

    // Moves the date by the given number of days using the shared calendar instance.
    private static Date addDays(Date date, int days) {
        Calendar calendar = (Calendar) DateExtensions.calendar.getValue();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return calendar.getTime();
    }
}
