package com.selvevan.zoe.ui.auth.social.instagram;

import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.selvevan.zoe.R;

import strv.ktools.LogKt;

import unnamed.ActivityLazyInit;
import unnamed.BaseActivity;
import unnamed.CloseUtil;
import unnamed.CompanionFactory;
import unnamed.DispatchLambda;
import unnamed.FlowCollectors;
import unnamed.InstagramLoginViewModel;
import unnamed.InstagramWebViewClient;
import unnamed.LazyDelegate;
import unnamed.ProgressWebViewBinding;
import unnamed.ServiceLocatorLambda;

public final class InstagramLoginActivity extends BaseActivity {

    public static final CompanionFactory Companion = new CompanionFactory(22, 0);

    public final LazyDelegate injectedDependency =
            CloseUtil.lazy(1, new ServiceLocatorLambda(this, null, 18));

    public final LazyDelegate viewModel = CloseUtil.lazy(3, new ActivityLazyInit(this, 9));

    /**
     * The client holds this activity and is created once per activity instance.
     */
    public final InstagramWebViewClient webViewClient = new InstagramWebViewClient(this);

    public InstagramLoginActivity() {
        super(R.layout.activity_instagram_login, 2);
    }

    @Override
    public final void initViews() {
        FlowCollectors.collectEvents(this, this.createViewModel().events, new DispatchLambda(this, 3));
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cookies, cache, history and form data are cleared so that every login starts without an
        // earlier session. With a null callback, cookie removal is not awaited before loading.
        CookieManager.getInstance().removeAllCookies(null);
        final WebView webView = ((ProgressWebViewBinding) this.getBinding()).webView;
        webView.clearCache(true);
        webView.clearHistory();
        webView.clearFormData();
        final WebView loginWebView = ((ProgressWebViewBinding) this.getBinding()).webView;
        loginWebView.setWebViewClient(this.webViewClient);
        try {
            // Mode 2 is WebSettings.LOAD_NO_CACHE. Pages are always fetched from the network.
            loginWebView.getSettings().setCacheMode(2);
            loginWebView.getSettings().setDatabaseEnabled(false);
            loginWebView.getSettings().setJavaScriptEnabled(true);
            loginWebView.getSettings().setDomStorageEnabled(true);
        }
        catch (Exception ex) {
            LogKt.logMeD(ex);
        }
        final InstagramLoginViewModel instagramLoginViewModel = this.createViewModel();
        // The URL loaded depends on legacyApiEnabled: cancelUrl when it is set, successUrl
        // otherwise.
        loginWebView.loadUrl(instagramLoginViewModel.legacyApiEnabled ? instagramLoginViewModel.cancelUrl : instagramLoginViewModel.successUrl);
    }

    @Override
    public final InstagramLoginViewModel createViewModel() {
        return (InstagramLoginViewModel) this.viewModel.getValue();
    }
}
