package unnamed;

import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Passes a stored Intent to an IntentHandler once a Play services Task completes, whether it
 * succeeded, failed or was cancelled; the task's result is never read.
 */
public final class IntentCompleteListener implements OnCompleteListener {
    public final IntentHandler callback;
    public final Intent intent;

    public IntentCompleteListener(IntentHandler handler, Intent intent) {
        this.callback = handler;
        this.intent = intent;
    }

    @Override
    public final void onComplete(Task task) {
        this.callback.handle(this.intent);
    }
}
