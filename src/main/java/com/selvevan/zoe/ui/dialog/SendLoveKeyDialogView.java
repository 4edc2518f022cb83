/*
 * Two no-argument actions for a dialog: dismiss it or send the love key message.
 */
package com.selvevan.zoe.ui.dialog;

public interface SendLoveKeyDialogView {

    void dismissDialog();

    void sendLoveKeyMessage();

}
