/*
 * Runs an Instagram sign-in inside a WebView and returns the outcome to the caller. onCreate wipes
 * cookies and WebView caches, installs the client and loads the view model's login URL. The client
 * then reports loading progress and main-frame errors to the view model and lets it decide which
 * navigations to intercept. The view model answers through events observed in initViews: a code or
 * a token becomes the activity result, errors become snackbars, and LoadUrl events navigate the
 * WebView.
 */
package com.selvevan.zoe.ui.auth.social.instagram;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selvevan.zoe.R;
import com.selvevan.zoe.databinding.ActivityInstagramLoginBinding;
import com.selvevan.zoe.model.entity.api.ZoeApiError;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.viewmodel.GetViewModelKt;

import strv.ktools.LogKt;

import unnamed.BaseActivity;

public final class InstagramLoginActivity extends BaseActivity {

    /**
     * Resolved through Koin against this activity's ViewModelStore on first read; NONE mode is
     * unsynchronized, and lifecycle methods and WebView client callbacks both read it on the main
     * thread.
     */
    public final Lazy<InstagramLoginViewModel> viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> (InstagramLoginViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(InstagramLoginViewModel.class), getViewModelStore(), null, getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this), null));

    /**
     * The client holds this activity and is created once per activity instance. Page loads show
     * the progress bar; every navigation is first offered to the view model.
     */
    public final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            createViewModel().getProgress().setValue(true);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            createViewModel().getProgress().setValue(false);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Only failures of the page itself are reported; failed images, scripts or other
            // subresources are ignored so they do not end the login.
            if (request.isForMainFrame()) {
                createViewModel().onReceivedError(String.valueOf(error.getDescription()));
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Returning true stops the WebView from loading the URL itself, so the view model
            // alone decides which navigations it consumes.
            return createViewModel().shouldOverrideUrlLoading(request.getUrl().toString());
        }
    };

    public InstagramLoginActivity() {
        super(R.layout.activity_instagram_login, 2);
    }

    @Override
    public final void initViews() {
        createViewModel().getEvents().observe(this, event -> {
            // Both success kinds return RESULT_OK and finish. The caller reads "extra_code" or
            // "token" depending on which arrived.
            if (event instanceof InstagramLoginEvents.LogInInstagramSuccess) {
                setResult(RESULT_OK, new Intent().putExtra("extra_code", ((InstagramLoginEvents.LogInInstagramSuccess) event).getAuthenticationCode()));
                finish();
            } else if (event instanceof InstagramLoginEvents.LogInInstagramSuccessLegacy) {
                setResult(RESULT_OK, new Intent().putExtra("token", ((InstagramLoginEvents.LogInInstagramSuccessLegacy) event).getToken()));
                finish();
            } else if (event instanceof InstagramLoginEvents.LogInInstagramError) {
                ZoeApiError error = ((InstagramLoginEvents.LogInInstagramError) event).getZoeApiError();
                // Offline errors show a fixed string and unknown errors show their own message;
                // any other error kind is only logged and the user sees nothing.
                if (error instanceof ZoeApiError.NetworkOffline) {
                    showSnackbar(R.string.network_offline);
                } else if (error instanceof ZoeApiError.UnknownError) {
                    showSnackbar(((ZoeApiError.UnknownError) error).getMessage());
                } else {
                    LogKt.logE("This should not happen. Error: " + error);
                }
            } else if (event instanceof InstagramLoginEvents.LoadUrl) {
                ((ActivityInstagramLoginBinding) this.getBinding()).webview.loadUrl(((InstagramLoginEvents.LoadUrl) event).getUrl());
            }
        });
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cookies, cache, history and form data are wiped before loading so no earlier sign-in
        // session or typed data carries over into this one.
        CookieManager.getInstance().removeAllCookies(null);
        final WebView webView = ((ActivityInstagramLoginBinding) this.getBinding()).webview;
        webView.clearCache(true);
        webView.clearHistory();
        webView.clearFormData();
        webView.setWebViewClient(this.webViewClient);
        // If applying the settings throws, the exception is logged and the login URL is still
        // loaded with whatever settings took effect.
        try {
            // Pages are always fetched from the network.
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webView.getSettings().setDatabaseEnabled(false);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
        }
        catch (Exception ex) {
            LogKt.logMeD(ex);
        }
        // The URL loaded depends on the legacy API flag (see InstagramLoginViewModel.loginUrl).
        webView.loadUrl(this.createViewModel().getLoginUrl());
    }

    @Override
    public final InstagramLoginViewModel createViewModel() {
        return this.viewModel.getValue();
    }
}
