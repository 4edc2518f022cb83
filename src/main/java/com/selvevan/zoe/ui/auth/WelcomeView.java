/*
 * Welcome screen actions: sign in, or sign up by email or Facebook.
 */
package com.selvevan.zoe.ui.auth;

public interface WelcomeView {

    void onSignInClick();

    void onEmailSignUpClick();

    void onFacebookSignUpClick();

}
