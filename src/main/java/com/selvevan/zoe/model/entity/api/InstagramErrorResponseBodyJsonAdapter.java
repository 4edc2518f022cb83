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
 * All three fields are required. A JSON null fails inside the loop, and a missing key fails after
 * the object ends.
 */
public final class InstagramErrorResponseBodyJsonAdapter extends lw1<InstagramErrorResponseBody> {
    public static final int $stable = 8;
    private final lw1<Integer> intAdapter;
    private final lx1.a options = lx1.a.a("code", "type", "message");
    private final lw1<String> stringAdapter;

    public InstagramErrorResponseBodyJsonAdapter(dh2 moshi) {
        mh4.o(moshi, "moshi");
        this.intAdapter = moshi.d(Integer.TYPE, hu0.n, "code");
        this.stringAdapter = moshi.d(String.class, hu0.n, "type");
    }

    @Override // unnamed.lw1
    public InstagramErrorResponseBody fromJson(lx1 reader) throws IOException {
        mh4.o(reader, "reader");
        reader.b();
        Integer code = null;
        String type = null;
        String message = null;
        while (reader.k()) {
            int index = reader.J(this.options);
            // Keys outside options take this branch and set no field.
            if (index == -1) {
                reader.R();
                reader.T();
            } else if (index == 0) {
                code = this.intAdapter.fromJson(reader);
                if (code == null) {
                    throw ik4.n("code", "code", reader);
                }
            } else if (index == 1) {
                type = this.stringAdapter.fromJson(reader);
                if (type == null) {
                    throw ik4.n("type", "type", reader);
                }
            } else if (index == 2) {
                message = this.stringAdapter.fromJson(reader);
                if (message == null) {
                    throw ik4.n("message", "message", reader);
                }
            }
        }
        reader.e();
        // Checks follow constructor order. If several keys are missing, the error names the first
        // of code, type, message.
        if (code == null) {
            throw ik4.g("code", "code", reader);
        } else if (type == null) {
            throw ik4.g("type", "type", reader);
        } else if (message != null) {
            return new InstagramErrorResponseBody(code.intValue(), type, message);
        } else {
            throw ik4.g("message", "message", reader);
        }
    }

    @Override // unnamed.lw1
    public void toJson(ay1 writer, InstagramErrorResponseBody instagramErrorResponseBody) throws IOException {
        mh4.o(writer, "writer");
        Objects.requireNonNull(instagramErrorResponseBody, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.m("code");
        // code is a primitive int, so it is boxed for the adapter and is never written as null.
        this.intAdapter.toJson(writer, Integer.valueOf(instagramErrorResponseBody.getCode()));
        writer.m("type");
        this.stringAdapter.toJson(writer, instagramErrorResponseBody.getType());
        writer.m("message");
        this.stringAdapter.toJson(writer, instagramErrorResponseBody.getMessage());
        writer.h();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(46);
        sb.append("GeneratedJsonAdapter(InstagramErrorResponseBody)");
        mh4.n(sb, "StringBuilder(capacity).\u2026builderAction).toString()");
        return sb.toString();
    }
}
