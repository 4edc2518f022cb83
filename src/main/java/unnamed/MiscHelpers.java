/*
 * Collects static helpers of several kinds: message logging through a measurement object, short
 * composer sequences that insert nodes, apply state and open groups in a fixed order, null checks
 * before a dependency lookup, small string builders, and arithmetic. It also holds lookups that
 * turn small 1-based integer codes into fixed event or screen names. Every lookup except
 * boundStateName throws NullPointerException, through throw null, for any code outside its listed
 * range.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzgd;

public abstract class MiscHelpers {
    /**
     * Passes the message to zza on the object reached through zzaA().zzd(); logWarning differs
     * only by going through zzk() instead of zzd().
     */
    public static void logInfo(zzgd zzgdVar, String str) {
        zzgdVar.zzaA().zzd().zza(str);
    }

    public static void logWarning(zzgd zzgdVar, String str) {
        zzgdVar.zzaA().zzk().zza(str);
    }

    /**
     * Wraps the builder in a new DensityHolder, inserts that holder into the composer as a node,
     * and returns the same holder to the caller.
     */
    public static DensityHolder createFromBuilder(DensityBuilder densityBuilder, ComposerImpl composerImpl) {
        DensityHolder densityHolder = new DensityHolder(densityBuilder);
        composerImpl.insertNode(densityHolder);
        return densityHolder;
    }

    /**
     * Opens group i, builds the measure policy from options, z and the second composer, then opens
     * group i2. Neither group is ended here.
     */
    public static MeasurePolicy createWithOptions(ComposerImpl composerImpl, int i, ComposeOptions options, boolean z, ComposerImpl composerImpl2, int i2) {
        composerImpl.startGroup(i);
        MeasurePolicy measurePolicy = PolicyFactory.create(options, z, composerImpl2);
        composerImpl.startGroup(i2);
        return measurePolicy;
    }

    /**
     * Applies four values, each to its own composer under its own key, in the order policy,
     * density, modifier, clock. It then ends composition on the first composer only and wraps the
     * fifth composer in the returned layout.
     */
    public static ComposeLayout createLayout(ComposerImpl composerImpl, MeasurePolicy measurePolicy, ComposeKey composeKey, ComposerImpl composerImpl2, Density density, ComposeKey composeKey2, ComposerImpl composerImpl3, ModifierHolder modifierHolder, ComposeKey composeKey3, ComposerImpl composerImpl4, PlaybackClock playbackClock, ComposeKey composeKey4, ComposerImpl composerImpl5) {
        StateFactory.apply(composerImpl, measurePolicy, composeKey);
        StateFactory.apply(composerImpl2, density, composeKey2);
        StateFactory.apply(composerImpl3, modifierHolder, composeKey3);
        StateFactory.apply(composerImpl4, playbackClock, composeKey4);
        composerImpl.endComposition();
        return new ComposeLayout(composerImpl5);
    }

    /**
     * The resolver and the qualifier key are each checked together with the string that follows
     * them. The qualifier key is only checked and is not passed on; resolution uses the value
     * provider, jf6.a(cls) and the params.
     */
    public static Object resolveDependency(ServiceResolver serviceResolver, String str, QualifierKey qualifierKey, String str2, Class cls, ValueProvider valueProvider, ParamsHolder paramsHolder) {
        AccountScreens.checkNotNullParameter(serviceResolver, str);
        AccountScreens.checkNotNullParameter(qualifierKey, str2);
        return serviceResolver.resolve(valueProvider, jf6.a(cls), paramsHolder);
    }

    /**
     * Example: "ab" and "cd" give "abcd". A null first argument throws from the StringBuilder
     * constructor, while a null second argument is appended as the text "null".
     */
    public static String concatStrings(String a, String b) {
        return new StringBuilder(a).append(b).toString();
    }

    /**
     * Appends in argument order; only a is used to seed the builder, so only a must be non-null.
     */
    public static String concatFiveStrings(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }

    /**
     * Changes the caller's builder and returns its whole content, not just the added part.
     * Example: a builder holding "w=" with 1.5f and 'x' returns "w=1.5x" and now holds that text.
     */
    public static String appendFloatAndChar(StringBuilder sb, float f, char c) {
        sb.append(f);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Same as appendFloatAndChar but for an int: a builder holding "n=" with 42 and ';' returns
     * "n=42;".
     */
    public static String appendIntAndChar(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Returns the builder rather than a String, so callers can keep appending before converting.
     */
    public static StringBuilder concatThreeStringsBuilder(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    /**
     * Passes i to render, then opens group i2 on the composer without ending it.
     */
    public static void renderGroup(int i, ComposeGroup composeGroup, ComposeLayout composeLayout, ComposerImpl composerImpl, int i2) {
        composeGroup.render(composeLayout, composerImpl, i);
        composerImpl.startGroup(i2);
    }

    /**
     * After rendering, opens group i2 and then group i3, nested in that order, and leaves both
     * open.
     */
    public static void renderGroupTwice(int i, ComposeGroup composeGroup, ComposeLayout composeLayout, ComposerImpl composerImpl, int i2, int i3) {
        composeGroup.render(composeLayout, composerImpl, i);
        composerImpl.startGroup(i2);
        composerImpl.startGroup(i3);
    }

    /**
     * Records the three flags on the composer in the order z, z2, z3, and only after the function
     * call returns.
     */
    public static void invokeWithFlags(int i, ComposeFunction2 composeFunction2, ComposerImpl composerImpl, boolean z, boolean z2, boolean z3) {
        composeFunction2.invoke(composerImpl, i);
        composerImpl.recordBoolean(z);
        composerImpl.recordBoolean(z2);
        composerImpl.recordBoolean(z3);
    }

    /**
     * Checks the three values in order, pairing each one with the string that follows it in the
     * parameter list.
     */
    public static void checkNotNullAll(ComposeEnv composeEnv, String str, ComposeSettings composeSettings, String str2, ComposeHandler composeHandler, String str3) {
        AccountScreens.checkNotNullParameter(composeEnv, str);
        AccountScreens.checkNotNullParameter(composeSettings, str2);
        AccountScreens.checkNotNullParameter(composeHandler, str3);
    }

    /**
     * Throws ClassCastException for any non-null element, so a caller continues only when the
     * element is null.
     */
    public static void requireNull(ContextElement contextElement) {
        if (contextElement != null) {
            throw new ClassCastException();
        }
    }

    /**
     * 1 maps to "BoundReached" and 2 maps to "Finished". Any other value returns the four-letter
     * string "null" instead of throwing.
     */
    public static String boundStateName(int i) {
        return i == 1 ? "BoundReached" : i == 2 ? "Finished" : "null";
    }

    /**
     * True when j is not earlier than the clock's current time, and equality counts as true.
     * Example: with a current time of 100, j=100 gives true and j=99 gives false.
     */
    public static boolean isAtOrAfter(ClockSource clockSource, long j) {
        return j >= clockSource.currentTime();
    }

    /**
     * Maps codes 1 through 75 to fixed names. Any other code, including 0 and negative values,
     * throws NullPointerException.
     */
    public static String onboardingStepName(int i) {
        switch (i) {
            case 1: return "onboarding_initial";
            case 2: return "onboarding_upload_profile_pic";
            case 3: return "onboarding_edit_photo";
            case 4: return "edit_profile_edit_photo";
            case 5: return "onboarding_add_more_photos";
            case 6: return "verify";
            case 7: return "profile";
            case 8: return "settings";
            case 9: return "settings_filters";
            case 10: return "settings_my_account";
            case 11: return "settings_photos";
            case 12: return "settings_photos_album";
            case 13: return "edit_profile_preview";
            case 14: return "edit_profile";
            case 15: return "likes_who_likes_me";
            case 16: return "likes_history";
            case 17: return "likes_history_profile";
            case 18: return "likes_who_profile";
            case 19: return "swiping";
            case 20: return "swiping_profile_detail";
            case 21: return "feed";
            case 22: return "chat_list";
            case 23: return "chat_detail";
            case 24: return "chat_archive";
            case 25: return "chat_detail_profile";
            case 26: return "power_message_send";
            case 27: return "power_message_phrases";
            case 28: return "power_message_zero_offer";
            case 29: return "power_message_zero_countdown";
            case 30: return "onboarding_notifications_preprompt";
            case 31: return "onboarding_signup_credentials";
            case 32: return "onboarding_signup_email";
            case 33: return "onboarding_signup_password";
            case 34: return "onboarding_signup_name";
            case 35: return "onboarding_signup_birthday";
            case 36: return "onboarding_bio";
            case 37: return "verify_gestures_match";
            case 38: return "verify_required";
            case 39: return "profile_completeness";
            case 40: return "profile_premium_tutorial";
            case 41: return "settings_change_password";
            case 42: return "settings_notifications";
            case 43: return "about";
            case 44: return "name";
            case 45: return "birthday";
            case 46: return "looking_for";
            case 47: return "identify_as";
            case 48: return "sexuality";
            case 49: return "relationship_status";
            case 50: return "zodiac_sign";
            case 51: return "interests";
            case 52: return "alcohol";
            case 53: return "smoking";
            case 54: return "eyes";
            case 55: return "hair";
            case 56: return "body";
            case 57: return "tattoo";
            case 58: return "spotify";
            case 59: return "email";
            case 60: return "measurement_units";
            case 61: return "piercing";
            case 62: return "private_photos_access";
            case 63: return "freeze_account";
            case 64: return "onboarding_login";
            case 65: return "free_trial";
            case 66: return "match_screen";
            case 67: return "data_consent";
            case 68: return "facepic_dialog_box";
            case 69: return "onboarding_email_verification";
            case 70: return "chat_email_verification";
            case 71: return "hot_shots";
            case 72: return "onboarding_photo_no_face";
            case 73: return "onboarding_gift_dialog";
            case 74: return "swiping_gift_dialog";
            case 75: return "edit_location";
            default: throw null;
        }
    }

    /**
     * Accepts only 1 and 2.
     */
    public static String mediaTypeName(int i) {
        if (i == 1) return "image";
        if (i == 2) return "video";
        throw null;
    }

    /**
     * Codes 1 to 6 cover camera and library sources for photos and video; 6 is a generic "library"
     * separate from 2 and 5.
     */
    public static String photoSourceName(int i) {
        switch (i) {
            case 1: return "take_photo";
            case 2: return "photo_library";
            case 3: return "take_snap";
            case 4: return "record_video";
            case 5: return "video_library";
            case 6: return "library";
            default: throw null;
        }
    }

    public static String likesTabName(int i) {
        if (i == 1) return "who_likes";
        if (i == 2) return "history";
        throw null;
    }

    /**
     * Signup has four methods, with google as 3 and apple as 4. loginMethodName below has no
     * google, so apple is 3 there, and the same code therefore names different methods in the two
     * lookups.
     */
    public static String signupMethodName(int i) {
        if (i == 1) return "email";
        if (i == 2) return "facebook";
        if (i == 3) return "google";
        if (i == 4) return "apple";
        throw null;
    }

    public static String loginMethodName(int i) {
        if (i == 1) return "email";
        if (i == 2) return "facebook";
        if (i == 3) return "apple";
        throw null;
    }

    public static String messageDirectionName(int i) {
        if (i == 1) return "sent";
        if (i == 2) return "received";
        throw null;
    }

    public static String paymentKindName(int i) {
        if (i == 1) return "payment";
        if (i == 2) return "validation";
        throw null;
    }

    /**
     * Note that 2 yields "settings", the same text as code 8 in onboardingStepName.
     */
    public static String premiumSourceName(int i) {
        if (i == 1) return "welcome";
        if (i == 2) return "settings";
        if (i == 3) return "premium";
        throw null;
    }

    /**
     * Computes (a - b) * c + d. Example: a=10, b=4, c=0.5, d=1 gives 6 * 0.5 + 1 = 4.
     */
    public static float interpolateLinear(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }

    /**
     * Uses plain int addition, so a sum above Integer.MAX_VALUE wraps around to a negative value.
     */
    public static int sumFour(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    public static void noOp() {}
}
