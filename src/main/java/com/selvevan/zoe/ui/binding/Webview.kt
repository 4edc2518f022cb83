/*
 * Turns on JavaScript for the WebView, then loads the bound URL unless it is null.
 */
package com.selvevan.zoe.ui.binding

import android.webkit.WebView
import androidx.databinding.BindingAdapter

@BindingAdapter("url")
fun WebView.displayUrl(url: String?) {
    settings.javaScriptEnabled = true

    url?.let {
        loadUrl(it)
    }
}
