/*
 * Predicate for ProfileCompletenessActivity's divider decoration: given a view id as a Number, it
 * returns true only for R.id.cl_entry_completable.
 */
package com.selvevan.zoe.ui.preferences;

import com.selvevan.zoe.R;

import unnamed.ArityLambda;
import unnamed.OneArgFunction;

public final class EntryIdMatcher extends ArityLambda implements OneArgFunction {
    public static final EntryIdMatcher INSTANCE = new EntryIdMatcher();

    public EntryIdMatcher() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        int id = ((Number) o).intValue();
        return id == R.id.cl_entry_completable;
    }
}
