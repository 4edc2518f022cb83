/*
 * Predicate for PreferencesActivity's divider decoration: given a view id as a Number, it returns
 * true for any of four entry-related ids and false for every other id.
 */
package com.selvevan.zoe.ui.preferences;

import com.selvevan.zoe.R;

import unnamed.ArityLambda;
import unnamed.OneArgFunction;

public final class EntryViewFilter extends ArityLambda implements OneArgFunction {
    public static final EntryViewFilter INSTANCE = new EntryViewFilter();

    public EntryViewFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // A non-Number argument throws ClassCastException, and null throws NullPointerException.
        int viewType = ((Number) o).intValue();
        return viewType == R.id.cl_entry_completable
                || viewType == R.id.tv_entry
                || viewType == R.id.preference_entry_detail_root
                || viewType == R.id.ll_social_media;
    }
}
