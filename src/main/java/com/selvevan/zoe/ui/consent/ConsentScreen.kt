package com.selvevan.zoe.ui.consent

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import org.koin.androidx.compose.koinViewModel

import com.selbevan.core.model.UiText
import com.selvevan.common.ui.compose.Navigation
import com.selvevan.common.ui.compose.Screen
import com.selvevan.common.ui.compose.Toolbar
import com.selvevan.common.ui.compose.button.ZoeButton
import com.selvevan.common.ui.compose.button.ZoeTextButton
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.paragraphRegular
import com.selvevan.common.ui.style.textPrimary
import com.selvevan.common.ui.style.textSecondary

/**
 * The preview uses ConsentContent directly, so it needs no view model or Koin setup.
 */
@Preview
@Composable
private fun ConsentPreview() {
    ZoeTheme {
        ConsentContent(
            onConsentClick = {},
            onInfoClick = {}
        )
    }
}

/**
 * onConsentUpdate receives the user's decision; the model comes from Koin unless a caller passes
 * one in.
 */
@Composable
fun ConsentScreen(
    onLearnMoreClick: (String) -> Unit,
    onConsentUpdate: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    model: ConsentViewModel = koinViewModel()
) {
    Screen(modifier = modifier) {
        // A system back press is recorded as declining consent through the view model, so back
        // never just leaves the screen without a decision.
        BackHandler { model.updateConsent(false, onConsentUpdate) }
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Toolbar(
                null,
                Modifier.statusBarsPadding(),
                onNavigationClick = { model.updateConsent(false, onConsentUpdate) },
                navigation = Navigation.Close
            )
            // navigationBarsPadding keeps the buttons above the navigation bar, just as the
            // toolbar's statusBarsPadding keeps it below the status bar.
            ConsentContent(
                onConsentClick = { model.updateConsent(true, onConsentUpdate) },
                onInfoClick = { onLearnMoreClick(model.learnMoreUrl) },
                modifier = Modifier.navigationBarsPadding()
            )
        }
    }
}

@Composable
private fun ConsentContent(
    onConsentClick: () -> Unit,
    onInfoClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(bottom = 20.dp),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives this column all the height left after the two buttons, so the buttons
        // stay at the bottom and only the image and text scroll on short screens.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 24.dp padding sits inside the 250.dp size, so the image draws as a 202.dp square
            // (250 - 2 × 24).
            ConsentImage(modifier = Modifier.size(250.dp))
            ConsentHeadline()
            ConsentDescription()
        }
        ZoeTextButton(
            text = stringResource(id = R.string.consent_button_info),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(bottom = 8.dp)
                .padding(horizontal = 16.dp),
            color = MaterialTheme.colors.textPrimary,
            onClick = onInfoClick
        )
        ConsentButton(
            onClick = onConsentClick,
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 0.dp)
        )
    }
}

@Composable
private fun ConsentImage(modifier: Modifier = Modifier) {
    // A null description marks the image as decorative, so accessibility services skip it.
    Image(
        painter = painterResource(id = R.drawable.ic_consent),
        contentDescription = null,
        modifier = modifier
            .padding(24.dp)
            .aspectRatio(1f),
        contentScale = ContentScale.Crop
    )
}

@Composable
private fun ConsentHeadline(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(id = R.string.consent_headline),
        modifier = modifier
            .padding(horizontal = 24.dp, vertical = 0.dp)
            .padding(bottom = 10.dp),
        color = MaterialTheme.colors.textPrimary,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.h2
    )
}

@Composable
private fun ConsentDescription(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(id = R.string.consent_description),
        modifier = modifier.padding(horizontal = 48.dp, vertical = 0.dp),
        color = MaterialTheme.colors.textSecondary,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.paragraphRegular
    )
}

@Composable
private fun ConsentButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    ZoeButton(
        text = UiText.ResourceText(R.string.consent_button_consent),
        onClick = onClick,
        modifier = modifier
    )
}
