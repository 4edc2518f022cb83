/*
 * Draws the welcome screen: a full-size video behind a centered image, with a column of Google,
 * Facebook, sign-up and sign-in buttons and a terms and privacy line at the bottom. It holds no
 * state of its own. Every tap or login result goes straight to a callback from the caller, and
 * only the Facebook button reads the view state. The terms line turns the underscore-marked parts
 * of one string resource into two clickable links.
 */
package co.telsaren.feature.auth.welcome

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import co.telsaren.feature.auth.welcome.buttons.FacebookButton
import co.telsaren.feature.auth.welcome.buttons.GoogleButton
import co.telsaren.feature.auth.welcome.buttons.SignInButton
import co.telsaren.feature.auth.welcome.buttons.SignUpButton
import com.selbevan.ui.video.PlayerState
import com.selbevan.ui.video.VideoPlayer
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.textMonoWhite

@Composable
internal fun WelcomeContent(
    playerState: PlayerState,
    viewState: WelcomeViewState,
    onSignInClick: () -> Unit,
    onSignUpClick: () -> Unit,
    onFacebookLoginSuccess: (String) -> Unit,
    onFacebookLoginError: (Exception) -> Unit,
    onFacebookRecovery: () -> Unit,
    onFacebookClickEffect: () -> Unit,
    onGoogleLoginClick: () -> Unit,
    onGoogleTokenResult: (String) -> Unit,
    onPrivacyClick: () -> Unit,
    onTermsClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Box stacks its children in order, so the video is drawn first and stays behind the image and
    // the buttons.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
    ) {
        VideoPlayer(playerState, modifier = Modifier.fillMaxSize())
        Image(
            painter = painterResource(id = R.drawable.ic_zoe),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(bottom = 120.dp)
        )

        // navigationBarsPadding sits inside the 24dp padding, so the bottom gap is 24dp plus the
        // navigation bar inset.
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 24.dp)
                .align(Alignment.BottomCenter)
                .navigationBarsPadding()
        ) {
            GoogleButton(
                onTokenResult = onGoogleTokenResult,
                onClick = onGoogleLoginClick
            )

            // enabled comes from the view state, and this is the only button here that is given an
            // enabled flag.
            FacebookButton(
                onLoginSuccess = onFacebookLoginSuccess,
                onLoginError = onFacebookLoginError,
                onRecovery = onFacebookRecovery,
                onClickEffect = onFacebookClickEffect,
                enabled = viewState.facebookLoginEnabled,
            )

            SignUpButton(onSignUpClick)

            SignInButton(onSignInClick)

            TermsPrivacyText(
                onPrivacyClick = onPrivacyClick,
                onTermsClick = onTermsClick,
                modifier = Modifier.padding(top = 8.dp)
            )
        }
    }
}

@Composable
private fun TermsPrivacyText(
    onPrivacyClick: () -> Unit,
    onTermsClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val termsString = stringResource(id = R.string.welcome_screen_terms_and_privacy)
    // Every odd segment between underscores is a highlighted, clickable link
    val termsStringSplit = termsString.split("_")
    // Holds the start and end offset of each highlighted segment as consecutive pairs, which the
    // click handler reads.
    val linkOffsets = mutableListOf<Int>()
    val annotatedString = buildAnnotatedString {
        termsStringSplit.forEachIndexed { index, word ->
            if (index % 2 != 0) {
                // length is the builder's text length so far, so the two adds bracket the appended
                // word. For "By continuing you accept our _Terms_ and _Privacy Policy_." the
                // offsets become [29, 34, 39, 53].
                linkOffsets.add(length)
                withStyle(
                    style = SpanStyle(
                        color = MaterialTheme.colors.textMonoWhite,
                        fontWeight = FontWeight.Medium
                    )
                ) {
                    append(word)
                }
                linkOffsets.add(length)
            } else append(word)
        }
    }

    // Pairs the offsets into ranges and takes the first range that holds the tapped character.
    // With [29, 34, 39, 53], offset 31 hits range 0 and offset 45 hits range 1.
    val onTextClick: (Int) -> Unit = remember(onTermsClick, linkOffsets, onPrivacyClick) {
        { offset ->
            val clickedLink = linkOffsets.chunked(2).indexOfFirst { (start, end) -> offset in start until end }
            // The first link always opens terms and the second privacy, so the string resource
            // must list them in that order. A tap outside any link gives -1 and a third link gives
            // 2, and neither does anything.
            when (clickedLink) {
                0 -> onTermsClick()
                1 -> onPrivacyClick()
            }
        }
    }

    // Plain text uses a fixed color with the caption style, while the links keep the theme color
    // set in their span.
    ClickableText(
        text = annotatedString,
        style = MaterialTheme.typography.caption.copy(
            color = Color(0xFFCFCCD2),
            textAlign = TextAlign.Center
        ),
        modifier = modifier.padding(vertical = 32.dp, horizontal = 24.dp),
        onClick = onTextClick

    )
}
