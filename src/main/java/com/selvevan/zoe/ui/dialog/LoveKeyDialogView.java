/*
 * Two no-argument actions a love key dialog offers: show detail and match.
 */
package com.selvevan.zoe.ui.dialog;

public interface LoveKeyDialogView {

    void showUserDetail();

    void match();

}
