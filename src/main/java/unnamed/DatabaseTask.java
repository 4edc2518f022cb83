/*
 * Runs one database step for an EventStore, with the step chosen by kind at construction. Kind 0
 * deletes every dropped-event row and then sets the last metrics upload time from the store's
 * clock. Kind 1 records each cursor row as dropped with MESSAGE_TOO_OLD, and any other kind
 * records each row with MAX_RETRIES_REACHED. Every branch returns null.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class DatabaseTask implements ResultMapper {
    public final int kind;
    public final EventStore owner;

    @Override
    public final Object apply(Object obj) {
        EventStore owner = this.owner;
        switch (this.kind) {
            case 0:
                {
                    SQLiteDatabase database = (SQLiteDatabase) obj;
                    owner.getClass();
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms="
                            + ((TimeProvider) owner.clock).getTime()).execute();
                    return null;
                }
            case 1:
                {
                    Cursor cursor = (Cursor) obj;
                    owner.getClass();
                    // Each row is read as an int from column 0 and a String from column 1;
                    // moveToNext advances from the cursor's current position, so a fresh cursor
                    // visits every row.
                    while (cursor.moveToNext()) {
                        int i = cursor.getInt(0);
                        String string = cursor.getString(1);
                        DropReason reason = DropReason.MESSAGE_TOO_OLD;
                        owner.recordDroppedEvent(new DroppedEvent(string, reason, i));
                    }
                    return null;
                }
            default:
                {
                    Cursor cursor = (Cursor) obj;
                    owner.getClass();
                    while (cursor.moveToNext()) {
                        int i = cursor.getInt(0);
                        String string = cursor.getString(1);
                        DropReason reason = DropReason.MAX_RETRIES_REACHED;
                        owner.recordDroppedEvent(new DroppedEvent(string, reason, i));
                    }
                    return null;
                }
        }
    }

    public DatabaseTask(EventStore eventStore, int i) {
        this.kind = i;
        this.owner = eventStore;
    }
}
