/*
 * A dialog view contract that declares no methods, just a type.
 */
package com.selvevan.zoe.ui.dialog;

public interface RatingView {
}
