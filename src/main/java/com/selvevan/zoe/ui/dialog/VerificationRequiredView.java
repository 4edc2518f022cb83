/*
 * Single no-argument verify-click callback for a verification prompt's binding.
 */
package com.selvevan.zoe.ui.dialog;

public interface VerificationRequiredView {

    void onVerifyClick();

}
