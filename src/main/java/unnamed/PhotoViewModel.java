/*
 * View model for a photo message. It requires the photo, user and other-user extras from the saved
 * state and passes them, with the repository, to the sender base class. It also keeps the photo
 * URL and an int taken from the upload timeout. A missing or null extra throws
 * IllegalArgumentException, so construction fails.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import strv.ktools.EventLiveData;
import androidx.lifecycle.MutableLiveData;

public final class PhotoViewModel extends AbstractSnapMessageSender {
    public final Config source;
    public final EventLiveData events;
    public final String photoUrl;
    public final int userId2;
    public final MutableLiveData userState;

    public PhotoViewModel(SavedStateHandle savedStateHandle, Config config, ChatRepository repository) {
        super((PhotoPayload) requireExtra(savedStateHandle, "extra_photo"),
                ((Number) requireExtra(savedStateHandle, "extra_user")).longValue(),
                ((Number) requireExtra(savedStateHandle, "extra_other_user")).longValue(), repository);
        this.source = config;
        this.events = new EventLiveData<>();
        // extra_photo is read a second time, now as a PhotoMessage, only to get its URL.
        Object photoMessage = savedStateHandle.get("extra_photo");
        if (photoMessage == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        this.photoUrl = ((PhotoMessage) photoMessage).getUrl();
        long timeout = ((AppConfig) config).uploadTimeoutMillis;
        // The long timeout is narrowed with a plain int cast, so values outside the int range wrap
        // around. The same int seeds userState.
        this.userId2 = (int) timeout;
        this.userState = new MutableLiveData((int) timeout);
    }

    /**
     * Must be static because it runs inside the super(...) arguments, before the instance exists.
     * It returns the value for key or throws when the value is absent or null.
     */
    private static Object requireExtra(SavedStateHandle savedStateHandle, String key) {
        Object value = savedStateHandle.get(key);
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return value;
    }
}
