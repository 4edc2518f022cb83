/*
 * Generic callback passing an item of type T with a boolean checked state.
 */
package com.selvevan.zoe.ui.binding;

public interface OnCheckedChangeListener<T> {

    void onCheckedChanged(T item, boolean accepted);

}
