/*
 * Shows an error page for an email that is already in use. It reads the email from
 * ExistingEmailViewModel, which Koin supplies unless a model is passed in. The email fills the
 * description text and goes to onLogin when the main button is pressed. The toolbar's navigation
 * icon and the text button below both call onBack, so the screen offers no other way out.
 */
package co.telsaren.feature.auth.onboarding.error

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selbevan.core.model.UiText
import com.selbevan.ui.tooling.UiModePreview
import com.selvevan.common.ui.compose.Toolbar
import com.selvevan.common.ui.compose.button.ZoeButton
import com.selvevan.common.ui.compose.button.ZoeTextButton
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.bgPrimary
import com.selvevan.common.ui.style.paragraphRegular
import com.selvevan.common.ui.style.textPrimary
import com.selvevan.common.ui.style.textSecondary
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun ExistingEmailErrorScreen(
    onLogin: (String) -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    model: ExistingEmailViewModel = koinViewModel(),
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED. The by
    // delegate makes each read of viewState.email recompose when the state changes.
    val viewState by model.viewState.collectAsStateWithLifecycle()

    // The outer column is top-aligned so the toolbar stays at the top edge. The inner column then
    // centres the message in whatever height is left.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.bgPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null text leaves the toolbar without a title, and statusBarsPadding keeps the
        // navigation icon out from under the status bar.
        Toolbar(
            text = null,
            modifier = Modifier.statusBarsPadding(),
            onNavigationClick = onBack,
        )
        // Because this column comes after the toolbar inside a Column, fillMaxSize only takes the
        // height left below the toolbar, which keeps the centred content clear of it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(id = R.string.onboarding_existing_email_title),
                color = MaterialTheme.colors.textPrimary,
                style = MaterialTheme.typography.h2,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The email is passed as a format argument to the description string resource.
            Text(
                text = stringResource(id = R.string.onboarding_existing_email_description, viewState.email),
                color = MaterialTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.paragraphRegular,
            )
            Spacer(modifier = Modifier.height(24.dp))
            ZoeButton(
                text = UiText.ResourceText(R.string.onboarding_existing_email_button),
                modifier = Modifier.padding(horizontal = 16.dp),
                onClick = { onLogin(viewState.email) },
            )
            Spacer(modifier = Modifier.height(8.dp))
            // This dismiss button calls the same onBack as the toolbar.
            ZoeTextButton(
                text = stringResource(id = R.string.power_message_decline_alert_dismiss),
                color = MaterialTheme.colors.textPrimary,
                onClick = onBack,
            )
        }
    }
}

/**
 * Renders the screen in ZoeTheme with no-op callbacks, leaving the model parameter at its
 * koinViewModel() default.
 */
@UiModePreview
@Composable
private fun ExistingEmailErrorScreenPreview() {
    ZoeTheme {
        ExistingEmailErrorScreen(
            onLogin = {},
            onBack = {},
        )
    }
}
