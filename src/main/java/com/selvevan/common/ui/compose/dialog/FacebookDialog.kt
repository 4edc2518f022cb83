/*
 * Shows a bottom dialog whose image and texts come from the facebook_unavailable resources,
 * offering email sign-up or account recovery in their place. FacebookDialog reports its appearance
 * through onDialogShown, hands onDismiss to BottomDialog and places FacebookDialogContent inside
 * it. The content lays out an image, title, description and two actions in one centered column,
 * and passes each click straight to its matching callback without holding any state of its own.
 * Two previews render the content alone in night and day modes.
 */
package com.selvevan.common.ui.compose.dialog

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.compose.button.ZoeButton
import com.selvevan.common.ui.compose.button.ZoeTextButton
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.paragraphRegular
import com.selvevan.common.ui.style.textPrimary
import com.selvevan.common.ui.style.textSecondary

@Composable
fun FacebookDialog(
    onDialogShown: () -> Unit,
    onEmailSignUp: () -> Unit,
    onRecoverAccount: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Keyed on Unit, the effect runs when the dialog enters composition but not on later
    // recompositions, so onDialogShown fires once per showing; if the dialog leaves composition
    // and comes back, it fires again.
    LaunchedEffect(Unit) { onDialogShown() }
    BottomDialog(onDismiss = onDismiss) {
        FacebookDialogContent(
            onEmailSignUp = onEmailSignUp,
            onRecoverAccount = onRecoverAccount
        )
    }
}

@Composable
internal fun FacebookDialogContent(
    onEmailSignUp: () -> Unit,
    onRecoverAccount: () -> Unit,
) {
    // The two padding calls stack: 16dp on every side, then 16dp more on top, giving 32dp above
    // the image and 16dp on the other sides.
    Column(
        modifier = Modifier
            .padding(16.dp)
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription makes accessibility services treat the image as decorative and
        // skip it.
        Image(
            modifier = Modifier.size(100.dp),
            painter = painterResource(id = R.drawable.im_facebook_unavailable),
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            modifier = Modifier.padding(horizontal = 12.dp),
            text = stringResource(id = R.string.facebook_unavailable_title),
            color = MaterialTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h2,
        )
        Text(
            modifier = Modifier.padding(horizontal = 24.dp),
            text = stringResource(id = R.string.facebook_unavailable_description),
            color = MaterialTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.paragraphRegular,
        )
        Spacer(modifier = Modifier.height(24.dp))
        ZoeButton(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = UiText.ResourceText(R.string.sign_up_with_email),
            image = UiImage.ResourceImage(R.drawable.ic_email_filled),
            onClick = onEmailSignUp,
        )
        // This 4dp spacer adds to the next text's 16dp top padding, leaving 20dp between the email
        // button and the account line.
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            text = stringResource(id = R.string.facebook_unavailable_already_have_account),
            color = MaterialTheme.colors.textSecondary,
            style = MaterialTheme.typography.paragraphRegular,
        )
        // fillMaxWidth lets the recover action span the column's full content width, unlike the
        // horizontally padded email button above.
        ZoeTextButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.facebook_unavailable_recover_account),
            color = MaterialTheme.colors.textPrimary,
            onClick = onRecoverAccount,
        )
    }
}

@Preview(name = "Night Mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Day Mode", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun FacebookDialogContentPreview() = ZoeTheme {
    // The content is previewed without BottomDialog, and the empty callbacks make every click do
    // nothing.
    FacebookDialogContent(
        onEmailSignUp = {},
        onRecoverAccount = {},
    )
}
