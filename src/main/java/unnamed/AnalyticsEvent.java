/*
 * Builds analytics events, each an event name plus a small string-valued parameter map handed to
 * AnalyticsEventBase. Each constructor fixes the event name and the parameter keys from its
 * argument types. Several constructors take an int selector that switches between two event names
 * with the same parameter shape, and the boolean form switches among ten. Parameter values go
 * through StringUtils.asString, except the screen name. The photo-source, special-offer, theme and
 * plan forms accept null and pass it on rather than rejecting it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsEvent extends AnalyticsEventBase {

    public AnalyticsEvent(ProfileDetailOrigin origin) {
        super("profile_detail_open", CommonUtils.singletonMap("origin", StringUtils.asString(origin.key)));
        Intrinsics.checkNotNullParameter(origin, "origin");
    }

    public AnalyticsEvent(PowerMessageOrigin origin) {
        super("power_message_received_open", CommonUtils.singletonMap("origin", StringUtils.asString(origin.key)));
        Intrinsics.checkNotNullParameter(origin, "origin");
    }

    public AnalyticsEvent(int i) {
        // MiscHelpers.messageDirectionName turns the int into a name, which is sent as the "type"
        // parameter; EnumChecks then checks the same int under that key.
        super("power_message_detail_show_tap", CommonUtils.singletonMap("type", StringUtils.asString(MiscHelpers.messageDirectionName(i))));
        EnumChecks.checkNotNull(i, "type");
    }

    public AnalyticsEvent(int i, int i2, ScaleMode scaleMode) {
        // Selector 7 picks premium_special_offer_error_message and any other value picks
        // premium_error_message; both carry the first int, named by paymentKindName, as "reason".
        super(i2 != 7 ? "premium_error_message" : "premium_special_offer_error_message",
                CommonUtils.singletonMap("reason", StringUtils.asString(MiscHelpers.paymentKindName(i))));
        EnumChecks.checkNotNull(i, "reason");
    }

    public AnalyticsEvent(int i, int i2, ScaleMode scaleMode, ScaleMode scaleMode2) {
        // Selector 28 yields terms_of_service_tap and any other value yields privacy_policy_tap,
        // with the origin named from the first int by premiumSourceName.
        super(i2 != 28 ? "privacy_policy_tap" : "terms_of_service_tap",
                CommonUtils.singletonMap("origin", StringUtils.asString(MiscHelpers.premiumSourceName(i))));
        EnumChecks.checkNotNull(i, "origin");
    }

    public AnalyticsEvent(int i, ScaleMode scaleMode) {
        // Uses AvatarComponentsKt.mapOfPair instead of singletonMap, and the screen name is passed
        // as boundStateName returns it, without going through asString.
        super("screenview", AvatarComponentsKt.mapOfPair(new Pair2("screen_name", MiscHelpers.boundStateName(i))));
        EnumChecks.checkNotNull(i, "screen");
    }

    public AnalyticsEvent(PhotoSource photoSource) {
        // A null photo source is not rejected: null is handed to asString as the origin value.
        super("premium_screen_open", CommonUtils.singletonMap("origin", StringUtils.asString(photoSource != null ? photoSource.key : null)));
    }

    public AnalyticsEvent(SpecialOfferOrigin origin) {
        super("premium_screen_special_offer", CommonUtils.singletonMap("origin", StringUtils.asString(origin != null ? origin.key : null)));
    }

    public AnalyticsEvent(Theme theme, String str, String str2, String str3) {
        // Parameters are built in the order type, value, currency, product_id, and value and
        // currency arrive as already-formatted strings.
        super("premium_special_offer_subscribed", MapExtensions.mapOfPairs(new Pair2[]{
                new Pair2("type", StringUtils.asString(theme != null ? theme.key : null)),
                new Pair2("value", StringUtils.asString(str)),
                new Pair2("currency", StringUtils.asString(str2)),
                new Pair2("product_id", StringUtils.asString(str3))
        }));
    }

    public AnalyticsEvent(SubscriptionPlan subscriptionPlan) {
        super("premium_offer_tap", CommonUtils.singletonMap("type", StringUtils.asString(subscriptionPlan != null ? subscriptionPlan.key : null)));
    }

    public AnalyticsEvent(String str, int i) {
        // Selector 19 gives settings_filter_location with the string under "name"; any other value
        // gives premium_continue_tap with it under "card_id".
        super(i != 19 ? "premium_continue_tap" : "settings_filter_location",
                CommonUtils.singletonMap(i != 19 ? "card_id" : "name",
                        StringUtils.asString(str)));
    }

    public AnalyticsEvent(SubscriptionPlan subscriptionPlan, String str, String str2, String str3) {
        super("premium_subscribed", MapExtensions.mapOfPairs(new Pair2[]{
                new Pair2("type", StringUtils.asString(subscriptionPlan != null ? subscriptionPlan.key : null)),
                new Pair2("value", StringUtils.asString(str)),
                new Pair2("currency", StringUtils.asString(str2)),
                new Pair2("product_id", StringUtils.asString(str3))
        }));
    }

    public AnalyticsEvent(int i, int i2, int i3) {
        // Selector 20 gives settings_filter_range_km keyed "value", otherwise
        // profile_premium_banner_tap keyed "type". The first int is boxed before asString, so (5,
        // 20, 0) records its value from Integer 5.
        super(i2 != 20 ? "profile_premium_banner_tap" : "settings_filter_range_km",
                CommonUtils.singletonMap(i2 != 20 ? "type" : "value",
                        StringUtils.asString(Integer.valueOf(i))));
    }

    public AnalyticsEvent(boolean z, int i) {
        // The int picks which toggle event is logged and the boolean becomes "value". Any code not
        // listed, such as 14, falls to profile_hide_age, so (true, 22) logs settings_hide_age
        // while (true, 14) logs profile_hide_age.
        super(switch (i) {
            case 13 -> "profile_hide_distance";
            case 15 -> "profile_private_mode";
            case 21 -> "settings_filter_show_verified";
            case 22 -> "settings_hide_age";
            case 23 -> "settings_hide_distance";
            case 24 -> "settings_lock_app_protection";
            case 25 -> "settings_notifications_play_sounds";
            case 26 -> "settings_notifications_show_message_preview";
            case 27 -> "settings_private_mode";
            default -> "profile_hide_age";
        }, CommonUtils.singletonMap("value", StringUtils.asString(Boolean.valueOf(z))));
    }

    public AnalyticsEvent() {
        // The reason is always built from asString(null); no reason is ever taken from the caller.
        super("settings_account_deleted", CommonUtils.singletonMap("reason", StringUtils.asString(null)));
    }

    public AnalyticsEvent(int i, int i2) {
        // Both bounds go through asString under "min" and "max", so (18, 30) yields min from 18
        // and max from 30.
        super("settings_filter_age", MapExtensions.mapOfPairs(new Pair2[]{
                new Pair2("min", StringUtils.asString(i)),
                new Pair2("max", StringUtils.asString(i2))
        }));
    }
}
