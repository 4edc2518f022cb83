/*
 * Converts a raw feed record into one of several typed feed entries, choosing the builder from the
 * record's type. Every typed builder requires a key and a sent timestamp, and turns the timestamp
 * from epoch milliseconds into a Date. Some builders also require a user record or remote content.
 * A missing required value throws IllegalArgumentException with the same message, while types
 * without a builder get an EmptyFeed instead of failing.
 */
package unnamed;

import java.util.Date;

public abstract class FirebaseFeedMapperKt {
    /**
     * Birthday entries also need the sender's user record, converted through UserMapper; a null
     * user throws before anything is built.
     */
    private static final DefaultFeed birthdayFeed(FirebaseFeed firebaseFeed) {
        String key = firebaseFeed.getKey();
        if (key == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        boolean unread = firebaseFeed.getUnread();
        boolean unseen = firebaseFeed.getUnseen();
        Number sentDate = firebaseFeed.getSentDate();
        if (sentDate == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Date date = new Date(sentDate.longValue());
        firebaseData user = firebaseFeed.getUser();
        if (user == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        User user1 = UserMapper.createUser(user);

        return new DefaultFeed(key, unread, unseen, date, user1);
    }

    /**
     * The rejection type is passed through without a null check, so an entry can carry a null
     * rejection type.
     */
    private static final PhotoRejectionFeed photoRejectionFeed(FirebaseFeed firebaseFeed) {
        String key = firebaseFeed.getKey();
        if (key == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        boolean unread = firebaseFeed.getUnread();
        boolean unseen = firebaseFeed.getUnseen();
        Number sentDate = firebaseFeed.getSentDate();
        if (sentDate == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Date date = new Date(sentDate.longValue());
        String rejectionType = firebaseFeed.getRejectionType();

        return new PhotoRejectionFeed(key, unread, unseen, date, rejectionType);
    }

    /**
     * The raw verification status and reason are handed to their mappers without a null check
     * here, so what a missing value becomes is decided there.
     */
    private static final ProfileVerificationFeed profileVerificationFeed(FirebaseFeed firebaseFeed) {
        String key = firebaseFeed.getKey();
        if (key == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        boolean unread = firebaseFeed.getUnread();
        boolean unseen = firebaseFeed.getUnseen();
        Number sentDate = firebaseFeed.getSentDate();
        if (sentDate == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Date date = new Date(sentDate.longValue());
        VerificationStatus verificationStatus = VerificationStatusMapper.verificationStatus(firebaseFeed.getVerificationStatus());
        VerificationReason verificationReason = VerificationReasonMapper.verificationReason(firebaseFeed.getVerificationReason());

        return new ProfileVerificationFeed(key, unread, unseen, date, verificationStatus, verificationReason);
    }

    /**
     * Remote entries need the url, photo URL and text from the remote block, each checked in that
     * order. If the block itself is absent, the url check throws first.
     */
    private static final RemoteFeed remoteFeed(FirebaseFeed firebaseFeed) {
        String key = firebaseFeed.getKey();
        if (key == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        boolean unread = firebaseFeed.getUnread();
        boolean unseen = firebaseFeed.getUnseen();
        Number sentDate = firebaseFeed.getSentDate();
        if (sentDate == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Date date = new Date(sentDate.longValue());
        FirebaseRemote remote = firebaseFeed.getRemote();
        String url = remote != null ? remote.getUrl() : null;
        if (url == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        FirebaseRemote remote2 = firebaseFeed.getRemote();
        String photoUrl = remote2 != null ? remote2.getPhotoUrl() : null;
        if (photoUrl == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        FirebaseRemote remote3 = firebaseFeed.getRemote();
        String text = remote3 != null ? remote3.getText() : null;
        if (text == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return new RemoteFeed(key, unread, unseen, date, url, photoUrl, text);
    }

    /**
     * Built like a birthday entry, with a user record that must be present, plus a love key that
     * is passed through unchecked.
     */
    private static final LoveMessageFeed loveMessageFeed(FirebaseFeed firebaseFeed) {
        String key = firebaseFeed.getKey();
        if (key == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        boolean unread = firebaseFeed.getUnread();
        boolean unseen = firebaseFeed.getUnseen();
        Number sentDate = firebaseFeed.getSentDate();
        if (sentDate == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Date date = new Date(sentDate.longValue());
        firebaseData user = firebaseFeed.getUser();
        if (user == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        User user1 = UserMapper.createUser(user);
        String loveKey = firebaseFeed.getLoveKey();

        return new LoveMessageFeed(key, unread, unseen, date, user1, loveKey);
    }

    /**
     * Premium entries need only the common key and date; the months and days are cast to int
     * before construction.
     */
    private static final PremiumFeed premiumFeed(FirebaseFeed firebaseFeed) {
        String key = firebaseFeed.getKey();
        if (key == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        boolean unread = firebaseFeed.getUnread();
        boolean unseen = firebaseFeed.getUnseen();
        Number sentDate = firebaseFeed.getSentDate();
        if (sentDate == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Date date = new Date(sentDate.longValue());

        return new PremiumFeed(key, unread, unseen, date, (int) firebaseFeed.getPremiumMonths(), (int) firebaseFeed.getPremiumDays());
    }

    public static final Feed feed(FirebaseFeed firebaseFeed) {
        // The raw type is turned into a FeedType case, and each listed case has its own builder;
        // for example, PHOTOVERIFICATION builds a profile verification entry.
        FeedType type = FeedType.Companion.get(firebaseFeed.getType());
        Feed feed;
        switch (type) {
            case PHOTOREJECTION:
                feed = photoRejectionFeed(firebaseFeed);
                break;
            case REMOTE:
                feed = remoteFeed(firebaseFeed);
                break;
            case PREMIUM:
                feed = premiumFeed(firebaseFeed);
                break;
            case LOVEKEY:
                feed = loveMessageFeed(firebaseFeed);
                break;
            case BIRTHDAY:
                feed = birthdayFeed(firebaseFeed);
                break;
            case PHOTOVERIFICATION:
                feed = profileVerificationFeed(firebaseFeed);
                break;
            default:
                // Any other type gives an EmptyFeed built from null and false arguments, so
                // unknown records are kept rather than rejected.
                feed = new EmptyFeed(null, false, false, null, 15, null);
                break;
        }
        return feed;
    }
}
