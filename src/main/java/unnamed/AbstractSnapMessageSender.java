/*
 * Base view model that, for a received snap, adds a value under /msg_messages/<conversation>/<key>
 * through a saver bound to the given date.
 */
package unnamed;

import java.util.Date;

public abstract class AbstractSnapMessageSender extends BaseViewModel {
    public final Message snap;
    public final long selfId;
    public final long userId;
    public final DatabaseHolder database;

    public AbstractSnapMessageSender(Message snap, long selfId, long userId, DatabaseHolder database) {
        this.snap = snap;
        this.selfId = selfId;
        this.userId = userId;
        this.database = database;
    }

    public final void writeMessage(Date date) {
        // Skips non-snap messages and snaps whose sender is selfId; past this check the key is
        // required, and a null key throws IllegalArgumentException before any write.
        if (snap.isSnap() && snap.getSenderId() != selfId) {
            String key = snap.getKey();
            if (key == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            // The cast means any other DatabaseHolder throws ClassCastException, and getClass()
            // throws if the holder is null.
            DatabaseRef databaseRef = (DatabaseRef) database;
            databaseRef.getClass();
            String conversation = DatabaseRef.conversationId(selfId, userId);
            CallbackDispatcher dispatcher = new CallbackDispatcher(date, 25);
            FirebaseSettingSaver saver = new FirebaseSettingSaver(dispatcher);
            databaseRef.root.getDatabase().getReference("/msg_messages/" + conversation + "/" + key)
                    .addValue(saver);
        }
    }
}
