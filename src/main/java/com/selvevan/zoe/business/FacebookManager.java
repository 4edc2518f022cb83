/*
 * Wraps the Facebook LoginManager for read-permission login, logout and callback registration. It
 * also owns a CallbackManager that activity results are forwarded to. clearUp, bound to
 * ON_DESTROY, sets that CallbackManager to null, after which forwarding and registration do
 * nothing.
 */
package com.selvevan.zoe.business;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import strv.ktools.LogKt;

import unnamed.FunctionPair;

public final class FacebookManager implements LifecycleObserver {
    public final LoginManager loginManager;
    public final List readPermissions;
    public final List extraPermissions = CollectionsKt.listOf("user_photos");
    public CallbackManager callbackManager = CallbackManager.Factory.create();

    public FacebookManager(LoginManager loginManager) {
        this.loginManager = loginManager;
        // These are read permissions only; logIn uses the list it is given, not this field.
        this.readPermissions = CollectionsKt.listOf(new String[]{"email", "public_profile", "user_birthday", "user_photos"});
    }

    public final AccessToken getCurrentAccessToken() {
        // Reads the SDK's current token rather than one held here; null when nobody is logged in.
        return AccessToken.getCurrentAccessToken();
    }

    public final void logIn(Activity activity, List permissions) {
        // Runs first so that a previous session's token is gone before the new login starts.
        logOut();
        // A publish or manage permission makes the login manager throw before anything is started.
        this.loginManager.logInWithReadPermissions(activity, permissions);
    }

    public final void logOut() {
        try {
            // Clears the current access token and profile and disallows express login. An
            // exception is only logged.
            this.loginManager.logOut();
        } catch (Exception e) {
            LogKt.logE("facebook logout " + e.getLocalizedMessage());
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void clearUp() {
        this.callbackManager = null;
    }

    public final void handleActivityResult(int requestCode, int resultCode, Intent data) {
        CallbackManager callbackManager = this.callbackManager;
        // Null after clearUp, so results that arrive after destroy are dropped.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    public final void registerCallback(Function1 onSuccess, Function1 onCancel) {
        CallbackManager callbackManager = this.callbackManager;
        if (callbackManager != null) {
            // onSuccess and onCancel go together into one FunctionPair registered on this
            // CallbackManager.
            this.loginManager.registerCallback(callbackManager, new FunctionPair(onSuccess, onCancel));
        }
    }
}
