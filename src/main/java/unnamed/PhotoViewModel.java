package unnamed;

import androidx.lifecycle.SavedStateHandle;

import strv.ktools.EventLiveData;
import androidx.lifecycle.MutableLiveData;

public final class PhotoViewModel extends AbstractSnapMessageSender {
    public final Config source;
    public final EventLiveData events;
    public final String photoUrl;
    public final int userId2;
    public final MutableState2 userState;

    public PhotoViewModel(SavedStateHandle savedStateHandle, Config config, ChatRepository repository) {
        // A missing required extra throws IllegalArgumentException before any field is set.
        Object photo = savedStateHandle.get("extra_photo");
        if (photo == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        PhotoPayload payload = (PhotoPayload) photo;
        Object user = savedStateHandle.get("extra_user");
        if (user == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        long userId = ((Number) user).longValue();
        Object otherUser = savedStateHandle.get("extra_other_user");
        if (otherUser == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        super(payload, userId, ((Number) otherUser).longValue(), repository);
        this.source = config;
        this.events = new EventLiveData<>();
        // "extra_photo" is read twice, once cast to PhotoPayload and once to PhotoMessage. The
        // stored object must be both.
        Object photoMessage = savedStateHandle.get("extra_photo");
        if (photoMessage == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        this.photoUrl = ((PhotoMessage) photoMessage).getUrl();
        long timeout = ((AppConfig) config).uploadTimeoutMillis;
        // Narrowing to int keeps only the low 32 bits. Example: 3000000000 becomes -1294967296.
        this.userId2 = (int) timeout;
        this.userState = new MutableLiveData((int) timeout);
    }
}
