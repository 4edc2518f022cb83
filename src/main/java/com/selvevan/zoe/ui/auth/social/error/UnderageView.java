/*
 * A view contract with one callback, fired when confirmation is clicked.
 */
package com.selvevan.zoe.ui.auth.social.error;

public interface UnderageView {
    void onConfirmClick();
}
