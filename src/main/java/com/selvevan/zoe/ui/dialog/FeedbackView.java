/*
 * A dialog view contract with no methods, usable only as a type.
 */
package com.selvevan.zoe.ui.dialog;

public interface FeedbackView {
}
