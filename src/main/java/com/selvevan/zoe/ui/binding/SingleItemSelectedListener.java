/*
 * Callback that receives the String id of the selected item and returns nothing.
 */
package com.selvevan.zoe.ui.binding;

public interface SingleItemSelectedListener {

    void select(String id);

}
