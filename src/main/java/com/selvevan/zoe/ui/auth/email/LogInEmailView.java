/*
 * Email login screen actions: log in, or go to password recovery.
 */
package com.selvevan.zoe.ui.auth.email;

public interface LogInEmailView {

    void forgotPasswordClick();

    void logIn();

}
