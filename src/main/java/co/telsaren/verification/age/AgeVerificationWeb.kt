/*
 * Shows the verification page in a WebView inside Compose. The factory runs once per view: it
 * enables JavaScript and DOM storage, sets a cookie and the given client, then loads the URL.
 */
package co.telsaren.verification.age

import android.annotation.SuppressLint
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun AgeVerificationWeb(
  verificationUrl: String,
  webClient: WebViewClient,
  modifier: Modifier = Modifier
) {
  AndroidView(
    factory = { context ->
      WebView(context).apply {
        settings.javaScriptEnabled = true
        with(CookieManager.getInstance()) {
          // The cookie is set and flushed before loadUrl, so the first request can carry it.
          setCookie(verificationUrl, "clientSide=true; Secure; HttpOnly; SameSite=None")
          flush()
        }
        webViewClient = webClient
        settings.domStorageEnabled = true
        loadUrl(verificationUrl)
      }
    },
    modifier = modifier
  )
}
