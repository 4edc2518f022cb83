/*
 * View model holding injected services, an events stream, and the FreezeState passed in through
 * the saved-state handle under "extra_freeze_state".
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.google.firebase.messaging.FirebaseMessaging;
import com.selvevan.zoe.business.PremiumCheckHelper;

import strv.ktools.EventLiveData;

public final class FreezeViewModel extends BaseViewModel {

    public FreezeViewModel(
            SavedStateHandle handle, Config repository, UserSession settings,
            KeyRepository sessionStore, FirebaseMessaging messaging, PremiumCheckHelper premiumCheck) {
        this.repository = repository;
        this.settings = settings;
        this.sessionStore = sessionStore;
        this.messaging = messaging;
        this.premiumCheck = premiumCheck;

        // Construction fails with IllegalArgumentException when the argument is missing or null,
        // so the screen must be opened with it; a value of another type fails at the cast.
        Object arg = handle.get("extra_freeze_state");
        if (arg == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        this.freezeState = (FreezeState) arg;
        // Each instance gets its own events stream.
        this.events = new EventLiveData();
    }

    public final Config repository;
    public final UserSession settings;
    public final KeyRepository sessionStore;
    public final FirebaseMessaging messaging;
    public final PremiumCheckHelper premiumCheck;
    public final FreezeState freezeState;
    public final EventLiveData events;
}
