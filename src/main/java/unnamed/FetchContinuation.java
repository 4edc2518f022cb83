/*
 * Continuation of the Tasks API that runs a config fetch once the installation ID task and the
 * auth-token task are done. If either task is unsuccessful, it returns a failed task whose
 * RemoteConfigClientException wraps that task's exception, and the ID is checked first. Otherwise
 * it calls the backend with the ID, token, fetch time and custom signals. The resulting task
 * depends on the response status and on whether the backend call throws.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Date;
import java.util.Map;

public final class FetchContinuation implements Continuation {
    public final Date fetchTime;
    public final FetchHandler fetchHandler;
    public final Task installationIdTask;
    public final Task authTokenTask;
    public final Map customSignals;

    public FetchContinuation(FetchHandler fetchHandler, Task installationIdTask, Task authTokenTask, Date date, Map map) {
        this.fetchHandler = fetchHandler;
        this.installationIdTask = installationIdTask;
        this.authTokenTask = authTokenTask;
        this.fetchTime = date;
        this.customSignals = map;
    }

    @Override
    public final Object then(Task task) {
        Date fetchTime = this.fetchTime;
        Map customSignals = this.customSignals;
        FetchHandler fetchHandler = this.fetchHandler;
        Task installationIdTask = this.installationIdTask;
        Task result;
        // isSuccessful is false for failed, canceled or unfinished tasks, so getResult further
        // down is only reached on completed successful tasks.
        if (!installationIdTask.isSuccessful()) {
            result = Tasks.forException(new RemoteConfigClientException("Firebase Installations failed to get installation ID for fetch.",
                    installationIdTask.getException()));
        } else {
            Task authTokenTask = this.authTokenTask;
            if (!authTokenTask.isSuccessful()) {
                result = Tasks.forException(new RemoteConfigClientException("Firebase Installations failed to get installation auth token for fetch.",
                        authTokenTask.getException()));
            } else {
                String installationId = (String) installationIdTask.getResult();
                String token = ((InstallationToken) authTokenTask.getResult()).token;
                try {
                    // A RemoteConfigException thrown here becomes a failed task instead of
                    // propagating out of then.
                    FetchResponse response = fetchHandler.fetchFromBackend(installationId, token, fetchTime, customSignals);
                    // A non-zero status is returned as is. Status 0 first stores the fetched
                    // configs in the cache, then continues on the handler's executor with
                    // FetchResultContinuation, so the returned task completes only after the cache
                    // write succeeds.
                    result = response.status != 0
                            ? Tasks.forResult(response)
                            : fetchHandler.fetchedConfigsCache.put(response.configs).onSuccessTask(fetchHandler.executor, new FetchResultContinuation(response, 23));
                } catch (RemoteConfigException e) {
                    result = Tasks.forException(e);
                }
            }
        }
        return result;
    }
}
