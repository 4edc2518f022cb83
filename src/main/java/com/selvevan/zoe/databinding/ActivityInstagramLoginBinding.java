/*
 * Abstract base for a login screen built around a WebView. A subclass supplies the WebView and a
 * ProgressBar, which are stored as fields the screen can reach, and the bindable view model slot
 * holds the state the subclass binds, such as progress.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.ui.auth.social.instagram.InstagramLoginViewModel;

public abstract class ActivityInstagramLoginBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final WebView webview;
    @Bindable
    public InstagramLoginViewModel mViewModel;

    public ActivityInstagramLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressBar progressBar, WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.webview = webview;
    }

}
