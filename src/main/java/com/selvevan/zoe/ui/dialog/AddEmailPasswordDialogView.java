/*
 * A dialog view contract that declares no methods of its own.
 */
package com.selvevan.zoe.ui.dialog;

public interface AddEmailPasswordDialogView {
}
