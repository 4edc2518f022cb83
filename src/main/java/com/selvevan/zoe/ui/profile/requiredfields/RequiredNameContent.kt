/*
 * Shows the onboarding step that asks for a first name: a centred title, a text field and a next
 * button. The caller owns the field's value, gets each edit through onNameChange and must pass the
 * new value back in. onNextClick goes to both the input and the button.
 */
package com.selvevan.zoe.ui.profile.requiredfields

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import co.telsaren.feature.auth.onboarding.step.internal.OnboardingTextInput

import com.selbevan.core.model.UiText
import com.selvevan.common.ui.compose.button.ZoeButton
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.textPrimary

@Composable
internal fun RequiredNameContent(
    name: TextFieldValue,
    onNameChange: (TextFieldValue) -> Unit,
    onNextClick: () -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The two padding calls stack to give 40dp on each side, 40dp above and 32dp below.
        Text(
            text = stringResource(R.string.onboarding_name_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 40.dp)
                .padding(top = 40.dp, bottom = 32.dp),
            color = MaterialTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h2,
        )

        // Word capitalization with autocorrect off keeps the keyboard from rewriting typed names.
        OnboardingTextInput(
            name,
            UiText.ResourceText(R.string.first_name),
            null,
            onNameChange,
            onNextClick,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                autoCorrectEnabled = false,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done,
            ),
        )

        // Takes the Column's leftover height, pushing the button to the bottom when the parent
        // bounds that height.
        Spacer(modifier = Modifier.weight(1f))
        // navigationBarsPadding consumes the bar inset before imePadding, so with a 48dp bar and a
        // 300dp keyboard the button rises 48dp plus 252dp, then 16dp margin.
        ZoeButton(
            text = UiText.ResourceText(R.string.sign_up_button_next),
            onClick = onNextClick,
            modifier = Modifier
                .padding(16.dp)
                .navigationBarsPadding()
                .imePadding(),
        )
    }
}
