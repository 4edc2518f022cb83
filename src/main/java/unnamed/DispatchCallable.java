/*
 * Runs one of several jobs chosen by the kind field, casting owner and payload to whatever that
 * job needs. call dispatches on kind: 0 and 4 go through runRunnable, 1 loads cached entries from
 * the database, and 2 builds the next KeyframeData. Kind 3 and any other kind go through
 * executeTask. finalize releases the query held as the kind-1 payload. Because the casts depend on
 * kind, each constructor call must pair a kind with matching owner and payload types.
 */
package unnamed;

import android.database.Cursor;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class DispatchCallable implements Callable
{
	public final int kind;
	public final Object owner;
	public final Object payload;

	public DispatchCallable(int kind, Object owner, Object payload)
	{
		this.kind = kind;
		this.owner = owner;
		this.payload = payload;
	}

	/**
	 * Fixes kind at 2, the keyframe job.
	 */
	public DispatchCallable(KeyframeData payload, ContinuationCallback owner)
	{
		this.kind = 2;
		this.payload = payload;
		this.owner = owner;
	}

	public final Task executeTask() {
		int kind = this.kind;
		Object owner = this.owner;
		Object payload = this.payload;
		switch (kind)
		{
			case 3:
				final Task result2;
				// The payload is a Boolean. False deletes every cached crash file; true releases
				// the data-collection token and schedules sending.
				final boolean sendReports = (boolean)payload;
				if (!sendReports) {
					if (Log.isLoggable("FirebaseCrashlytics", 2)) 
                    {
						Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
					}
					final Holder holder = (Holder)owner;
					// Session files matching CrashHandler.filter are deleted one by one, then
					// every file in the session, reports and native directories.
					final Iterator<File> iterator = ((List<File>)FileStore.toList(((File)((CrashHandler)holder.value).sessionStore.directory).listFiles(CrashHandler.filter))).iterator();
					while (iterator.hasNext()) {
						((File)iterator.next()).delete();
					}
					final CrashHandler crashHandler = ((CrashHandler)holder.value);
					final FileStore fileStore = crashHandler.reportStore.repository.fileStore;
					FileDeleter.deleteAll(FileStore.toList(((File)fileStore.sessionDir).listFiles()));
					FileDeleter.deleteAll(FileStore.toList(((File)fileStore.reportsDir).listFiles()));
					FileDeleter.deleteAll(FileStore.toList(((File)fileStore.nativeDir).listFiles()));
					((CrashHandler)holder.value).sendSignal.trySetResult(null);
					result2 = Tasks.forResult(null);
				}
				else 
                {
					if (Log.isLoggable("FirebaseCrashlytics", 3)) {
						Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
					}
					final boolean booleanValue = (boolean)payload;
					final Holder holder2 = (Holder)owner;
					final DataCollectionState dataCollection = ((CrashHandler)holder2.value).dataCollection;
					if (!booleanValue) {
						dataCollection.getClass();
						throw new IllegalStateException("An invalid data collection token was used.");
					}
					((TaskCompletionSource)dataCollection.tokenSource).trySetResult(null);
					final Executor executor = (Executor)((CrashHandler)holder2.value).executorHolder.executor;
					result2 = ((Task)holder2.task).onSuccessTask(executor, new ContinuationCallback(this, executor, 27));
				}
				return result2;
			default:
				// Every kind other than 3 delegates to TaskRunner.runTask here.
				return TaskRunner.runTask((TaskRunner)owner, (StateHolder)payload);
		}
	}

	public final void runRunnable() {
		int i = this.kind;
		Object payload = this.payload;
		switch (i)
		{
			case 0:
				((Runnable)payload).run();
				return;
			default:
				// Reached for kind 4, where the payload string is logged as an event through the
				// owning CrashHandler.
				CrashHandler.logEvent((CrashHandler)owner, (String)payload);
				return;
		}
	}

	@Override
	public final Object call() throws Exception {

		int kind = this.kind;
		Object payload = this.payload;
		Object owner = this.owner;
		switch (kind)
		{
			case 0:
				runRunnable();
				return null;
			case 1:
				final DatabaseConnection connection = (DatabaseConnection)((QueryOwner)owner).connection;
				// The query runs inside a transaction. It is marked successful only after every
				// row has been read, and endTransaction in the outer finally closes it either way,
				// after the cursor has been closed.
				connection.beginTransaction();

				ArrayList list;
				try {
					Cursor pid = ContentRendererA.queryCursor((DatabaseConnection)((QueryOwner)owner).connection, (ReleasableQuery)payload, true);
					try {
						StringListMap tidMap = new StringListMap();
						StringListMap pidMap = new StringListMap();
						// The first pass puts one empty list into each map for every distinct
						// value of column 0.
						while (pid.moveToNext()) {
							String firstKey = pid.getString(0);
							if (tidMap.getOrDefault(firstKey, null) == null) {
								tidMap.put(firstKey, new ArrayList());
							}
							String secondKey = pid.getString(0);
							if (pidMap.getOrDefault(secondKey, null) == null) {
								pidMap.put(secondKey, new ArrayList());
							}
						}
						// Rewinds to before the first row so the second pass reads every row
						// again.
						pid.moveToPosition(-1);
						((QueryOwner)owner).setFirstIndex(tidMap);
						((QueryOwner)owner).setSecondIndex(pidMap);
						list = new ArrayList(pid.getCount());
						while (pid.moveToNext()) {
							// Column 0 is the key (nullable), 1 the status code, 2 the blob
							// (nullable), and 3 and 4 are ints. A row whose key has no list gets a
							// fresh empty one.
							String key = pid.isNull(0) ? null : pid.getString(0);
							int status = AppUtilsKt.toStatus(pid.getInt(1));
							JsonBlob blob = JsonBlob.fromBytes(pid.isNull(2) ? null : pid.getBlob(2));
							int firstInt = pid.getInt(3);
							int secondInt = pid.getInt(4);
							ArrayList tags = (ArrayList)tidMap.getOrDefault(pid.getString(0), null);
							if (tags == null) {
								tags = new ArrayList();
							}
							ArrayList searchTerms = (ArrayList)pidMap.getOrDefault(pid.getString(0), null);
							if (searchTerms == null) {
								searchTerms = new ArrayList();
							}
							CacheEntry item = new CacheEntry(key, status, blob, firstInt, secondInt, tags, searchTerms);
							list.add(item);
						}
						((DatabaseConnection)((QueryOwner)owner).connection).setTransactionSuccessful();
					}
					finally {
						pid.close();
					}
				}
				finally {
					connection.endTransaction();
				}
				return list;
            case 2:
                {
                    final KeyframeData prev = (KeyframeData)payload;
                    final ContinuationCallback cCb = (ContinuationCallback)owner;
                    final int delay = ConfigDefaults.delay;

                    if (prev != null) {
                        final int type = prev.type;
                        // A previous keyframe is accepted only with type 0, 5, 6 or 7; any other
                        // type throws ErrorCodeException(-1).
                        if (type != 0 && type != 5 && type != 6 && type != 7) {
                            throw new ErrorCodeException(-1);
                        }
                    }
                    // The version counts up from the previous one: none gives 1 and version 3
                    // gives 4. The new frame takes the callback's items and an empty list.
                    final int version = (prev == null) ? 1 : prev.version + 1;
                    return KeyframeData.of(version, 1, 0, 0L, 0L, (List)cCb.items, new ArrayList());
                }
			case 3:
				return executeTask();
			case 4:
				runRunnable();
				return null;
			default:
				return executeTask();

		}
	}

	@Override
	public final void finalize() throws Throwable {
		int kind = this.kind;
		Object payload = this.payload;
		switch (kind)
		{
			case 1:
				((ReleasableQuery)payload).release();
				return;
			default:
				super.finalize();
				return;
		}
	}
}
