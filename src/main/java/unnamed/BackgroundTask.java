/*
 * Runs one of several unrelated background jobs, picked by the kind code given at construction,
 * with payload cast to the type that job needs. Kind 0 returns an id from a WorkDatabase and kind
 * 1 a new SourceWrapper. Kind 2 restores cached Facebook SDK token and profile state and starts
 * app-event work. Kinds 3 and 4 write pending Crashlytics user-data and key/value metadata to
 * session files, kind 5 delegates to a Computation, and any other kind reads a JSON file into a
 * LabelSource. Both fields are final, so one instance always runs the same job, and a payload of
 * the wrong type fails with ClassCastException when call runs.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.work.impl.WorkDatabase;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

public final class BackgroundTask
        implements Callable
{
    /**
     * Never checked against kind before the cast inside call.
     */
    public final Object payload;
    public final int kind;

    public BackgroundTask(Object object, int i)
    {
        kind = i;
        payload = object;
    }

    @Override
    public final Object call() throws IOException
    {
        int i = kind;
        if (i == 0)
        {
            DatabaseErrorHandler databaseErrorHandler = (DatabaseErrorHandler) payload;
            AccountScreens.checkNotNullParameter(databaseErrorHandler, "this$0");
            return StaticMembers.nextId((WorkDatabase) databaseErrorHandler.database, "next_alarm_manager_id");
        }
        if (i == 1)
        {
            SourceHandle invalidationTracker = (SourceHandle) payload;
            HashMap hashMap = WrapperRegistry.registry;
            return new SourceWrapper(invalidationTracker);
        }
        if (i == 2)
        {
            StringConcat.consume(payload);
            com.facebook.w sdk = com.facebook.w.a_3;
            com.facebook.g m = com.facebook.g.f.o();
            SharedPreferences preferences = m.b.a;
            com.facebook.a aBuilder;
            // A token is restored only when the preference exists, holds a non-null string and
            // parses as JSON; every other case, a JSONException included, leaves aBuilder null so
            // nothing is handed to m.
            if (preferences.contains("com.facebook.AccessTokenManager.CachedAccessToken"))
            {
                String cachedToken = preferences.getString("com.facebook.AccessTokenManager.CachedAccessToken", null);
                if (cachedToken != null)
                {
                    try
                    {
                        JSONObject tokenJson = new JSONObject(cachedToken);
                        Date tokenDate = com.facebook.a.l;
                        aBuilder = AccessTokenSupport.fromJson(tokenJson);
                    }
                    catch (JSONException e)
                    {
                        aBuilder = null;
                    }
                }
                else
                {
                    aBuilder = null;
                }
            }
            else
            {
                aBuilder = null;
            }
            if (aBuilder != null)
            {
                m.d(aBuilder, false);
            }
            com.facebook.n0 o = com.facebook.n0.d.p();
            String cachedProfile = o.b.a.getString("com.facebook.ProfileManager.CachedProfile", null);
            com.facebook.l0 profileBuilder;
            // Same pattern for the profile: an absent key or malformed JSON yields no profile and
            // skips the call on o.
            if (cachedProfile != null)
            {
                try
                {
                    JSONObject profileJson = new JSONObject(cachedProfile);
                    profileBuilder = new com.facebook.l0(profileJson);
                }
                catch (JSONException e)
                {
                    profileBuilder = null;
                }
            }
            else
            {
                profileBuilder = null;
            }
            if (profileBuilder != null)
            {
                o.a(profileBuilder, false);
            }
            Date accessTokenDate = com.facebook.a.l;
            // A profile fetch starts only when a token is active and n0.d.p().c is still null.
            if (AccessTokenSupport.isTokenActive())
            {
                String profileField = com.facebook.l0.h;
                if (com.facebook.n0.d.p().c == null)
                {
                    SdkCompanion.fetchProfile();
                }
            }
            SdkCompanion b0 = com.facebook.appevents.k.b;
            Context ctx = com.facebook.w.a();
            String applicationId = com.facebook.w.d;
            ScheduledThreadPoolExecutor eventQueue = com.facebook.appevents.l.c;
            // When r0.b() holds, a new logger for this application id is wrapped in a
            // com.facebook.b task and queued on the executor from l.b(); a null executor throws
            // IllegalStateException out of call instead of skipping the step.
            if (com.facebook.r0.b())
            {
                com.facebook.appevents.l loggerImpl = new com.facebook.appevents.l(ctx, applicationId);
                ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = com.facebook.appevents.l.b();
                if (scheduledThreadPoolExecutor != null)
                {
                    scheduledThreadPoolExecutor.execute(new com.facebook.b(6, ctx, loggerImpl));
                }
                else
                {
                    throw new IllegalStateException("Required value was null.".toString());
                }
            }
            // Skipped entirely once CrashGuard has disabled r0. Flag 128 is
            // PackageManager.GET_META_DATA, which applicationInfo.metaData needs in order to be
            // filled. A missing package is ignored, and any other throwable is reported instead of
            // thrown.
            if (!CrashGuard.isDisabled(com.facebook.r0.class))
            {
                try
                {
                    Context applicationContext2 = com.facebook.w.a();
                    ApplicationInfo applicationInfo = applicationContext2.getPackageManager().getApplicationInfo(applicationContext2.getPackageName(), 128);
                    AccountScreens.throwNpeMustNotBeNull(applicationInfo, "ctx.packageManager.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA)");
                    Bundle savedInstanceState = applicationInfo.metaData;
                    // Absent metadata counts as false, so only an explicit true for
                    // com.facebook.sdk.AutoAppLinkEnabled leads to the event.
                    if (savedInstanceState != null && savedInstanceState.getBoolean("com.facebook.sdk.AutoAppLinkEnabled", false))
                    {
                        com.facebook.appevents.q parameters = new com.facebook.appevents.q(applicationContext2);
                        Bundle params = new Bundle();
                        // When l0.w() is false, the same warning text goes both into the event
                        // params as SchemeWarning and to the log.
                        if (!com.facebook.internal.l0.w())
                        {
                            String name = "You haven't set the Auto App Link URL scheme: fb<YOUR APP ID> in AndroidManifest";
                            params.putString("SchemeWarning", "You haven't set the Auto App Link URL scheme: fb<YOUR APP ID> in AndroidManifest");
                            Log.w("com.facebook.r0", name);
                        }
                        // The fb_auto_applink event is sent only if r0.b() holds at this point as
                        // well.
                        if (com.facebook.r0.b())
                        {
                            parameters.a.d(params, "fb_auto_applink");
                        }
                    }
                }
                catch (PackageManager.NameNotFoundException ignored)
                {
                }
                catch (Throwable th)
                {
                    CrashGuard.report(com.facebook.r0.class, th);
                }
            }
            SdkCompanion b2 = com.facebook.appevents.k.b;
            Context applicationContext = com.facebook.w.a().getApplicationContext();
            AccountScreens.throwNpeMustNotBeNull(applicationContext, "getApplicationContext().applicationContext");
            // This logger serves only as the CrashGuard key; the flush goes through the static h.c
            // with reason EXPLICIT, and any throwable is reported rather than thrown.
            com.facebook.appevents.l logger = new com.facebook.appevents.k(applicationContext).a;
            if (!CrashGuard.isDisabled(logger))
            {
                try
                {
                    DatabaseErrorHandler flushQueue = com.facebook.appevents.h.a;
                    com.facebook.appevents.h.c(com.facebook.appevents.o.EXPLICIT);
                }
                catch (Throwable th)
                {
                    CrashGuard.report(logger, th);
                }
            }
            return null;
        }
        int i2 = 0;
        Writer writer = null;
        if (i == 3)
        {
            String tempUserId = null;
            MetadataHolder metadataHolder = (MetadataHolder) payload;
            AtomicMarkableReference reference = (AtomicMarkableReference) metadataHolder.userData;
            // Reading the pending value and clearing the mark happen together under the
            // reference's lock, so two runs cannot both pick up the same pending value.
            synchronized (reference)
            {
                if (((AtomicMarkableReference) reference).isMarked())
                {
                    tempUserId = (String) ((AtomicMarkableReference) reference).getReference();
                    ((AtomicMarkableReference) reference).set(tempUserId, false);
                    // i2 acts as a captured flag; it stays 0 when nothing was marked, and then
                    // nothing is written.
                    i2 = 1;
                }
            }
            String metaDataString = tempUserId;
            if (i2 != 0)
            {
                FileStore fileStore = (FileStore) metadataHolder.store;
                String sessionIdentifier = (String) metadataHolder.sessionId;
                File userDataFile = fileStore.paths.fileFor(sessionIdentifier, "user-data");
                try
                {
                    // Serializing and writing share one try: any failure is logged and the writer,
                    // if opened, is closed in finally. Unlike the key/value path, the file is not
                    // deleted on failure.
                    metaDataString = new UserDataJson(metaDataString).toString();
                    Writer userDataWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(userDataFile), FileStore.CHARSET));

                    writer = userDataWriter;
                    writer.write(metaDataString);
                    writer.flush();
                }
                catch (Exception exception)
                {
                    Log.w("FirebaseCrashlytics", "Error serializing user metadata.", exception);
                }
                finally
                {
                    AppUtils.closeQuietly(writer, "Failed to close user metadata file.");
                }
            }
            return null;
        }
        if (i != 4)
        {
            // Kind 5 returns the Computation's result; any other unmatched kind, including
            // negatives and values above 5, reads the JSON file.
            return i != 5 ? readUserMetadata() : ((Computation) payload).compute();
        }
        writeKeyValueMetadata();
        return null;
    }

    /**
     * Clears buffer, then snapshots the marked map under the holder's lock and writes it as a JSON
     * object to internal-keys when closed is true, or to keys otherwise.
     */
    private final void writeKeyValueMetadata()
    {
        Map hashMap = null;
        KeysMetadataHolder metadataHolder = (KeysMetadataHolder) payload;
        ((AtomicReference) metadataHolder.buffer).set(null);
        synchronized (metadataHolder)
        {
            // Only a marked source is written; the mark is cleared on the same reference, so a
            // later call without new changes writes nothing.
            if (((AtomicMarkableReference) metadataHolder.source).isMarked())
            {
                KeyValueStore result = (KeyValueStore) ((AtomicMarkableReference) metadataHolder.source).getReference();
                hashMap = result.toMap();
                ((AtomicMarkableReference) metadataHolder.source).set((KeyValueStore) ((AtomicMarkableReference) metadataHolder.source).getReference(), false);
            }
        }
        // A null map means nothing was pending, and no file is touched.
        if (hashMap != null)
        {
            MetadataHolder target = (MetadataHolder) metadataHolder.target;
            FileStore fileStore = (FileStore) target.store;
            String sessionIdentifier = (String) target.sessionId;
            File keysFile;
            if (metadataHolder.closed)
            {
                keysFile = fileStore.paths.fileFor(sessionIdentifier, "internal-keys");
            }
            else
            {
                keysFile = fileStore.paths.fileFor(sessionIdentifier, "keys");
            }
            Writer writer = null;
            try
            {
                String serializedKeyValueData = new JSONObject(hashMap).toString();
                Writer keyValuesWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(keysFile), FileStore.CHARSET));
                writer = keyValuesWriter;
                writer.write(serializedKeyValueData);
                writer.flush();
            }
            catch (Exception exception)
            {
                Log.w("FirebaseCrashlytics", "Error serializing key/value metadata.", exception);
                // On failure the keys file is deleted so that no partly written file remains.
                FileStore.deleteFile(keysFile);
            }
            finally
            {
                AppUtils.closeQuietly(writer, "Failed to close key/value metadata file.");
            }
        }
    }

    /**
     * Reads the whole file under the cache's lock and parses it into a LabelSource; a missing file
     * or invalid JSON returns null, while other I/O errors propagate out of call.
     */
    private final LabelSource readUserMetadata() throws IOException {
        JsonFileCache cache = (JsonFileCache) payload;
        synchronized (cache) {
            LabelSource fromJson = null;
            FileInputStream fileInputStream = null;
            try {
                fileInputStream = cache.context.openFileInput(cache.fileName);
                // The buffer is sized from available() and filled by a single read call; the bytes
                // are then decoded as UTF-8.
                byte[] bytes = new byte[fileInputStream.available()];
                fileInputStream.read(bytes, 0, bytes.length);
                String jsonString = new String(bytes, "UTF-8");
                fromJson = LabelSource.fromJson(new JSONObject(jsonString));
            } catch (JSONException | FileNotFoundException e) {
                // a missing or malformed file yields null
            } finally {
                if (fileInputStream != null) {
                    // A failure while closing also propagates.
                    fileInputStream.close();
                }
            }
            return fromJson;
        }
    }
}
