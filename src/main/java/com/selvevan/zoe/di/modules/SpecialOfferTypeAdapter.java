/*
 * Converts between a special-offer value and its string key in both directions: fromJson delegates
 * the lookup to nw3.Companion.get, and toJson writes the key.
 */
package com.selvevan.zoe.di.modules;

import java.io.IOException;

import unnamed.lx1;
import unnamed.mh4;
import unnamed.nw3;
import unnamed.sa4;
import unnamed.sc1;

public final class SpecialOfferTypeAdapter {

    @sc1
    public final nw3 fromJson(lx1 reader) throws IOException {
        mh4.o(reader, "reader");
        return nw3.Companion.get(reader.x());
    }

    @sa4
    public final String toJson(nw3 offer) {
        // A null offer is written as null rather than failing.
        return offer == null ? null : offer.getKey();
    }
}
