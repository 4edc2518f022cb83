/*
 * Reads app settings from a remote config client. The constructor starts a fetch, chains a
 * continuation on the direct executor and attaches a completion listener. The getters read keys
 * from the client and do not wait for that fetch. They return product ids merged with plan ids
 * from the local app config, three lists of version numbers parsed from semicolon-separated
 * strings, and a minimum age. addConfigListener registers a realtime listener for the four
 * update-related keys.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigRepository implements DatePickerFactory {

    public final RemoteConfigClient remoteConfig;
    public final Config appConfig;

    public RemoteConfigRepository(RemoteConfigClient remoteConfig, Config config) {
        this.remoteConfig = remoteConfig;
        this.appConfig = config;
        RemoteConfigClient client = this.remoteConfig;
        // Minimum fetch interval is 3600 normally and 60 in a dev environment.
        long minimumFetchInterval = 3600;
        // The cast requires the passed Config to be an AppConfig, or construction fails.
        if (((AppConfig) config).isDevEnvironment) {
            minimumFetchInterval = 60;
        }
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        TaskContinuation continuation = new TaskContinuation(11);
        // The fetch starts once per repository instance, at construction.
        client.fetchHandler.fetch(minimumFetchInterval).onSuccessTask(directExecutor, continuation).addOnCompleteListener(new CompletionListener(this, 3));
    }

    public final ProductIds createSubscriptionConfig() {
        RemoteConfigClient config = this.remoteConfig;
        String productId = RemoteConfigValues.get(config, "android_subs_product_id").asString();
        // Throws if the value's string is null; the message names the key read.
        Intrinsics.checkNotNullExpressionValue(productId, "config[SUBS_PRODUCT_ID].asString()");
        AppConfig appConfig = (AppConfig) this.appConfig;
        // The monthly, quarterly and yearly plan ids come from the local app config, not from the
        // remote values.
        String monthly = appConfig.monthlyPlanId;
        String quarterly = appConfig.quarterlyPlanId;
        String yearly = appConfig.yearlyPlanId;
        String freeTrialSku = RemoteConfigValues.get(config, "android_free_trial_sku").asString();
        Intrinsics.checkNotNullExpressionValue(freeTrialSku, "config[FREE_TRIAL_SKU].asString()");
        String trialTag = RemoteConfigValues.get(config, "android_subs_offer_trial_tag").asString();
        Intrinsics.checkNotNullExpressionValue(trialTag, "config[SUBS_OFFER_TRIAL_TAG].asString()");
        String specialOfferSku = RemoteConfigValues.get(config, "special_offer_android_sku").asString();
        Intrinsics.checkNotNullExpressionValue(specialOfferSku, "config[SPECIAL_OFFER_ANDROID_SKU].asString()");
        return new ProductIds(productId, monthly, quarterly, yearly, freeTrialSku, trialTag, specialOfferSku);
    }

    public final ArrayList parseInAppRequiredVersions() {
        RemoteConfigClient config = this.remoteConfig;
        String value = RemoteConfigValues.get(config, "android_update_in_app_required").asString();
        Intrinsics.checkNotNullExpressionValue(value, "config[UPDATE_IN_APP_REQ\u2026]\n            .asString()");
        // Splits the remote string on semicolons.
        Iterable<String> iterable = Strings.split(value, new String[]{";"}, 0, 6);
        ArrayList arrayList = new ArrayList();
        for (String it : iterable) {
            // Each part that does not parse as a long is dropped; for example, "12;abc;;15" gives
            // [12, 15], and an empty value gives an empty list.
            Long version = StringNumbers.toLongOrNull(it);
            if (version != null) {
                arrayList.add(version);
            }
        }
        return arrayList;
    }

    /**
     * Parses a different key the same way as parseInAppRequiredVersions: it splits on semicolons
     * and drops parts that are not numbers.
     */
    public final ArrayList parseOnboardingRequiredVersions() {
        RemoteConfigClient config = this.remoteConfig;
        String value = RemoteConfigValues.get(config, "android_update_onboarding_required").asString();
        Intrinsics.checkNotNullExpressionValue(value, "config[UPDATE_ONBOARDING\u2026]\n            .asString()");
        Iterable<String> iterable = Strings.split(value, new String[]{";"}, 0, 6);
        ArrayList arrayList = new ArrayList();
        for (String it : iterable) {
            Long version = StringNumbers.toLongOrNull(it);
            if (version != null) {
                arrayList.add(version);
            }
        }
        return arrayList;
    }

    /**
     * Same semicolon parsing as the other two lists, for the recommended-update key.
     */
    public final ArrayList parseRecommendedVersions() {
        RemoteConfigClient config = this.remoteConfig;
        String value = RemoteConfigValues.get(config, "android_update_recommended").asString();
        Intrinsics.checkNotNullExpressionValue(value, "config[UPDATE_RECOMMENDED]\n            .asString()");
        Iterable<String> iterable = Strings.split(value, new String[]{";"}, 0, 6);
        ArrayList arrayList = new ArrayList();
        for (String it : iterable) {
            Long version = StringNumbers.toLongOrNull(it);
            if (version != null) {
                arrayList.add(version);
            }
        }
        return arrayList;
    }

    public final void addConfigListener(ValueProvider listener) {
        RemoteConfigClient config = this.remoteConfig;
        // The listener is given these four keys, including the latest supported version, which no
        // getter here reads.
        String[] paramsKeys = {"android_update_in_app_required", "android_update_onboarding_required", "android_update_recommended", "android_latest_supported_version"};
        RemoteConfigUpdateListener remoteConfigUpdateListener = new RemoteConfigUpdateListener(paramsKeys, this, listener);
        WorkManagerFactory workManagerFactory = config.realtimeHandler;
        // The lock on the realtime handler keeps adding the listener and starting to listen
        // together against other threads.
        synchronized (workManagerFactory) {
            workManagerFactory.pendingSet.add(remoteConfigUpdateListener);
            workManagerFactory.startListening();
        }
    }

    public final long getMinimumAge() {
        // Returns the remote value's asLong result directly.
        return RemoteConfigValues.get(this.remoteConfig, "minimum_age").asLong();
    }
}
