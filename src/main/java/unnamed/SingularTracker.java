/*
 * Sends analytics events and user ids to the Singular SDK. The SDK is initialised with the API key
 * and secret from the config, which must be an AppConfig, when the tracker is built.
 */
package unnamed;

import android.content.Context;

import com.singular.sdk.Singular;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class SingularTracker implements AnalyticsTracker {
    public final Config config;

    public SingularTracker(Context context, Config appConfig) {
        this.config = appConfig;
        Singular.init(context, ((AppConfig) appConfig).singularApiKey, ((AppConfig) appConfig).singularSecret);
    }

    @Override
    public final void trackEvent(AnalyticsEventBase analyticsEventBase) {
        this.config.getClass();
        ArrayList arrayList = new ArrayList();
        // Attributes are flattened into alternating key and value strings in the map's iteration
        // order, so {a=1, b=2} becomes "a", "1", "b", "2". Keys and values must be Strings or the
        // casts fail.
        for (Map.Entry entry : (Set<Map.Entry>) analyticsEventBase.attributes.entrySet()) {
            CollectionExtensions.addAllTo((Iterable) KotlinChecks.listOf(new String[]{(String) entry.getKey(), (String) entry.getValue()}), arrayList);
        }
        String[] strArr = (String[]) arrayList.toArray(new String[0]);
        Object[] args = Arrays.copyOf(strArr, strArr.length);
        Singular.event(analyticsEventBase.name, args);
    }

    @Override
    public final void setUserId(String userId) {
        KotlinChecks.checkNotNullParameter(userId, "userId");
        // Negative numbers are clamped to 0, and the id is sent unless it parses to 0. "0" and
        // "-5" are therefore skipped, while "12" and non-numeric ids such as "abc" are sent.
        Integer num = StringExtensions.toIntOrNull(userId);
        if (num != null) {
            int intValue = num.intValue();
            num = Integer.valueOf(intValue >= 0 ? intValue : 0);
        } else {
            num = null;
        }
        this.config.getClass();
        if (num == null || num.intValue() != 0) {
            Singular.setCustomUserId(userId);
        }
    }
}
