/*
 * Dispatches on the type field across several callback interfaces, so one class serves as many
 * small callbacks. apply maps SQLite databases and cursors to query results, or turns a Throwable
 * into a timeout exception. b parses JSON values, d runs a per-type enabling step and invoke only
 * checks its argument. The same number picks unrelated branches in different methods: type 15
 * reads transport contexts in apply, while in d it falls to startAnrReporting. Several d branches
 * share one pattern: skip the step when cg1.b returns true for the class, and hand any Throwable
 * to cg1.a instead of letting it escape.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;

import com.google.firebase.components.ComponentRegistrar;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ReportHandler implements jb4, com.facebook.internal.q, db8, bp6, w18, y74, f21, ow1, lh1 {
    public final int type;

    public ReportHandler(int i) {
        this.type = i;
    }

    /**
     * Only i2 is kept as the type; owner and i1 are not stored.
     */
    public ReportHandler(wh owner, int i1, int i2) {
        this.type = i2;
    }

    /**
     * Does nothing for false. For true it works under the lock on n.class, and getAndSet on n.a
     * returns the earlier value. Only a call that finds it false goes on to schedule l.d; while it
     * stays set, later calls return early.
     */
    private static void startAnrReporting(boolean z) {
        if (z) {
            Class cls = n.class;
            synchronized (cls) {
                if (cg1.b(cls)) {
                    return;
                }
                try {
                    if (n.a.getAndSet(true)) {
                        return;
                    }
                    if (com.facebook.r0.b()) {
                        n.a();
                    }
                    if (cg1.b(l.class)) {
                        return;
                    }
                    try {
                        // Runs l.d immediately and then every 500 milliseconds on the scheduled
                        // executor in l.b.
                        l.b.scheduleAtFixedRate(l.d, 0L, 500, TimeUnit.MILLISECONDS);
                    } catch (Throwable t) {
                        cg1.a(l.class, t);
                    }
                } catch (Throwable t2) {
                    cg1.a(cls, t2);
                }
            }
        }
    }

    /**
     * Returns the registrar's own component list unchanged.
     */
    @Override
    public List a(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override
    public void c(Exception exc) {
    }

    @Override
    public Object apply(Object obj) {
        switch (this.type) {
            case 11: {
                SQLiteDatabase database = (SQLiteDatabase) obj;
                de2 encoding = dp6.f;
                // The join keeps only contexts referenced by at least one event, and distinct
                // drops repeats when a context has several events. Each row is mapped by a type 15
                // handler.
                return (List) dp6.s(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new ReportHandler(15));
            }
            case 12: {
                Throwable t = (Throwable) obj;
                de2 encoding = dp6.f;
                // Types 12 and 14 wrap the cause in pt7, each with its own timeout message, and
                // never return a value.
                throw new pt7("Timed out while trying to open db.", t);
            }
            case 13: {
                Cursor cursor = (Cursor) obj;
                de2 encoding = dp6.f;
                // Returns the first column of the first row, or 0 when the cursor is empty. A type
                // 16 handler reads the same value but returns null for an empty cursor.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : 0L;
            }
            case 14: {
                Throwable t = (Throwable) obj;
                de2 encoding = dp6.f;
                throw new pt7("Timed out while trying to acquire the lock.", t);
            }
            case 15: {
                Cursor cursor = (Cursor) obj;
                de2 encoding = dp6.f;
                ArrayList list = new ArrayList();
                while (cursor.moveToNext()) {
                    s39 builder = d50.a();
                    builder.F(cursor.getString(1));
                    // Column 2 is converted through b16.b. The extras in column 3 are Base64 text
                    // decoded with the DEFAULT flag, and a null column stays null rather than
                    // becoming an empty array.
                    builder.G(b16.b(cursor.getInt(2)));
                    String string = cursor.getString(3);
                    builder.c = string == null ? null : Base64.decode(string, 0);
                    list.add(builder.m());
                }
                return list;
            }
            case 16: {
                Cursor cursor = (Cursor) obj;
                de2 encoding = dp6.f;
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
            }
            case 17: {
                Cursor cursor = (Cursor) obj;
                de2 encoding = dp6.f;
                // getCount needs no cursor move, so this only asks whether the query matched any
                // row. Type 18 instead advances the cursor by one row.
                return Boolean.valueOf(cursor.getCount() > 0);
            }
            case 18:
                return Boolean.valueOf(((Cursor) obj).moveToNext());
            default: {
                Cursor cursor = (Cursor) obj;
                de2 encoding = dp6.f;
                ArrayList list = new ArrayList();
                // Uses two passes: the first sums the chunk lengths to size the result, and the
                // second copies each chunk at a running offset. For rows of 3 and 2 bytes, the
                // result has 5 bytes, with the first chunk at 0 to 2 and the second at 3 to 4. An
                // empty cursor gives an empty array.
                int total = 0;
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    list.add(blob);
                    total += blob.length;
                }
                byte[] result = new byte[total];
                int offset = 0;
                for (int i = 0; i < list.size(); i++) {
                    byte[] chunk = (byte[]) list.get(i);
                    System.arraycopy(chunk, 0, result, offset, chunk.length);
                    offset += chunk.length;
                }
                return result;
            }
        }
    }

    @Override
    public Object b(JsonReader jsonReader) throws IOException {
        switch (this.type) {
            case 27:
                return mh1.e(jsonReader);
            case 28: {
                cw5 encoder = mh1.a;
                // Keys may come in any order, and unknown keys are skipped, so extra fields do not
                // stop parsing.
                u39 builder = new u39(29);
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    nextName.getClass();
                    if (nextName.equals("filename")) {
                        String nextString = jsonReader.nextString();
                        if (nextString == null) {
                            throw new NullPointerException("Null filename");
                        }
                        builder.b = nextString;
                    } else if (nextName.equals("contents")) {
                        // Invalid Base64 makes decode throw IllegalArgumentException, which
                        // escapes this method.
                        byte[] contents = Base64.decode(jsonReader.nextString(), 2);
                        if (contents == null) {
                            throw new NullPointerException("Null contents");
                        }
                        builder.c = contents;
                    } else {
                        jsonReader.skipValue();
                    }
                }
                jsonReader.endObject();
                // Missing keys are gathered into one message. With only a filename present it
                // reads "Missing required properties: contents"; with neither key present it lists
                // both.
                String missing = ((String) builder.b) == null ? " filename" : "";
                if (((byte[]) builder.c) == null) {
                    missing = missing.concat(" contents");
                }
                if (missing.isEmpty()) {
                    return new c30((String) builder.b, (byte[]) builder.c);
                }
                throw new IllegalStateException("Missing required properties:".concat(missing));
            }
            default:
                return mh1.b(jsonReader);
        }
    }

    @Override
    public void d(boolean z) {
        switch (this.type) {
            case 0:
                // ml6.b is set before ml6.a.b() runs, so the flag is already true during that
                // call.
                if (z && !cg1.b(ml6.class)) {
                    try {
                        ml6.b = true;
                        ml6.a.b();
                        break;
                    } catch (Throwable t) {
                        cg1.a(ml6.class, t);
                        break;
                    }
                }
                break;
            case 1:
                if (z && !cg1.b(tu4.class)) {
                    try {
                        dh0 task = new dh0(12);
                        try {
                            // Any Exception from execute itself, such as a rejected task, is
                            // dropped. Failures inside the task happen on the executor and are not
                            // seen here.
                            com.facebook.w.c().execute(task);
                        } catch (Exception ignored) {
                        }
                    } catch (Throwable t) {
                        cg1.a(tu4.class, t);
                    }
                }
                break;
            case 2:
                if (z && !cg1.b(vf2.class)) {
                    try {
                        vf2.b = true;
                        vf2.a.a();
                        break;
                    } catch (Throwable t) {
                        cg1.a(vf2.class, t);
                        break;
                    }
                }
                break;
            case 3:
                if (z && !cg1.b(nl3.class)) {
                    try {
                        // As with types 0 and 2, the flag is set before the call that follows it.
                        nl3.b.set(true);
                        nl3.a();
                        break;
                    } catch (Throwable t) {
                        cg1.a(nl3.class, t);
                        break;
                    }
                }
                break;
            case 4:
                if (z) {
                    boolean enabled = eu.a;
                    com.facebook.k0 behavior = com.facebook.k0.APP_EVENTS;
                    try {
                        // keeps the JSONException catch below compilable
                        if (false) {
                            throw (JSONException) null;
                        }
                        du callback = new du(0);
                        // Builds a GET request whose path joins "/cloudbridge_settings" with
                        // com.facebook.w.b() through AccountScreens.prependLabel, sets du(0) as
                        // its callback and starts it with d().
                        com.facebook.e0 request = new com.facebook.e0(null, AccountScreens.prependLabel("/cloudbridge_settings", com.facebook.w.b()), null, com.facebook.j0.GET, callback, 32);
                        ei4 logger = com.facebook.internal.b0.d;
                        com.facebook.w.i(behavior);
                        request.d();
                    } catch (JSONException e) {
                        ei4 logger = com.facebook.internal.b0.d;
                        AccountScreens.stackTraceToString(e);
                        com.facebook.w.i(behavior);
                    }
                }
                break;
            case 5: {
                String tag = e7.a;
                // This is the only branch that also acts on false: sy0.f follows z both ways, so
                // this type can turn the flag off again.
                if (z) {
                    if (!cg1.b(sy0.class)) {
                        try {
                            sy0.f.set(true);
                        } catch (Throwable t) {
                            cg1.a(sy0.class, t);
                        }
                    }
                } else if (!cg1.b(sy0.class)) {
                    try {
                        sy0.f.set(false);
                    } catch (Throwable t) {
                        cg1.a(sy0.class, t);
                    }
                }
                break;
            }
            case 6:
                if (z) {
                    // Under the lock on bg1.b, the default uncaught exception handler is replaced
                    // at most once while bg1.d stays set. The new bg1 is built with the previous
                    // default handler, and a repeat call only logs a warning.
                    synchronized (bg1.b) {
                        if (com.facebook.r0.b()) {
                            pu4.k();
                        }
                        if (bg1.d != null) {
                            Log.w(bg1.c, "Already enabled!");
                        } else {
                            Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                            bg1.d = new bg1(defaultUncaughtExceptionHandler);
                            Thread.setDefaultUncaughtExceptionHandler(bg1.d);
                        }
                    }
                    com.facebook.internal.t features = com.facebook.internal.t.a;
                    // Runs only when the CrashShield feature is on: fs3.d is set, pending report
                    // files may be sent, and cg1.b is set to true at the end.
                    if (com.facebook.internal.t.c(com.facebook.internal.r.CrashShield)) {
                        fs3.d = true;
                        if (com.facebook.r0.b() && !com.facebook.internal.l0.y()) {
                            File reportDir = sb3.a0();
                            File[] listFiles = reportDir == null ? new File[0] : reportDir.listFiles(new com.facebook.internal.j0(2));
                            if (listFiles == null) {
                                listFiles = new File[0];
                            }
                            ArrayList requests = new ArrayList();
                            // Builds one request per file whose zp3 returns true from b(). Each
                            // request posts the file's text under "crash_shield" to
                            // "<w.b()>/instruments". A file whose JSON build throws is skipped,
                            // and when no request is built nothing is sent.
                            for (File file : listFiles) {
                                zp3 instrumentData = new zp3(file);
                                if (instrumentData.b()) {
                                    JSONObject jSONObject = new JSONObject();
                                    try {
                                        jSONObject.put("crash_shield", instrumentData.toString());
                                        String graphPath = com.facebook.e0.j;
                                        String path = String.format("%s/instruments", Arrays.copyOf(new Object[]{com.facebook.w.b()}, 1));
                                        AccountScreens.throwNpeMustNotBeNull(path, "java.lang.String.format(format, *args)");
                                        requests.add(hu7.v(null, path, jSONObject, new com.facebook.d(instrumentData, 3)));
                                    } catch (JSONException ignored) {
                                    }
                                }
                            }
                            if (!requests.isEmpty()) {
                                com.facebook.h0 batch = new com.facebook.h0(requests);
                                String graphPath = com.facebook.e0.j;
                                com.facebook.appevents.i.c(batch);
                                // The requests go out as one batch, run on the executor from
                                // com.facebook.w.c().
                                new com.facebook.f0(batch).executeOnExecutor(com.facebook.w.c(), new Void[0]);
                            }
                        }
                        cg1.b = true;
                    }
                    com.facebook.internal.t features2 = com.facebook.internal.t.a;
                    com.facebook.internal.t.c(com.facebook.internal.r.ThreadCheck);
                }
                break;
            case 7:
                if (z) {
                    if (com.facebook.r0.b() && !com.facebook.internal.l0.y()) {
                        File reportDir = sb3.a0();
                        File[] files;
                        if (reportDir == null) {
                            files = new File[0];
                        } else {
                            files = reportDir.listFiles(new com.facebook.internal.j0(4));
                            AccountScreens.throwNpeMustNotBeNull(files, "reportDir.listFiles { dir, name ->\n      name.matches(Regex(String.format(\"^%s[0-9]+.json$\", InstrumentUtility.ERROR_REPORT_PREFIX)))\n    }");
                        }
                        ArrayList reports = new ArrayList();
                        for (File file : files) {
                            jf2 errorReport = new jf2(file);
                            // A file counts only when both b and c of its jf2 are non-null.
                            boolean valid = errorReport.b != null && errorReport.c != null;
                            if (valid) {
                                reports.add(errorReport);
                            }
                        }
                        // Reports are sorted with SwitchComparator(27) before the cap, so the sort
                        // order decides which ones are sent when there are more than 1000. For
                        // 1200 valid reports, only the first 1000 after sorting go into the array.
                        gz0.S0(reports, new SwitchComparator(27));
                        JSONArray jSONArray = new JSONArray();
                        int i = 0;
                        while (i < reports.size() && i < 1000) {
                            jSONArray.put(reports.get(i));
                            i++;
                        }
                        sb3.I0("error_reports", jSONArray, new com.facebook.d(reports, 4));
                        break;
                    }
                }
                break;
            default:
                // Every type other than 0 to 7 lands here.
                startAnrReporting(z);
                break;
        }
    }

    @Override
    public void invoke(Object obj) {
        // Each branch only casts to xh and calls getClass. The only effects are a
        // ClassCastException for another type or a NullPointerException for null.
        switch (this.type) {
            case 0:
                ((xh) obj).getClass();
                return;
            case 1:
                ((xh) obj).getClass();
                return;
            case 2:
                ((xh) obj).getClass();
                return;
            case 3:
                ((xh) obj).getClass();
                return;
            default:
                ((xh) obj).getClass();
                return;
        }
    }

    @Override
    public void e(p96 p) {
    }
}
