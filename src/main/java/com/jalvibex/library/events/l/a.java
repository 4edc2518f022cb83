/*
 * Base for a writer that holds an output stream, a file path and an optional timestamp cutoff. e
 * submits b(path) through the executor from com.jalvibex.library.c.v().E(). The first call always
 * submits, and later calls submit only when b_3 differs from the last path submitted. a(String)
 * blocks until the task held in field a finishes.
 */
package com.jalvibex.library.events.l;

import com.jalvibex.library.serverapi.data.event.Event;
import com.jalvibex.library.util.ObjectUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.Future;

abstract class a {

    protected final Object d_2 = new Object();
    protected final ByteBuffer f = ByteBuffer.allocate(4);

    protected OutputStream c_2;
    protected volatile Long g_2;
    protected volatile String b_3;
    protected volatile Future a;
    protected volatile boolean e = true;
    protected volatile String h;

    /**
     * Marks position 0 so reset() returns the 4-byte buffer to its start.
     */
    public a() {
        ((Buffer) f).mark();
    }

    public void a(long timestamp) {
        g_2 = timestamp;
    }

    /**
     * Close failures are ignored and the stream is dropped either way; a later call returns at
     * once.
     */
    public void b() {
        if (c_2 == null)
            return;

        try {
            c_2.close();
        }
        catch (IOException e) {
            // do nothing
        }

        c_2 = null;
    }

    public Future<?> e() {
        if (!e && ObjectUtils.equals(b_3, h)) {
            return null;
        }

        h = b_3;

        // Captured now so a later change to b_3 does not alter which path the task handles.
        final String localFilePath = b_3;

        Future<?> result = com.jalvibex.library.c.v().E().submit(new Runnable() {
            @Override
            public void run() {
                b(localFilePath);
            }
        });

        e = false;

        return result;
    }

    public boolean a(Event event) {
        // With no cutoff every event is accepted; otherwise only events at or before the cutoff
        // pass.
        return g_2 == null || event.timestamp <= g_2;
    }

    public void a(String logLabel) {
        Future closeFuture = a;
        if (closeFuture != null) {
            try {
                // Blocks the caller until the task ends; a failure or an interruption is logged
                // under logLabel and not rethrown.
                closeFuture.get();
            } catch (Exception e) {
                com.jalvibex.library.util.g.a(logLabel, "mCloseFileFuture failed", e);
            }
        }
    }

    public abstract void a();

    public abstract boolean a(String file, Long timestamp, boolean compressed, boolean share);

    public abstract void b(String filePath);

    public String c() {
        return b_3;
    }

    public Long d() {
        return g_2;
    }
}
