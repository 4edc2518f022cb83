package com.selvevan.zoe.ui.view

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import com.selvevan.zoe.R
import com.selvevan.zoe.databinding.ActivityWebViewBinding
import com.selvevan.zoe.ui.base.ZoeActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows one web page (a remote feed's link) under an app bar titled with the page's host; the
 * binding loads the view model's url and shows the progress bar while a page loads.
 */
class WebViewActivity : ZoeActivity<WebViewViewModel, ActivityWebViewBinding>(R.layout.activity_web_view) {

    override val viewModel by viewModel<WebViewViewModel>()

    override fun observe() {
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                viewModel.progress.value = true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                viewModel.progress.value = false
            }
        }
        viewModel.url.value = intent.getStringExtra(EXTRA_URL)
    }

    companion object {
        const val EXTRA_URL = "extra_url"

        @JvmStatic
        fun newIntent(context: Context, url: String): Intent =
            Intent(context, WebViewActivity::class.java).putExtra(EXTRA_URL, url)
    }
}
