package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import java.util.List;

import unnamed.ay1;
import unnamed.dh2;
import unnamed.eg4;
import unnamed.hu0;
import unnamed.ik4;
import unnamed.lw1;
import unnamed.lx1;
import unnamed.mh4;

/**
 * Wraps one required "swipes" value, handled by the list adapter requested from moshi.
 */
public final class SwipesRequestJsonAdapter extends lw1<SwipesRequest> {
    public static final int $stable = 8;
    private final lx1.a options;
    private final lw1<List<SwipeRequest>> listOfSwipeRequestAdapter;

    public SwipesRequestJsonAdapter(final dh2 moshi) {
        super();
        mh4.o(moshi, "moshi");
        this.options = lx1.a.a("swipes");
        final hu0 annotations = hu0.n;
        this.listOfSwipeRequestAdapter = moshi.d(eg4.e(List.class, SwipeRequest.class), annotations, "swipes");
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(32);
        sb.append("GeneratedJsonAdapter(SwipesRequest)");
        final String string = sb.toString();
        mh4.n(string, "StringBuilder(capacity).\u2026builderAction).toString()");
        return string;
    }

    @Override
    public SwipesRequest fromJson(final lx1 reader) throws IOException {
        mh4.o(reader, "reader");
        reader.b();
        List<SwipeRequest> list = null;
        // Runs once: after the fields are read it returns or throws.
        while (true) {
            while (reader.k()) {
                final int option = reader.J(this.options);
                if (option != -1) {
                    if (option != 0) {
                        continue;
                    }
                    list = this.listOfSwipeRequestAdapter.fromJson(reader);
                    // Only a null list is rejected here; an empty list is accepted.
                    if (list == null) {
                        throw ik4.n("swipes", "swipes", reader);
                    }
                    continue;
                }
                else {
                    reader.R();
                    reader.T();
                }
            }
            reader.e();
            // A missing key fails here after the object is closed, while a null value has already
            // failed inside the loop.
            if (list != null) {
                return new SwipesRequest(list);
            }
            throw ik4.g("swipes", "swipes", reader);
        }
    }

    @Override
    public void toJson(final ay1 writer, final SwipesRequest obj) throws IOException {
        mh4.o(writer, "writer");
        // A null SwipesRequest throws NullPointerException without writing anything.
        if (obj != null) {
            writer.b();
            writer.m("swipes");
            this.listOfSwipeRequestAdapter.toJson(writer, obj.getSwipes());
            writer.h();
            return;
        }
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }
}
