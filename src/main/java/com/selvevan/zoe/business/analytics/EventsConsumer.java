/*
 * Sink for analytics: named events with or without string parameters, plus user identification and
 * consent tracking.
 */
package com.selvevan.zoe.business.analytics;

import java.util.Map;

public interface EventsConsumer {

    void trackParams(final String eventName, final Map<String, String> bundle);

    void trackSimple(final String eventName);

    void setupUser(final int currentUserId);

    void trackConsent();

}
