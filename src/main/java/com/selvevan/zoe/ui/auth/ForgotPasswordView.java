/*
 * View contract for the forgot-password screen, exposing its reset action.
 */
package com.selvevan.zoe.ui.auth;

public interface ForgotPasswordView {

    void resetPassword();
}
