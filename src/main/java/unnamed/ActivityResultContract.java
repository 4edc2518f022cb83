/*
 * Defines a contract that builds a launch Intent from an input and turns a result code plus an
 * Intent into an output; getSynchronousResult returns null unless a subclass overrides it.
 */
package unnamed;

import android.content.Intent;

public abstract class ActivityResultContract {
    public abstract Intent createIntent(androidx.activity.b context, Object obj);

    public SynchronousResult getSynchronousResult(androidx.activity.b context, Object obj) {
        AccountScreens.checkNotNullParameter(context, "context");
        return null;
    }

    public abstract Object parseResult(int i, Intent intent);
}
