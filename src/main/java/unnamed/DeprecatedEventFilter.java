/*
 * Keeps a set of deprecated app event names and a list of per-event deprecated parameter holders,
 * both loaded from a JSON string in the app settings, and strips events with deprecated names from
 * outgoing event lists. loadDeprecatedEvents fills the shared static collections, and
 * filterDeprecatedEvents acts only while enabled is true. Both methods return at once while
 * CrashShield reports the code as crashing, and pass any throwable to CrashShield instead of
 * letting it propagate.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DeprecatedEventFilter {

    public static final DeprecatedEventFilter INSTANCE = new DeprecatedEventFilter();
    public static final ArrayList deprecatedEventParams = new ArrayList<StringListHolder>();
    public static final HashSet deprecatedEventNames = new HashSet();
    public static boolean enabled;

    public static final void filterDeprecatedEvents(ArrayList events) {
        if (CrashShield.isCrashing(DeprecatedEventFilter.class)) {
            return;
        }
        try {
            Intrinsics.checkNotNullParameter(events, "events");
            if (!enabled) {
                return;
            }
            // Removing through the iterator avoids ConcurrentModificationException while walking
            // the list; an event is dropped when its d field is in deprecatedEventNames.
            Iterator iterator = events.iterator();
            while (iterator.hasNext()) {
                com.facebook.appevents.e next = (com.facebook.appevents.e) iterator.next();
                if (deprecatedEventNames.contains(next.d)) {
                    iterator.remove();
                }
            }
        } catch (Throwable e) {
            CrashShield.handle(DeprecatedEventFilter.class, e);
        }
    }

    /**
     * Synchronized on the instance, so two loads through INSTANCE cannot interleave their edits to
     * the shared collections.
     */
    public final synchronized void loadDeprecatedEvents() {
        if (CrashShield.isCrashing(this)) {
            return;
        }
        try {
            com.facebook.internal.x settingsManager = com.facebook.internal.x.a;
            com.facebook.internal.v appSettings = com.facebook.internal.x.f(com.facebook.w.b(), false);
            if (appSettings == null) {
                return;
            }
            String restrictions = appSettings.l;
            if (restrictions != null) {
                boolean hasRestrictions = true;
                // A null or empty string counts as no restrictions and leaves both collections as
                // they were.
                if (restrictions.length() <= 0) {
                    hasRestrictions = false;
                }
                if (hasRestrictions) {
                    JSONObject settingsJson = new JSONObject(restrictions);
                    // Only the parameter list is cleared before rebuilding; names are added to the
                    // existing set.
                    deprecatedEventParams.clear();
                    Iterator keys = settingsJson.keys();
                    while (keys.hasNext()) {
                        String event = (String) keys.next();
                        // Each top-level key is an event name. A value that isn't a JSON object
                        // makes getJSONObject throw, which the Exception catch swallows, so later
                        // keys go unread. Example:
                        // {"a":{"is_deprecated_event":true},"b":{"deprecated_param":["x"]}} adds
                        // "a" to the names and a holder for "b".
                        JSONObject eventJson = settingsJson.getJSONObject(event);
                        if (eventJson != null) {
                            if (eventJson.optBoolean("is_deprecated_event")) {
                                HashSet hashSet = deprecatedEventNames;
                                Intrinsics.checkNotNullExpressionValue(event, "key");
                                hashSet.add(event);
                            } else {
                                JSONArray params = eventJson.optJSONArray("deprecated_param");
                                Intrinsics.checkNotNullExpressionValue(event, "key");
                                StringListHolder stringListHolder = new StringListHolder(event, new ArrayList());
                                if (params != null) {
                                    stringListHolder.items = com.facebook.internal.l0.g(params);
                                }
                                deprecatedEventParams.add(stringListHolder);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // parse errors are ignored
        } catch (Throwable e) {
            CrashShield.handle(this, e);
        }
    }
}
