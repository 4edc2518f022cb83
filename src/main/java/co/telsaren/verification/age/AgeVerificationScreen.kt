/*
 * Draws one age-verification step at a time from the view model's state and turns taps and
 * web-view events into view-model calls. Verify moves Intro to Web. A page load that starts on a
 * URL containing the success path asks the view model to validate, and the screen then draws
 * whatever step the view model sets. Success calls the caller's two callbacks once, and the error
 * screen's action goes back to Intro.
 */
package co.telsaren.verification.age

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selvevan.common.ui.compose.ErrorScreen
import com.selvevan.common.ui.compose.LoadingState
import org.koin.androidx.compose.koinViewModel

/**
 * Shows the step the view model is at. The web page ends on the success path, which starts the
 * status check; an approved status calls onVerified and then onClose.
 */
@Composable
fun AgeVerificationScreen(
    onContactSupport: () -> Unit,
    onVerified: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: AgeVerificationViewModel = koinViewModel(),
) {
    // Collection pauses while the lifecycle is below started, and each new state re-runs the when
    // below.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    when (viewState.screenState) {
        VerificationScreenState.Intro -> AgeVerificationIntro(
            subtitleArg = viewState.ageLimit,
            onVerify = {
                viewModel.trackVerifyTap()
                viewModel.updateScreen(VerificationScreenState.Web)
            },
            onContactSupport = onContactSupport,
            onScreenShown = viewModel::trackIntroShown,
            modifier = modifier,
        )

        VerificationScreenState.Web -> Box(modifier) {
            // Rebuilt only when successPath changes. The callbacks read viewState when they fire,
            // so they see the current state rather than the state from when the client was made.
            val webClient = remember(viewState.successPath) {
                object : WebViewClient() {
                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        viewModel.updateWebLoading(true)
                        // Checked when a load starts rather than when it finishes, so validation
                        // begins as soon as the success page is requested. contains matches the
                        // path anywhere in the URL, and a null URL never matches.
                        if (url?.contains(viewState.successPath) == true) viewModel.validateVerification()
                    }

                    override fun onPageFinished(view: WebView?, url: String?) {
                        viewModel.updateWebLoading(false)
                    }
                }
            }
            AgeVerificationWeb(viewState.verificationUrl, webClient, Modifier.fillMaxSize())
            // Drawn after the web view, so the loading overlay sits above it while a page loads.
            if (viewState.webLoading) LoadingState()
        }

        VerificationScreenState.Loading -> LoadingState(modifier)

        // Keyed on Unit, so it runs once while this step stays shown and recomposition doesn't
        // call the callbacks again; onVerified runs before onClose.
        VerificationScreenState.Success -> LaunchedEffect(Unit) {
            onVerified()
            onClose()
        }

        VerificationScreenState.Underage -> AgeVerificationUnderageError(
            age = viewState.ageLimit,
            onScreenShown = viewModel::trackUnderageShown,
            onClose = onClose,
            onContactSupport = onContactSupport,
            modifier = modifier,
        )

        VerificationScreenState.Error -> ErrorScreen(
            primaryAction = { viewModel.updateScreen(VerificationScreenState.Intro) },
            modifier = modifier,
        )
    }
}
