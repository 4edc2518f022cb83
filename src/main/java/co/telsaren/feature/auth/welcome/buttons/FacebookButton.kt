/*
 * Renders the Facebook sign-in button and connects it to the Facebook SDK login flow. A remembered
 * CallbackManager is shared by the activity-result contract and by a FacebookLoginCallback
 * registered in a DisposableEffect. Login results therefore reach onLoginSuccess or onLoginError
 * through that callback, not through the launcher's empty onResult, and FacebookLoginDisposable
 * unregisters it on disposal. A click always runs onClickEffect, then either launches login with
 * the listed read permissions or, when enabled is false, calls onRecovery instead.
 */
package co.telsaren.feature.auth.welcome.buttons

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selbevan.ui.tooling.UiModePreview
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.selvevan.common.ui.compose.button.ButtonStyle
import com.selvevan.common.ui.compose.button.GradientButton
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.textMonoWhite

/**
 * Read permissions requested when the login activity is launched; the success path hands the
 * caller only the access token string.
 */
private val readPermissions = listOf(
    "email",
    "public_profile",
    "user_birthday",
    "user_photos"
)

@Composable
fun FacebookButton(
    onLoginSuccess: (String) -> Unit,
    onLoginError: (Exception) -> Unit,
    onRecovery: () -> Unit,
    onClickEffect: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    val coroutineScope = rememberCoroutineScope()
    val loginManager = LoginManager.getInstance()
    // Remembered so the manager registered in the effect and the one bound to the contract stay
    // the same instance across recompositions, even though the contract itself is rebuilt on each
    // composition.
    val facebookCallBackManager = remember { CallbackManager.Factory.create() }

    val resultContract = loginManager.createLogInActivityResultContract(
        facebookCallBackManager,
        null
    )
    val launcher =
        rememberLauncherForActivityResult(
            contract = resultContract,
            onResult = {}
        )


    // Keyed on Unit, so the callback is registered once per entry into composition with the
    // lambdas from that first composition; lambdas passed on later recompositions are not picked
    // up.
    DisposableEffect(Unit) {
        loginManager.registerCallback(
            facebookCallBackManager,
            FacebookLoginCallback(
                scope = coroutineScope,
                onLoginSuccess = onLoginSuccess,
                onLoginError = onLoginError
            )
        )
        FacebookLoginDisposable(
            loginManager = loginManager,
            callbackManager = facebookCallBackManager
        )
    }
    GradientButton(
        modifier = modifier,
        text = UiText.ResourceText(R.string.connect_with_facebook),
        image = UiImage.ResourceImage(co.telsaren.feature.auth.R.drawable.ic_facebook),
        onClick = {
            onClickEffect()
            if (enabled) {
                launcher.launch(
                    input = readPermissions,
                    options = null
                )
            } else {
                onRecovery()
            }
        },
        brush = SolidColor(Color(0xFF3478F6)),
        color = MaterialTheme.colors.textMonoWhite,
        style = ButtonStyle.LARGE
    )
}

@UiModePreview
@Composable
private fun FacebookButtonPreview() {
    ZoeTheme {
        FacebookButton(
            onLoginSuccess = {},
            onLoginError = {},
            onRecovery = {},
            onClickEffect = {}
        )
    }
}
