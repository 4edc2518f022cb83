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
 * Wraps one required object under the "error" key. Errors carry both the property name errorBody
 * and the JSON name error.
 */
public final class InstagramErrorResponseJsonAdapter extends lw1<InstagramErrorResponse> {
    public static final int $stable = 8;
    private final lw1<InstagramErrorResponseBody> instagramErrorResponseBodyAdapter;
    private final lx1.a options = lx1.a.a("error");

    public InstagramErrorResponseJsonAdapter(dh2 moshi) {
        mh4.o(moshi, "moshi");
        this.instagramErrorResponseBodyAdapter = moshi.d(InstagramErrorResponseBody.class, hu0.n, "errorBody");
    }

    @Override // unnamed.lw1
    public InstagramErrorResponse fromJson(lx1 reader) throws IOException {
        mh4.o(reader, "reader");
        reader.b();
        InstagramErrorResponseBody instagramErrorResponseBody = null;
        while (reader.k()) {
            int index = reader.J(this.options);
            if (index == -1) {
                reader.R();
                reader.T();
            } else if (index == 0) {
                instagramErrorResponseBody = this.instagramErrorResponseBodyAdapter.fromJson(reader);
                // An explicit null under "error" fails here, before the rest of the object is
                // read.
                if (instagramErrorResponseBody == null) {
                    throw ik4.n("errorBody", "error", reader);
                }
            }
        }
        reader.e();
        // A repeated "error" key keeps the last value read.
        if (instagramErrorResponseBody != null) {
            return new InstagramErrorResponse(instagramErrorResponseBody);
        }
        throw ik4.g("errorBody", "error", reader);
    }

    @Override // unnamed.lw1
    public void toJson(ay1 writer, InstagramErrorResponse instagramErrorResponse) throws IOException {
        mh4.o(writer, "writer");
        Objects.requireNonNull(instagramErrorResponse, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.m("error");
        this.instagramErrorResponseBodyAdapter.toJson(writer, instagramErrorResponse.getErrorBody());
        writer.h();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(40);
        sb.append("GeneratedJsonAdapter(InstagramErrorResponse)");
        mh4.n(sb, "StringBuilder(capacity).\u2026builderAction).toString()");
        return sb.toString();
    }
}
