/*
 * Runs one of thirteen unrelated small tasks, chosen by opcode 0 to 12, using three untyped slots
 * that each case casts to the types it needs. The tasks cover typeface callbacks, handing results
 * to consumers, fragment operations, work execution results, network request delivery, an app bar
 * fling animation, badge attachment, split module installation, rate-limited crash report sending
 * and database writes. Callers must fill the slots with the types the opcode expects, or the casts
 * throw ClassCastException. Any other opcode throws a RuntimeException built from secondary and
 * tertiary.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.appbar.AppBarLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaskRunnable3 implements Runnable {
    public int opcode;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public TaskRunnable3(int opcode, Object primary, Object secondary, Object tertiary) {
        this.opcode = opcode;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Same fields, but the arguments come in the order secondary, tertiary, primary, then opcode.
     */
    public TaskRunnable3(Object secondary, Object tertiary, Object primary, int opcode) {
        this.opcode = opcode;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.primary = primary;
    }

    public TaskRunnable3(ReportQueue queue, CrashReport report, TaskCompletionSource source) {
        // Opcode 11 with the queue as primary, the report as secondary and the completion source
        // as tertiary.
        this(11, queue, report, source);
    }

    @Override
    public final void run() {
        Object result = null;
        boolean needsReschedule = true;
        Object primary = this.primary;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        switch (this.opcode) {
            case 0: {
                FontCallbackHolder holder = (FontCallbackHolder) secondary;
                Typeface typeface = (Typeface) tertiary;
                TypefaceTarget target = (TypefaceTarget) holder.target;
                // A cleared target skips the callback.
                if (target != null) {
                    target.onTypefaceLoaded(typeface);
                }
                return;
            }
            case 1:
                ((ResultConsumer) secondary).accept(tertiary);
                return;
            case 2: {
                try {
                    result = ((Callable) secondary).call();
                } catch (Exception e) {
                    // a failed call hands null to the consumer
                }
                // Posts an opcode 1 task whose secondary is the consumer and tertiary is the
                // result, so accept runs on the handler's thread, not on the one that ran the
                // callable.
                ResultConsumer consumer = (ResultConsumer) tertiary;
                ((Handler) primary).post(new TaskRunnable3(1, this, consumer, result));
                return;
            }
            case 3: {
                List operations = (List) secondary;
                androidx.fragment.app.v operation = (androidx.fragment.app.v) tertiary;
                // The contains check makes a repeated run do nothing once the operation has been
                // removed and passed to e.j.
                if (operations.contains(operation)) {
                    operations.remove(operation);
                    androidx.fragment.app.e.j(operation);
                }
                return;
            }
            case 4:
                ((OperationSignal) secondary).complete();
                // Verbose logging happens only when p.I(2) is true.
                if (androidx.fragment.app.p.I(2)) {
                    Log.v("FragmentManager",
                            "Transition for operation " + (androidx.fragment.app.v) tertiary + "has completed");
                }
                return;
            case 5:
                // The listener receives the future's boolean or the true default set above.
                try {
                    needsReschedule = (Boolean) ((ResultFuture) primary).get();
                } catch (InterruptedException | ExecutionException e) {
                    // a failed result keeps the default of rescheduling
                }
                ((ExecutionListener) secondary).onExecuted((WorkId) tertiary, needsReschedule);
                return;
            case 6:
                ((WorkLauncher) secondary).processor.startWork((StartStopToken) tertiary, (RuntimeExtras) primary);
                return;
            case 7: {
                NetworkRequest request = (NetworkRequest) secondary;
                // A canceled request is finished without delivering anything and without running
                // the primary runnable.
                if (request.isCanceled()) {
                    request.finish("canceled-at-delivery");
                } else {
                    RequestResult response = (RequestResult) tertiary;
                    RequestError error = response.error;
                    if (error == null) {
                        request.deliverResponse(response.result);
                    } else {
                        request.deliverError(error);
                    }
                    // An intermediate response is marked but not finished, and a final one is
                    // finished with "done"; the optional primary runnable runs after either.
                    if (response.intermediate) {
                        request.addMarker("intermediate-response");
                    } else {
                        request.finish("done");
                    }
                    Runnable runnable = (Runnable) primary;
                    if (runnable != null) {
                        runnable.run();
                    }
                }
                return;
            }
            case 8: {
                View view = (View) tertiary;
                // A null view or null scroller ends the task without reposting.
                if (view != null) {
                    HeaderScrollBehavior scrollBehavior = (HeaderScrollBehavior) primary;
                    OverScroller scroller = scrollBehavior.scroller;
                    if (scroller != null) {
                        // While the fling is still moving, the header follows the scroller's
                        // current Y and this same task is reposted for the next animation frame,
                        // repeating until computeScrollOffset returns false.
                        if (scroller.computeScrollOffset()) {
                            scrollBehavior.setHeaderOffset((CoordinatorLayout) secondary, view, scrollBehavior.scroller.getCurrY());
                            ViewCompatHelper.postOnAnimation(view, this);
                        } else {
                            CoordinatorLayout parent = (CoordinatorLayout) secondary;
                            AppBarLayout.BaseBehavior behavior = (AppBarLayout.BaseBehavior) scrollBehavior;
                            AppBarLayout appBarLayout = (AppBarLayout) view;
                            behavior.C(parent, appBarLayout);
                            if (appBarLayout.l) {
                                appBarLayout.e(appBarLayout.f(AppBarLayout.BaseBehavior.z(parent)));
                            }
                        }
                    }
                }
                return;
            }
            case 9:
                ((BadgeAttacher) primary).attach((View) secondary, (FrameLayout) tertiary);
                return;
            case 10: {
                SplitInstaller installer = (SplitInstaller) secondary;
                List files = (List) tertiary;
                List requestedModules = (List) primary;
                ArrayList intents = new ArrayList<>();
                ArrayList moduleNames = new ArrayList<>();
                for (File file : (List<File>) files) {
                    String splitId = FileNames.nameWithoutExtension(file);
                    Uri uri = Uri.fromFile(file);
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(uri, installer.context.getContentResolver().getType(uri));
                    // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, letting the receiving activity
                    // read the file URI.
                    intent.addFlags(1);
                    // The module name is the split id up to the first ".config.": "base.config.en"
                    // gives "base", and "feature" stays "feature".
                    intent.putExtra("module_name", splitId.split("\\.config\\.", 2)[0]);
                    intent.putExtra("split_id", splitId);
                    intents.add(intent);
                    // intents and moduleNames grow together, one entry per file, so their indexes
                    // line up.
                    moduleNames.add(FileNames.nameWithoutExtension(file).split("\\.config\\.", 2)[0]);
                }
                SplitSessionState state = (SplitSessionState) installer.sessionState.get();
                // Without a session state nothing is submitted and the built intents are
                // discarded.
                if (state != null) {
                    long sessionId = state.sessionId;
                    installer.executor.execute(new SplitInstallRunnable(installer, sessionId, intents, moduleNames, requestedModules));
                }
                return;
            }
            case 11: {
                ReportQueue queue = (ReportQueue) primary;
                CrashReport report = (CrashReport) secondary;
                // After sendReport returns, the dropped-report counter is set back to 0.
                queue.sendReport(report, (TaskCompletionSource) tertiary);
                ((AtomicInteger) queue.counters.droppedCount).set(0);
                // The per-report interval is scaled by base to the power of the step and capped at
                // 3,600,000 ms, one hour. Example: ratePerMinute 10 gives 6000 ms, and base 2 with
                // step 3 gives 48000 ms, logged as "48.00 s".
                double perReportMillis = 60000.0 / queue.ratePerMinute;
                double step = queue.backoffStep();
                double delay = Math.min(3.6E06, Math.pow(queue.base, step) * perReportMillis);
                // Locale.US keeps "." as the decimal separator whatever the device locale.
                String message = "Delay for: " + String.format(Locale.US, "%.2f", Double.valueOf(delay / 1000.0))
                        + " s for report: " + report.reportId;
                // Level 3 is Log.DEBUG.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", message, null);
                }
                try {
                    // The sleep blocks the thread running this task, which spaces out successive
                    // reports.
                    Thread.sleep((long) delay);
                } catch (InterruptedException e) {
                    // an interrupted wait just ends early
                }
                return;
            }
            case 12: {
                ObjectPair operation = (RepoOperation) primary;
                Repo repo = (Repo) operation.first;
                DbPath path = (DbPath) operation.second;
                DbNode newValue = (DbNode) secondary;
                WriteListener listener = (WriteListener) ((ListenerHolder) tertiary).listener;
                LogWrapper operationLogger = repo.operationLogger;
                if (operationLogger.isDebugEnabled()) {
                    operationLogger.debug("set: " + path, null);
                }
                LogWrapper dataLogger = repo.dataLogger;
                if (dataLogger.isDebugEnabled()) {
                    dataLogger.debug("set: " + path + " " + newValue, null);
                }
                // newValue is resolved against the cached node at path and the server values
                // generated from the repo clock.
                HashMap serverValues = ServerValues.generateValues(repo.clock);
                DbNode existing = repo.syncTree.calcCompleteEventCache(path, new ArrayList<>());
                DbNode resolved = ServerValues.resolveDeferredValues(newValue, new ExistingNodeProvider(existing), serverValues);
                // Write ids come from a post-increment, so this set takes the current id and the
                // next one is 1 higher.
                long writeId = repo.nextWriteId;
                repo.nextWriteId = 1L + writeId;
                // The overwrite is applied to the sync tree and its events are posted before the
                // put is even sent; the put carries the raw newValue, not the resolved one.
                repo.postEvents(repo.syncTree.applyUserOverwrite(path, newValue, resolved, writeId, true, true));
                repo.connection.put("p", path.wireFormat(), newValue.value(true), null, new WriteCompletion(repo, path, writeId, listener, 1));
                // Transactions under the path are aborted by this write and then rerun.
                repo.rerunTransactions(repo.abortTransactions(path));
                return;
            }
            default:
                throw new RuntimeException((String) secondary, (Throwable) tertiary);
        }
    }
}
