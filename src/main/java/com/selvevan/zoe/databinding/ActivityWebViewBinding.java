/*
 * Base binding for a screen with a WebView and a ProgressBar. A bindable WebViewViewModel field
 * holds the model a subclass binds into them, and both view fields are fixed at construction.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.ui.view.WebViewViewModel;

public abstract class ActivityWebViewBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final WebView webview;

    @Bindable
    public WebViewViewModel mViewModel;

    public ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar progressBar, WebView webview) {
        // _localFieldCount sizes the base class's slots for observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.webview = webview;
    }
}
