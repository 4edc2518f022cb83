/*
 * Dialog callbacks for dismissal and for the chat button, both without arguments.
 */
package com.selvevan.zoe.ui.dialog;

public interface MatchDialogView {

    void onDismiss();

    void onChatClicked();

}
