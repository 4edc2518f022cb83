/*
 * Drives the welcome screen from WelcomeViewModel's view state, showing a loading indicator while
 * loading and otherwise WelcomeContent over a video from a bundled raw resource. Each click first
 * records a tracking event on the model and then calls the caller's callback. Facebook and Google
 * results go to the model with the device id, and a pending onboarding flag triggers
 * onFacebookLogin once before the model clears it.
 */
package co.telsaren.feature.auth.welcome

import android.net.Uri
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.telsaren.feature.auth.R
import com.selbevan.core.extension.deviceId
import com.selbevan.ui.video.PlayerState
import com.selvevan.common.ui.compose.LoadingState
import com.selvevan.common.ui.compose.dialog.FacebookDialog
import org.koin.androidx.compose.koinViewModel

@Composable
fun WelcomeScreen(
    onSignIn: () -> Unit,
    onSignUpClick: () -> Unit,
    onFacebookLogin: (newUser: Boolean) -> Unit,
    navigateToFacebookRecovery: () -> Unit,
    onPrivacyClick: () -> Unit,
    onTermsClick: () -> Unit,
    modifier: Modifier = Modifier,
    model: WelcomeViewModel = koinViewModel()
) {
    // Lifecycle-aware collection stops taking updates while the screen's lifecycle is below
    // STARTED.
    val viewState by model.viewState.collectAsStateWithLifecycle()
    // Dialog visibility is kept only in composition, not in the view model, so it resets when the
    // screen leaves composition.
    val isFacebookDialogVisible = remember { mutableStateOf(false) }

    // Keyed on Unit, so the screen-shown event fires once each time the screen enters composition,
    // not on every recomposition.
    LaunchedEffect(Unit) {
        model.trackScreenShown()
    }

    val context = LocalContext.current
    val videoSource = remember {
        Uri.parse("android.resource://${context.packageName}/${R.raw.welcome}")
    }
    // Remembering the player keeps one instance across recompositions; without it each
    // recomposition would build a new PlayerState.
    val playerState = remember {
        PlayerState(
            context = context,
            videoUri = videoSource,
        )
    }

    // Keyed on the flag, so when the model clears it the effect restarts, sees false, and does not
    // call onFacebookLogin a second time.
    LaunchedEffect(viewState.navigateToOnboarding) {
        if (viewState.navigateToOnboarding) {
            onFacebookLogin(viewState.newAccount)
            model.consumeOnboardingNavigation()
        }
    }

    // While loading, WelcomeContent leaves composition, but the player remembered above survives.
    if (viewState.loading) {
        LoadingState()
    } else {
        WelcomeContent(
            playerState = playerState,
            viewState = viewState,
            onSignInClick = { model.trackEmailLogin(); onSignIn() },
            onSignUpClick = { model.trackEmailSignUp(); onSignUpClick() },
            onFacebookLoginSuccess = { model.login(it, context.deviceId()) },
            onFacebookLoginError = { },
            onFacebookRecovery = { isFacebookDialogVisible.value = true },
            onFacebookClickEffect = model::trackFacebookLogin,
            onGoogleLoginClick = model::trackGoogleLogin,
            onGoogleTokenResult = { model.googleLoginWithToken(it, context.deviceId()) },
            onPrivacyClick = { model.trackPrivacy(); onPrivacyClick() },
            onTermsClick = { model.trackTerms(); onTermsClick() },
            modifier = modifier.fillMaxSize(),
        )
    }

    // Each dialog action hides the dialog after running its callback.
    if (isFacebookDialogVisible.value) {
        // Shown when Facebook login is unavailable: the user signs up by email or recovers the account.
        FacebookDialog(
            onDialogShown = model::trackFacebookUnavailableShown,
            onEmailSignUp = { model.trackFacebookUnavailableSignUpTap(); onSignUpClick(); isFacebookDialogVisible.value = false },
            onRecoverAccount = { model.trackFacebookUnavailableRecoverTap(); navigateToFacebookRecovery(); isFacebookDialogVisible.value = false },
            onDismiss = { isFacebookDialogVisible.value = false },
        )
    }
}
