/*
 * Completes a TaskCompletionSource from the outcome of another Task, and does nothing if the
 * source has already completed. On success it passes the result through g38.f to get a DataNode,
 * applies that node to the repository engine for the request's scope, and raises the resulting
 * events. It then resolves the source with a fresh SnapshotResult built from the request's
 * references and the scope's index. On failure it resolves with the fallback SnapshotResult when
 * that result's content is non-empty, and otherwise fails with the task's exception.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;
import java.util.Objects;

public final class TaskCompletionListener implements OnCompleteListener {

    public final RepoHolder owner;
    public final TaskCompletionSource taskSource;
    public final SnapshotResult result;
    public final QueryRequest request;
    public final DataRepository repository;


    public final void onComplete(Task task) {
        RepoHolder holder = this.owner;
        TaskCompletionSource taskSource = this.taskSource;
        // Guards against completing the source twice, which TaskCompletionSource.setResult rejects
        // by throwing.
        if (!taskSource.getTask().isComplete()) {
            if (task.isSuccessful()) {
                DataNode node = g38.f(task.getResult());
                QueryRequest request = this.request;
                QueryScope scope = request.getScope();
                DataRepository repo = (DataRepository) holder.repo;
                              // setLoading(scope, true) brackets the update and is cleared only
                              // after the result is set, so if applyUpdate or raiseEvents throws,
                              // the false call is never reached.
                              repo.setLoading(scope, true);

                // The default scope takes the plain update at scope.path; any other scope goes
                // through the tagged update, using the tag that engine.tagFor returns for that
                // scope.
                List list = scope.isDefault() ? repo.engine.applyUpdate(scope.path, node) : repo.engine.applyTaggedUpdate(scope.path, node, repo.engine.tagFor(scope));
                DataRepository repository = this.repository;
                              // Events go to the repository passed to the constructor, which is a
                              // separate reference from holder.repo.
                              repository.raiseEvents(list);


                DataReference poiPair = new DataReference((DataRepository) request.repoRef, (NodePath) request.pathRef);
                NodeIndex index = request.getScope().params.index;
                IndexedData indexed = new IndexedData(node, index);
                // The resolved snapshot wraps the new node with the scope's index, not the
                // fallback result.
                taskSource.setResult(new SnapshotResult(poiPair, indexed));

                              repo.setLoading(scope, false);
            } else {
                SnapshotResult fallback = this.result;
                // A non-empty fallback takes precedence over the error, so callers still receive
                // data when the task failed.
                if (!fallback.data.content.isEmpty()) {
                    taskSource.setResult(fallback);
                } else {
                    Exception exception = task.getException();
                    // requireNonNull throws NullPointerException if a failed task reports no
                    // exception.
                    Objects.requireNonNull(exception);
                    taskSource.setException(exception);
                }
            }
        }
    }

    public TaskCompletionListener(RepoHolder owner, TaskCompletionSource taskCompletionSource, SnapshotResult result, QueryRequest request, DataRepository repository) {
        this.owner = owner;
        this.taskSource = taskCompletionSource;
        this.result = result;
        this.request = request;
        this.repository = repository;
    }
}
