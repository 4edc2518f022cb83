/*
 * View model that is its own coroutine scope: coroutines launched in it run on the main dispatcher
 * under one job, and onCleared cancels that job so they stop together with the model.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public abstract class BaseViewModel extends ViewModel implements CoroutineScope {
    public final CompletableJob job = JobKt.Job(null);
    public final MutableLiveData eventChannel = new MutableLiveData();

    @Override
    public final CoroutineContext getCoroutineContext() {
        // A new combined context is built on each call, but it always wraps the same job.
        return Dispatchers.getMain().plus(this.job);
    }

    @Override
    public final void onCleared() {
        this.job.cancel(null);
    }
}
