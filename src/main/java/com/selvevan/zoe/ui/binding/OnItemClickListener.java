/*
 * Generic callback that receives the clicked item of type T and returns nothing.
 */
package com.selvevan.zoe.ui.binding;

public interface OnItemClickListener<T> {

    void onItemClick(T item);

}
