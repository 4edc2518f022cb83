/*
 * Chooses its behavior by kind. Kind 0 gives the query, wrapped in a QueryWrapper, to a
 * StateCallback and then returns a plain SQLiteCursor. Any other kind hands cursor creation
 * entirely to a four-argument function. target must hold the type that the kind selects, or the
 * cast in newCursor throws ClassCastException.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public final class SwitchingCursorFactory implements SQLiteDatabase.CursorFactory {
    public final int kind;
    public final Object target;

    public SwitchingCursorFactory(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    public final Cursor newCursor(SQLiteDatabase sQLiteDatabase, SQLiteCursorDriver sQLiteCursorDriver, String str, SQLiteQuery sQLiteQuery) {
        switch (this.kind) {
            case 0:
                StateCallback stateCallback = (StateCallback) this.target;
                AccountScreens.checkNotNullParameter(stateCallback, "$query");
                AccountScreens.throwIfNull(sQLiteQuery);
                // The callback receives the wrapper before the cursor is built, and both use the
                // same query object.
                stateCallback.setCallback(new QueryWrapper(sQLiteQuery));
                return new SQLiteCursor(sQLiteCursorDriver, str, sQLiteQuery);
            default:
                QuadFunction quadFunction = (QuadFunction) this.target;
                AccountScreens.checkNotNullParameter(quadFunction, "$tmp0");
                return (Cursor) quadFunction.invoke(sQLiteDatabase, sQLiteCursorDriver, str, sQLiteQuery);
        }
    }
}
