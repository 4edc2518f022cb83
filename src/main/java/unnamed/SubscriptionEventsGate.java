/*
 * Provides a true/false gate and holds a fixed set of three event names. isEnabled returns true
 * only when two checks on com.facebook.w and com.facebook.internal.l0 are both false and
 * SharingTokens resolves a non-null result. Every failure path returns false.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

public final class SubscriptionEventsGate {
    public static final SubscriptionEventsGate INSTANCE = new SubscriptionEventsGate();
    public static final Set subscriptionEventNames = Coroutines.setOf(new String[]{"fb_mobile_purchase", "StartTrial", "Subscribe"});

    public static final boolean isEnabled() {
        // When CrashShield has flagged this class, the check is skipped and false is returned.
        if (!CrashShield.isCrashing(SubscriptionEventsGate.class)) {
            try {
                boolean z2 = false;
                if (!com.facebook.w.f(com.facebook.w.a()) && !com.facebook.internal.l0.y()) {
                    SharingTokens sharingTokens = SharingTokens.INSTANCE;
                    boolean available;
                    if (!CrashShield.isCrashing(SharingTokens.class)) {
                        try {
                            // Resolved once and cached for later calls
                            if (SharingTokens.available == null) {
                                Context context = com.facebook.w.a();
                                // A false result is cached just like a true one; if resolve
                                // throws, nothing is cached and the next call tries again.
                                SharingTokens.available = SharingTokens.INSTANCE.resolve(context) != null;
                            }
                            Boolean cached = SharingTokens.available;
                            if (cached != null) {
                                available = cached;
                            } else {
                                available = false;
                            }
                        } catch (Throwable th) {
                            // Errors are handed to CrashShield and treated as unavailable.
                            CrashShield.handleThrowable(SharingTokens.class, th);
                            available = false;
                        }
                    } else {
                        available = false;
                    }
                    if (available) {
                        z2 = true;
                    }
                }
                return z2;
            } catch (Throwable th) {
                CrashShield.handleThrowable(SubscriptionEventsGate.class, th);
                return false;
            }
        } else {
            return false;
        }
    }
}
