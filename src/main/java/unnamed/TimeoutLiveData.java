/*
 * Live-data base that registers a subclass-made listener on a DataNode when it becomes active and
 * schedules a deactivation runnable when it goes inactive.
 */
package unnamed;

import android.os.Handler;

public abstract class TimeoutLiveData extends androidx.lifecycle.c
{
    public final DeactivateRunnable deactivateRunnable;
    public final Handler handler;
    public final DataNode source;
    public boolean wasInactive;

    public TimeoutLiveData(DataNode source)
    {
        this.source = source;
        // new Handler() binds to the constructing thread's Looper, so construct this on a thread
        // that has one, such as the main thread.
        this.handler = new Handler();
        this.deactivateRunnable = new DeactivateRunnable(this, 0);
    }

    public abstract TaggedCallback createValue();

    @Override
    public void onActive()
    {
        // Reactivation after onInactive cancels the pending runnable instead of adding a second
        // listener.
        if (this.wasInactive)
        {
            this.handler.removeCallbacks(this.deactivateRunnable);
        }
        else
        {
            this.source.addListener(this.createValue());
        }

        this.wasInactive = false;
    }

    @Override
    public final void onInactive()
    {
        // Deferred by two seconds; becoming active again in time cancels it
        this.handler.postDelayed(this.deactivateRunnable, 2000L);
        this.wasInactive = true;
    }
}
