/*
 * Returns the stored element equal to item; absent items throw IndexOutOfBoundsException.
 */
package com.selvevan.zoe.extensions

inline fun <T> List<T>.getItem(item: T): T = this[indexOf(item)]
