package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import java.util.Objects;

import unnamed.ay1;
import unnamed.dh2;
import unnamed.hu0;
import unnamed.ik4;
import unnamed.lw1;
import unnamed.lx1;
import unnamed.mh4;

/**
 * Both status and message are required; neither may be absent or null.
 */
public final class SpotifyErrorResponseBodyJsonAdapter extends lw1<SpotifyErrorResponseBody> {
    public static final int $stable = 8;
    private final lx1.a options;
    private final lw1<Integer> intAdapter;
    private final lw1<String> stringAdapter;

    public SpotifyErrorResponseBodyJsonAdapter(dh2 moshi) {
        super();
        mh4.o(moshi, "moshi");
        this.options = lx1.a.a("status", "message");
        this.intAdapter = moshi.d(Integer.TYPE, hu0.n, "status");
        this.stringAdapter = moshi.d(String.class, hu0.n, "message");
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(43);
        sb.append("GeneratedJsonAdapter(SpotifyErrorResponseBody)");
        final String string = sb.toString();
        mh4.n(string, "StringBuilder(capacity).\u2026builderAction).toString()");
        return string;
    }

    @Override
    public SpotifyErrorResponseBody fromJson(final lx1 reader) throws IOException {
        mh4.o(reader, "reader");
        reader.b();
        // Boxed so a missing status can be told apart from 0.
        Integer status = null;
        String message = null;
        while (reader.k()) {
            final int option = reader.J(this.options);
            // Labeled block: an index other than -1, 0 or 1 breaks out without reading a value.
            readField: {
                if (option != -1) {
                    if (option != 0) {
                        if (option != 1) {
                            break readField;
                        }
                        message = this.stringAdapter.fromJson(reader);
                        if (message == null) {
                            throw ik4.n("message", "message", reader);
                        }
                    }
                    else {
                        status = this.intAdapter.fromJson(reader);
                        if (status == null) {
                            throw ik4.n("status", "status", reader);
                        }
                    }
                }
                else {
                    reader.R();
                    reader.T();
                }
            }
        }
        reader.e();
        if (status == null) {
            throw ik4.g("status", "status", reader);
        }
        // Unboxed only after the null check, because unboxing null would throw
        // NullPointerException in place of the named error.
        final int intValue = status;
        // message is checked after status, so when both are missing the error names status.
        if (message != null) {
            return new SpotifyErrorResponseBody(intValue, message);
        }
        throw ik4.g("message", "message", reader);
    }

    @Override
    public void toJson(final ay1 writer, final SpotifyErrorResponseBody obj) throws IOException {
        mh4.o(writer, "writer");
        Objects.requireNonNull(obj, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.m("status");
        this.intAdapter.toJson(writer, obj.getStatus());
        writer.m("message");
        this.stringAdapter.toJson(writer, obj.getMessage());
        writer.h();
    }
}
