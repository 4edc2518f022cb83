package com.selvevan.zoe.business;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.FacebookActivity;
import com.facebook.appevents.i;
import com.facebook.appevents.n;
import com.facebook.g;
import com.facebook.internal.h;
import com.facebook.l0;
import com.facebook.login.a;
import com.facebook.login.a0;
import com.facebook.login.b0;
import com.facebook.login.c0;
import com.facebook.login.d0;
import com.facebook.login.e;
import com.facebook.login.g0;
import com.facebook.login.r;
import com.facebook.login.s;
import com.facebook.login.t;
import com.facebook.login.z;
import com.facebook.n0;
import com.facebook.q;
import com.facebook.w;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

import strv.ktools.LogKt;

import unnamed.AccessTokenManager;
import unnamed.ActivityResultCaller;
import unnamed.AccountScreens;
import unnamed.CharRange;
import unnamed.CollectionsKt;
import unnamed.CrashShield;
import unnamed.FunctionPair;
import unnamed.IntRange;
import unnamed.LifecycleEvent;
import unnamed.LifecycleObserver;
import unnamed.LoginBundles;
import unnamed.MiscHelpers;
import unnamed.Mapper;
import unnamed.MutableCollections;
import unnamed.OnLifecycleEvent;
import unnamed.PermissionChecks;
import unnamed.RandomSource;
import unnamed.SdkHelpers;
import unnamed.StateFactory;
import unnamed.StringConcat;
import unnamed.Strings;

/**
 * Wraps the login manager for read-permission logins. Once callbackManager is dropped on destroy,
 * result handling and callback registration do nothing.
 */
public final class FacebookManager implements LifecycleObserver {
    public final d0 loginManager;
    public final List readPermissions;
    public final List extraPermissions = AccountScreens.singletonListOf("user_photos");
    public h callbackManager = new h();

    public FacebookManager(d0 loginManager) {
        this.loginManager = loginManager;
        this.readPermissions = AccountScreens.listOf(new String[]{"email", "public_profile", "user_birthday", "user_photos"});
    }

    /**
     * Reading the static field forces com.facebook.a to be initialised before the current token is
     * fetched.
     */
    public static com.facebook.a currentAccessToken() {
        Date date = com.facebook.a.l;
        return AccessTokenManager.getCurrentAccessToken();
    }

    public final void logIn(Activity activity, List permissions) {
        // Any existing session is cleared first, so each login starts logged out. logOut swallows
        // exceptions, so this step does not abort the login.
        logOut();
        d0 loginManager = this.loginManager;
        Collection collection = (Collection) permissions;
        loginManager.getClass();
        AccountScreens.checkNotNullParameter(activity, "activity");
        // A null permission list is allowed and skips this check. Any publish or manage permission
        // aborts before anything is started.
        if (collection != null) {
            for (String permission : (Collection<String>) collection) {
                PermissionChecks companion = d0.c;
                if (PermissionChecks.isPublishPermission(permission)) {
                    String message = StringConcat.concat("Cannot pass a publish or manage permission (", permission,
                            ") to a request for read authorization");
                    throw new q(message);
                }
            }
        }
        // The nonce is a random UUID string: 36 characters, never empty and without spaces, so the
        // nonce check below passes for it.
        String nonce = UUID.randomUUID().toString();
        AccountScreens.throwNpeMustNotBeNull(nonce, "randomUUID().toString()");
        // The verifier length is drawn from the range 43..128, the length bounds PKCE sets for a
        // code verifier.
        IntRange intRange = new IntRange(43, 128);
        int length = StateFactory.nextInt(RandomSource.DEFAULT, intRange);
        CharRange charRange = new CharRange('a', 'z');
        CharRange charRange2 = new CharRange('A', 'Z');
        ArrayList letters;
        if ((Object) charRange instanceof Collection) {
            letters = CollectionsKt.plus(charRange2, (Collection) (Object) charRange);
        } else {
            letters = new ArrayList<>();
            MutableCollections.addAllTo(charRange, letters);
            MutableCollections.addAllTo(charRange2, letters);
        }
        // The alphabet is a–z, A–Z, 0–9 and - . _ ~, which makes 66 characters, the unreserved set
        // PKCE allows.
        ArrayList withDigits = CollectionsKt.plus(new CharRange('0', '9'), letters);
        ArrayList withDash = CollectionsKt.plusElement('-', withDigits);
        ArrayList withDot = CollectionsKt.plusElement('.', withDash);
        ArrayList withUnderscore = CollectionsKt.plusElement('_', withDot);
        ArrayList allowedChars = CollectionsKt.plusElement('~', withUnderscore);
        ArrayList chars = new ArrayList<>(length);
        // The code verifier is a secret, so its characters come from a secure source
        SecureRandom secureRandom = new SecureRandom();
        for (int index = 0; index < length; index++) {
            // Never true with this fixed alphabet. The check only guards the random index below.
            if (allowedChars.isEmpty()) {
                throw new NoSuchElementException("Collection is empty.");
            }
            chars.add(Character.valueOf(((Character) allowedChars.get(secureRandom.nextInt(allowedChars.size()))).charValue()));
        }
        String codeVerifier = CollectionsKt.joinToString(chars, "", null, null, null, 62);
        // The nonce is valid only if it is non-empty and has no spaces. Both this and n.b on the
        // verifier must hold, or login fails before any request is built.
        boolean validNonce = nonce.length() == 0 ? false : Strings.indexOf(nonce, ' ', 0, false, 6) < 0;
        if (!(validNonce && n.b(codeVerifier))) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        HashSet requested;
        if (collection != null) {
            requested = new HashSet<>(collection);
        } else {
            requested = new HashSet<>();
        }
        // openid is always added, so the requested set is never empty, even when permissions is
        // null.
        requested.add("openid");
        Set readOnly = Collections.unmodifiableSet(requested);
        AccountScreens.throwNpeMustNotBeNull(readOnly, "unmodifiableSet(permissions)");
        if (activity instanceof ActivityResultCaller) {
            Log.w(d0.e, "You're calling logging in Facebook with an activity supports androidx activity result APIs. Please follow our document to upgrade to new APIs to avoid overriding onActivityResult().");
        }
        a method = a.S256;
        String codeChallenge;
        // S256 is the default. If n.a throws q, the verifier itself is sent as the challenge with
        // method PLAIN.
        try {
            codeChallenge = n.a(codeVerifier);
        } catch (q exception) {
            method = a.PLAIN;
            codeChallenge = codeVerifier;
        }
        Set permissionSet = CollectionsKt.toSet((Iterable) readOnly);
        String applicationId = w.b();
        String authId = UUID.randomUUID().toString();
        AccountScreens.throwNpeMustNotBeNull(authId, "randomUUID().toString()");
        g0 targetApp = loginManager.b;
        s request = new s(permissionSet, applicationId, authId, targetApp, nonce, codeVerifier, codeChallenge, method);
        Date date = com.facebook.a.l;
        // Marks the request as a reauthorization when a current token is still active.
        request.f = AccessTokenManager.isCurrentTokenActive();
        request.j = null;
        request.k = false;
        request.m = false;
        request.n = false;
        c0 starter = new c0(activity);
        Activity startActivityDelegate = starter.a;
        z loginLogger = SdkHelpers.auxInstance.getLoginManager(startActivityDelegate);
        if (loginLogger != null) {
            // request.m was just set to false, so the start event here is always
            // "fb_mobile_login_start".
            String loginLoggerEvent = request.m ? "foa_mobile_login_start" : "fb_mobile_login_start";
            // Logging failures are contained: a JSON error drops the extras, and any other
            // throwable goes to CrashShield instead of aborting login.
            if (!CrashShield.isObjectCrashing(loginLogger)) {
                try {
                    ScheduledExecutorService executor = z.d;
                    Bundle createParameters = LoginBundles.create(authId);
                    try {
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("login_behavior", r.NATIVE_WITH_FALLBACK.toString());
                        i.g();
                        jSONObject.put("request_code", w.i_2 + 0);
                        jSONObject.put("permissions", TextUtils.join(",", (Iterable) request.b));
                        jSONObject.put("default_audience", e.FRIENDS.toString());
                        jSONObject.put("isReauthorize", request.f);
                        String loggerRef = loginLogger.c;
                        if (loggerRef != null) {
                            jSONObject.put("facebookVersion", loggerRef);
                        }
                        g0 loginBehavior = request.l;
                        if (loginBehavior != null) {
                            jSONObject.put("target_app", loginBehavior.a);
                        }
                        createParameters.putString("6_extras", jSONObject.toString());
                    } catch (JSONException ignored) {
                    }
                    loginLogger.b.b(createParameters, loginLoggerEvent);
                } catch (Throwable th) {
                    CrashShield.handleThrowable(loginLogger, th);
                }
            }
        }
        LoginBundles callbackLock = h.b;
        w sdk = w.a_3;
        i.g();
        int callbackReference = w.i_2 + 0;
        b0 callbackStarter = new b0(loginManager);
        // The shared callback table is guarded by h.b. An existing entry for this request code is
        // kept, not replaced.
        synchronized (callbackLock) {
            HashMap staticCallbacks = h.c;
            if (!staticCallbacks.containsKey(callbackReference)) {
                staticCallbacks.put(callbackReference, callbackStarter);
            }
        }
        Intent facebookActivity = new Intent();
        facebookActivity.setClass(w.a(), FacebookActivity.class);
        facebookActivity.setAction(request.a_3.toString());
        Bundle extras = new Bundle();
        extras.putParcelable("request", request);
        facebookActivity.putExtra("com.facebook.LoginFragment:Request", extras);
        boolean started = false;
        // The intent is started only if it resolves. Failing to resolve and failing to launch both
        // end in the same error path below.
        if (w.a().getPackageManager().resolveActivity(facebookActivity, 0) != null) {
            try {
                i.g();
                int intentId = w.i_2 + 0;
                starter.a.startActivityForResult(facebookActivity, intentId);
                started = true;
            } catch (ActivityNotFoundException notFound) {
                started = false;
            }
        }
        // Reports the failure through d0.a before throwing q to the caller.
        if (!started) {
            q auxException = new q("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
            d0.a(starter.a, t.ERROR, null, auxException, false, request);
            throw auxException;
        }
    }

    public final void logOut() {
        try {
            d0 loginManager = this.loginManager;
            loginManager.getClass();
            Date date = com.facebook.a.l;
            // Each step clears cached session state in turn. An exception stops the remaining
            // steps and is only logged.
            g.f.o().d(null, true);
            AccessTokenManager.setCurrentToken(null);
            String currentProfileCacheKey = l0.h;
            n0.d.p().a(null, true);
            SharedPreferences auxStringFlag = loginManager.a_3;
            SharedPreferences.Editor editor = auxStringFlag.edit();
            editor.putBoolean("express_login_allowed", false);
            editor.apply();
        } catch (Exception e) {
            LogKt.logE(MiscHelpers.concatStrings("facebook logout ", e.getLocalizedMessage()));
        }
    }

    /**
     * After destroy, handleActivityResult and registerCallback do nothing, because callbackManager
     * is null.
     */
    @OnLifecycleEvent(LifecycleEvent.ON_DESTROY)
    public final void clearUp() {
        this.callbackManager = null;
    }

    /**
     * Looks up this instance's callback for the request code first, then falls back to the shared
     * static table. Unknown codes are ignored.
     */
    public final void handleActivityResult(int requestCode, int resultCode, Intent data) {
        h callbackManager = this.callbackManager;
        if (callbackManager != null) {
            com.facebook.internal.g cachedCallback = (com.facebook.internal.g) callbackManager.a.get(requestCode);
            if (cachedCallback == null) {
                com.facebook.internal.g managedCallback;
                synchronized (h.b) {
                    managedCallback = (com.facebook.internal.g) h.c.get(requestCode);
                }
                if (managedCallback != null) {
                    managedCallback.a(resultCode, data);
                }
            } else {
                cachedCallback.a(resultCode, data);
            }
        }
    }

    /**
     * The callback is stored under the same request code the login intent is started with, so a
     * later result for that code reaches it. Nothing is registered after destroy.
     */
    public final void registerCallback(Mapper onSuccess, Mapper onCancel) {
        h callbackManager = this.callbackManager;
        if (callbackManager != null) {
            FunctionPair callbackPair = new FunctionPair(onSuccess, onCancel);
            d0 loginManager = this.loginManager;
            loginManager.getClass();
            w sdk = w.a_3;
            i.g();
            int requestCode = w.i_2 + 0;
            a0 internalCallback = new a0(loginManager, callbackPair);
            callbackManager.a.put(requestCode, internalCallback);
        }
    }
}
