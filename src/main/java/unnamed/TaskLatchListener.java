/*
 * A thread can block on latch until the task settles. countDown at zero does nothing, so any
 * callback after the first has no effect.
 */
package unnamed;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.CountDownLatch;

// Releases a one-shot latch once the task succeeds, fails or is canceled.
public final class TaskLatchListener implements OnSuccessListener, OnFailureListener, OnCanceledListener {

    /**
     * With a count of 1, the first of the three callbacks releases every waiter.
     */
    public final CountDownLatch latch = new CountDownLatch(1);

    @Override
    public void onCanceled() {
        latch.countDown();
    }

    @Override
    public void onFailure(Exception e) {
        latch.countDown();
    }

    @Override
    public void onSuccess(Object o) {
        latch.countDown();
    }
}
