/*
 * Accepts a view id only when it is one of four preference-row ids, so a caller can pick out those
 * rows.
 */
package com.selvevan.zoe.ui.preferences;

import com.selvevan.zoe.R;

import unnamed.AbstractLambda;
import unnamed.UnaryFunction;

public final class ItemIdPredicate extends AbstractLambda implements UnaryFunction<Integer, Boolean> {
    /**
     * Shared single instance; AccountActivity passes it to DividerDecoration.
     */
    public static final ItemIdPredicate INSTANCE = new ItemIdPredicate();

    public ItemIdPredicate() {
        super(1);
    }

    @Override
    public Boolean invoke(Integer num) {
        int intValue = num.intValue();
        // Returns true for cl_entry_completable, tv_entry, preference_entry_detail_root and
        // preference_switch_root, and false for every other id.
        return Boolean.valueOf(intValue == R.id.cl_entry_completable || intValue == R.id.tv_entry || intValue == R.id.preference_entry_detail_root || intValue == R.id.preference_switch_root);
    }
}
