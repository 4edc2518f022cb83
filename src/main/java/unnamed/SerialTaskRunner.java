/*
 * Packs many unrelated one-shot jobs into a single Runnable: kind picks the job, and target and
 * payload hold the objects that job casts and uses. The jobs cover result callbacks, a timeout
 * guard, popup opening, activity recreation steps, starting and finishing background work,
 * foreground updates, split-install session notices, auth token events, socket messages and event
 * raising. Each instance runs its one job when run is called. A kind whose fields do not hold the
 * types its branch expects fails with a ClassCastException.
 */
package unnamed;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.work.Worker;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.lanrovia.FraudEngine.Interfaces.iOnEmailResult;
import com.lanrovia.FraudEngine.Interfaces.iOnProxyResult;
import com.lanrovia.FraudEngine.Results.EmailResult;
import com.lanrovia.FraudEngine.Results.ProxyResult;

import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeoutException;

public final class SerialTaskRunner implements Runnable {
    /**
     * Selects the branch in run; the field types expected for each kind are fixed only by the
     * casts in that branch.
     */
    public final int kind;

    public final Object payload;

    public final Object target;

    /**
     * Stores the first object as target and the second as payload. The other kind-last constructor
     * takes payload first, so using the wrong one swaps the roles.
     */
    public SerialTaskRunner(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    /**
     * Recomputes the mapped value from target and posts it only when it changes, all under the
     * observer's lock so the compare and the store cannot interleave with another update. A first
     * non-null result is posted; later results are posted when not equal to the current one.
     * Example: with current "a", a new "a" posts nothing and a new null posts null, after which
     * another null posts nothing.
     */
    private final void updateLiveValue() {
        synchronized (((DedupingObserver) this.payload).lock) {
            Object apply = ((DedupingObserver) this.payload).mapping.apply(this.target);
            if (((DedupingObserver) this.payload).currentOutput == null && apply != null) {
                DedupingObserver observer = (DedupingObserver) this.payload;
                observer.currentOutput = apply;
                observer.output.postValue(apply);
            } else if (!(((DedupingObserver) this.payload).currentOutput == null || ((DedupingObserver) this.payload).currentOutput.equals(apply))) {
                DedupingObserver observer2 = (DedupingObserver) this.payload;
                observer2.currentOutput = apply;
                observer2.output.postValue(apply);
            }
        }
    }

    /**
     * Takes payload first and target second, the reverse of the constructor that takes kind first.
     */
    public SerialTaskRunner(Object obj, Object obj2, int i) {
        this.kind = i;
        this.payload = obj;
        this.target = obj2;
    }

    /**
     * Runs the queued task, and the finally block reaches scheduleNext under the executor's lock
     * whether or not the task throws.
     */
    private final void runAndRelease() {
        try {
            ((Runnable) this.payload).run();
        } finally {
            synchronized (((SerialQueueExecutor) this.target).lock) {
                ((SerialQueueExecutor) this.target).scheduleNext();
            }
        }
    }

    /**
     * Reports a session for the requested modules and languages with session id 0, status 5, no
     * error and zero bytes. The state is built by writing these values into a Bundle and reading
     * them back.
     */
    private final void notifySessionState() {
        SessionListenerRegistry registry = ((LocalSplitInstaller) this.payload).registry;
        ValuePair request = (ValuePair) this.target;
        List list = (List) request.first;
        List languages = LocalSplitInstaller.languagesOf((List) request.second);
        Bundle bundle = new Bundle();
        bundle.putInt("session_id", 0);
        bundle.putInt("status", 5);
        bundle.putInt("error_code", 0);
        // Empty lists are left out of the bundle, so getStringArrayList returns null for them
        // below. The confirmation intent and split file intents are never put, so they are read as
        // null too.
        if (!list.isEmpty()) {
            bundle.putStringArrayList("module_names", new ArrayList<>(list));
        }
        if (!languages.isEmpty()) {
            bundle.putStringArrayList("languages", new ArrayList<>(languages));
        }
        bundle.putLong("total_bytes_to_download", 0);
        bundle.putLong("bytes_downloaded", 0);
        InstallSessionState state = new InstallSessionState(bundle.getInt("session_id"), bundle.getInt("status"), bundle.getInt("error_code"), bundle.getLong("bytes_downloaded"), bundle.getLong("total_bytes_to_download"), bundle.getStringArrayList("module_names"), bundle.getStringArrayList("languages"), (PendingIntent) bundle.getParcelable("user_confirmation_intent"), bundle.getParcelableArrayList("split_file_intents"));
        synchronized (registry) {
            Iterator iterator = new LinkedHashSet(registry.listeners).iterator();
            // no listener type survives, so any registered listener fails here
            if (iterator.hasNext()) {
                StringConcat.checkCast(iterator.next());
                throw null;
            }
            // Reached only when the listener set is empty.
            registry.notifyListeners(state);
        }
    }

    /**
     * Dispatches on kind. Each case returns after its job, and exceptions a case does not catch
     * propagate to the thread running this task.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            // Kinds 0 and 1 hand a finished result to the callback held in target.
            case 0:
                ((iOnEmailResult) this.target).onResult((EmailResult) this.payload);
                return;
            case 1:
                ((iOnProxyResult) this.target).onResult((ProxyResult) this.payload);
                return;
            case 2: {
                ListCallback listCallback = (ListCallback) this.payload;
                Exception error;
                // Loads, validates and converts the context info. Only the four listed exception
                // types go to onError; any other exception escapes run.
                try {
                    LoadedInfo info = ContextInfoLoader.load((Context) this.target);
                    ContextInfoLoader.validate(info);
                    listCallback.onResult(ContextInfoLoader.convert(info.value));
                    return;
                } catch (IOException | LoadException | TimeoutException | InterruptedException e) {
                    error = e;
                }
                listCallback.onError(error);
                return;
            }
            case 3: {
                Future future = (Future) this.target;
                // If the future has not finished when this runs, the callback first gets a
                // TimeoutException and then the future is cancelled with interruption. A finished
                // future is left alone.
                if (!future.isDone()) {
                    ((ListCallback) this.payload).onError(new TimeoutException());
                    future.cancel(true);
                    return;
                }
                return;
            }
            case 4: {
                // The menu callback hears of the mode change first. The popup is then shown only
                // while the menu view is attached to a window, and the pending open runnable is
                // cleared in every case.
                OverflowMenuPresenter presenter = (OverflowMenuPresenter) this.payload;
                MenuModel menu = presenter.menu;
                if (menu != null) {
                    MenuCallback callback = menu.callback;
                    if (callback != null) {
                        callback.onMenuModeChange(menu);
                    }
                }
                View view = (View) presenter.menuView;
                if (view != null && view.getWindowToken() != null) {
                    OverflowPopup popup = (OverflowPopup) this.target;
                    boolean shown = popup.isShowing();
                    // A popup that is not showing is shown only if it has an anchor; when it ends
                    // up showing, the presenter keeps it as its current popup.
                    if (!shown) {
                        if (popup.anchorView != null) {
                            popup.showPopup(0, 0, false, false);
                            shown = true;
                        } else {
                            shown = false;
                        }
                    }
                    if (shown) {
                        presenter.overflowPopup = popup;
                    }
                }
                presenter.pendingOpenRunnable = null;
                return;
            }
            case 6:
                ((Runnable) this.target).run();
                return;
            // Kind 7 records the payload as the token of the activity being recreated; kind 8
            // unregisters the callbacks from the application.
            case 7:
                ((RecreationLifecycleCallbacks) this.target).currentlyRecreatingToken = this.payload;
                return;
            case 8:
                ((Application) this.target).unregisterActivityLifecycleCallbacks((RecreationLifecycleCallbacks) this.payload);
                return;
            case 9: {
                Object obj = this.payload;
                Object obj2 = this.target;
                try {
                    // Stops the activity by reflection, using the method that takes a reason
                    // string when it exists and the two-argument form otherwise.
                    Method method = ActivityRecreatorHelper.performStopWithReason;
                    if (method != null) {
                        method.invoke(obj2, obj, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        ActivityRecreatorHelper.performStop.invoke(obj2, obj, Boolean.FALSE);
                    }
                } catch (RuntimeException e) {
                    // a stop failure raised by the framework itself is passed on
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable th) {
                    // Any other throwable, such as an InvocationTargetException wrapping an error
                    // from the invoked method, is logged and dropped. RuntimeException subclasses
                    // that fail the test above end without a log entry.
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th);
                }
                return;
            }
            case 10: {
                SuspendedContinuation continuation = (SuspendedContinuation) this.target;
                try {
                    // Resumes the continuation with the future's value. On failure the cause is
                    // unwrapped when present, so an ExecutionException hands over the underlying
                    // error. A CancellationException cancels the continuation instead of failing
                    // it.
                    continuation.resumeWith(((ResultFuture) this.payload).get());
                } catch (Throwable th2) {
                    Throwable th3 = th2;
                    Throwable cause = th2.getCause();
                    if (cause != null) {
                        th3 = cause;
                    }
                    if (th2 instanceof CancellationException) {
                        continuation.cancel(th3);
                    } else {
                        continuation.resumeWith(Coroutines.failureOf(th3));
                    }
                }
                return;
            }
            case 11: {
                SettableResult result = (SettableResult) this.target;
                try {
                    // Any throwable from getForegroundInfo is stored in the result rather than
                    // thrown.
                    ForegroundDetails foregroundInfo = ((Worker) this.payload).getForegroundInfo();
                    result.set(foregroundInfo);
                } catch (Throwable th4) {
                    result.setException(th4);
                }
                return;
            }
            case 12:
                // Nothing starts if the work's result future was already cancelled. Waiting on the
                // target future first means a failure there reaches the result future through the
                // catch, and startWork is then never called.
                if (!(((WorkRunner) this.payload).resultFuture.state instanceof CancelledState)) {
                    try {
                        ((ResultFuture) this.target).get();
                        WorkLogger.get().debug(WorkRunner.TAG, "Starting work for " + ((WorkRunner) this.payload).workSpec.workerClassName);
                        WorkRunner runner = (WorkRunner) this.payload;
                        runner.resultFuture.setFuture(runner.worker.startWork());
                    } catch (Throwable th5) {
                        ((WorkRunner) this.payload).resultFuture.setException(th5);
                    }
                }
                return;
            case 13: {
                String str = (String) this.target;
                WorkRunner runner2 = (WorkRunner) this.payload;
                try {
                    try {
                        // Blocks until the work result is ready. A null result is logged as an
                        // error and leaves runner2.result unchanged.
                        WorkResult workResult = (WorkResult) runner2.resultFuture.get();
                        if (workResult == null) {
                            WorkLogger.get().error(WorkRunner.TAG, runner2.workSpec.workerClassName + " returned a null result. Treating it as a failure.");
                        } else {
                            WorkLogger.get().debug(WorkRunner.TAG, runner2.workSpec.workerClassName + " returned a " + workResult + ".");
                            runner2.result = workResult;
                        }
                    } catch (CancellationException e1) {
                        WorkLogger logger = WorkLogger.get();
                        String str2 = WorkRunner.TAG;
                        String message = str + " was cancelled";
                        // Cancellation is logged only when the minimum level admits info, which is
                        // level 4 in android.util.Log.
                        if (logger.minLevel <= 4) {
                            Log.i(str2, message, e1);
                        }
                    } catch (InterruptedException | ExecutionException e2) {
                        WorkLogger.get().errorWithCause(WorkRunner.TAG, str + " failed because it threw an exception/error", e2);
                    }
                } finally {
                    // onWorkFinished runs on every path, including failure and cancellation.
                    runner2.onWorkFinished();
                }
                return;
            }
            case 14: {
                WorkSpecRecord spec = (WorkSpecRecord) this.target;
                WorkLogger.get().debug(DelayedWorkScheduler.TAG, "Scheduling work " + spec.id);
                ((DelayedWorkScheduler) this.payload).scheduler.schedule(spec);
                return;
            }
            case 15: {
                String str3 = (String) this.target;
                // Only a running spec with constraints is tracked. Under the dispatcher lock it is
                // indexed by its generational id and added to the tracked specs, and the tracker
                // is handed the whole updated collection. Example: with two specs tracked, a third
                // makes the tracker replace its list with all three.
                WorkSpecRecord running = ((ForegroundDispatcher) this.payload).workManager.processor.getRunningWorkSpec(str3);
                if (running != null && running.hasConstraints()) {
                    synchronized (((ForegroundDispatcher) this.payload).lock) {
                        ((ForegroundDispatcher) this.payload).workSpecsById.put(WorkIds.generationalIdOf(running), running);
                        ((ForegroundDispatcher) this.payload).trackedWorkSpecs.add(running);
                        ((ForegroundDispatcher) this.payload).constraintsTracker.replace(((ForegroundDispatcher) this.payload).trackedWorkSpecs);
                    }
                    return;
                }
                return;
            }
            case 16:
                updateLiveValue();
                return;
            case 17:
                runAndRelease();
                return;
            case 18:
                // Skipped if the update future was cancelled. Otherwise the code waits for the
                // worker's foreground details, and null details raise an IllegalStateException
                // that the catch stores in the future.
                if (!(((ForegroundUpdateRunnable) this.payload).future.state instanceof CancelledState)) {
                    try {
                        ForegroundDetails details = (ForegroundDetails) ((SettableResult) this.target).get();
                        if (details != null) {
                            WorkLogger.get().debug(ForegroundUpdateRunnable.TAG, "Updating notification for " + ((ForegroundUpdateRunnable) this.payload).workSpec.workerClassName);
                            SettableResult future2 = ((ForegroundUpdateRunnable) this.payload).future;
                            ForegroundUpdater updater = ((ForegroundUpdateRunnable) this.payload).foregroundUpdater;
                            Context context = ((ForegroundUpdateRunnable) this.payload).context;
                            UUID id = ((ForegroundUpdateRunnable) this.payload).worker.getId();
                            ForegroundUpdaterImpl updaterImpl = (ForegroundUpdaterImpl) updater;
                            // The update itself runs as a task on the updater's executor, and the
                            // outer future completes when that task's future does.
                            SettableResult updateFuture = new SettableResult();
                            ((HostComponent) updaterImpl.taskExecutor).execute(new ForegroundUpdateTask(updaterImpl, updateFuture, id, details, context, 1));
                            future2.setFuture(updateFuture);
                            return;
                        }
                        throw new IllegalStateException("Worker was marked important (" + ((ForegroundUpdateRunnable) this.payload).workSpec.workerClassName + ") but did not provide ForegroundInfo");
                    } catch (Throwable th7) {
                        ((ForegroundUpdateRunnable) this.payload).future.setException(th7);
                    }
                }
                return;
            case 19:
                try {
                    ((RequestQueueHolder) this.payload).queue.put((QueuedRequest) this.target);
                    return;
                } catch (InterruptedException unused4) {
                    Thread.currentThread().interrupt();
                    return;
                }
            case 20: {
                SessionStateForwarder forwarder = (SessionStateForwarder) this.target;
                InstallSessionState sessionState = (InstallSessionState) this.payload;
                // The primary listener is told first; if it throws, the secondary one is not
                // reached.
                forwarder.primaryListener.onStateUpdate(sessionState);
                forwarder.secondaryListener.onStateUpdate(sessionState);
                return;
            }
            case 21:
                notifySessionState();
                return;
            case 22: {
                // Looks up the auth instance for the named app. Nothing happens unless its f field
                // is non-null, and a failure of the task returned by a(true) goes to a
                // TaskCallback built on this runner.
                FirebaseAuth auth = FirebaseAuth.getInstance(AppRegistry.getByName((String) this.target));
                if (auth.f != null) {
                    Task task = auth.a(true);
                    TokenRefresher.logger.verbose("Token refreshing started");
                    task.addOnFailureListener(new TaskCallback(this, 8));
                }
                return;
            }
            case 23: {
                FirebaseAuth firebaseAuth = (FirebaseAuth) this.target;
                // Each listener in c gets its own task carrying the update, run on that listener's
                // executor, so delivery order across listeners depends on those executors.
                Iterator it = firebaseAuth.c.iterator();
                while (it.hasNext()) {
                    ExecutorListener executorListener = (ExecutorListener) it.next();
                    TokenUpdate update = (TokenUpdate) this.payload;
                    executorListener.executor.execute(new com.facebook.b(25, executorListener.listener, update));
                }
                Iterator it2 = firebaseAuth.b.iterator();
                // no listener type survives, so any registered listener fails here
                if (it2.hasNext()) {
                    StringConcat.checkCast(it2.next());
                    throw null;
                }
                return;
            }
            case 24:
                ResultHandler.handleResult((ResultHandler) this.payload, (ResultPayload) this.target);
                return;
            case 25: {
                RealtimeSocket socket = (RealtimeSocket) ((SocketEventHandler) this.payload).connection;
                String str4 = (String) this.target;
                // Messages on a closed socket are ignored; otherwise the keep-alive is reset
                // first. While a frame reader exists, the message is appended to the frame being
                // assembled.
                if (!socket.closed) {
                    socket.resetKeepAlive();
                    if (socket.frameReader != null) {
                        socket.appendFrame(str4);
                    } else {
                        // a short numeric message carries the count of frames to follow
                        String remaining = str4;
                        // Example: "3" sets a count of 3 and appends nothing, and "0" or "-2"
                        // parses but sets no count and is dropped. "hello" or the seven-character
                        // "1234567" becomes one frame that is appended at once.
                        if (str4.length() <= 6) {
                            try {
                                int frameCount = Integer.parseInt(str4);
                                if (frameCount > 0) {
                                    socket.handleNewFrameCount(frameCount);
                                }
                                remaining = null;
                            } catch (NumberFormatException e3) {
                                // not a count, so the message is a single frame
                            }
                        }
                        if (remaining != null) {
                            socket.handleNewFrameCount(1);
                            socket.appendFrame(remaining);
                        }
                    }
                }
                return;
            }
            case 26: {
                SocketFailure failure = (SocketFailure) this.target;
                // An EOF cause is logged as the end of the stream, and any other failure is logged
                // as an error with its details. Either way, the socket is then handled as closed.
                if (failure.getCause() == null || !(failure.getCause() instanceof EOFException)) {
                    ((RealtimeSocket) ((SocketEventHandler) this.payload).connection).logger.debug("WebSocket error.", failure);
                } else {
                    ((RealtimeSocket) ((SocketEventHandler) this.payload).connection).logger.debug("WebSocket reached EOF.", null);
                }
                RealtimeSocket.handleClosed((RealtimeSocket) ((SocketEventHandler) this.payload).connection);
                return;
            }
            // The pending reference is cleared before the runnable runs, so the holder shows
            // nothing pending while the runnable executes.
            case 27:
                ((DelayedRunner) this.payload).pendingRunnable = null;
                ((Runnable) this.target).run();
                return;
            case 28:
                // Raises the events in list order. The debug check keeps the message string from
                // being built when debug is off, and an event that throws stops the rest.
                for (RaisableEvent event : (ArrayList<RaisableEvent>) this.target) {
                    EventRaiser raiser = (EventRaiser) this.payload;
                    if (((DebugLogger) raiser.logger).isDebugEnabled()) {
                        ((DebugLogger) raiser.logger).debug("Raising " + event.toString(), null);
                    }
                    event.raise();
                }
                return;
            // Kind 5 and any other unlisted kind resume the continuation on the given dispatcher.
            default:
                ((SuspendedContinuation) this.payload).resumeOn((TaskDispatcher) this.target);
                return;
        }
    }

    /**
     * Fixes kind 22 and rejects a null or empty app name through Preconditions.checkNotEmpty
     * before storing it as target.
     */
    public SerialTaskRunner(TokenRefresher refresher, String str) {
        this.kind = 22;
        this.payload = refresher;
        this.target = Preconditions.checkNotEmpty(str);
    }
}
