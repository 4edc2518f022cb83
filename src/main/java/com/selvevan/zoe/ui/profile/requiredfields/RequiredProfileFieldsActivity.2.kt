package com.selvevan.zoe.ui.profile.requiredfields

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.text.input.TextFieldValue
import co.telsaren.feature.auth.signup.SignUpTextInputErrorType
import com.selvevan.common.ui.compose.LoadingState
import java.util.Date

/**
 * Shows exactly one step, chosen by state.screenState. All input is passed back through the
 * callbacks.
 */
@Composable
private fun RequiredProfileFieldsScreen(
    state: RequiredProfileFieldsViewState,
    onNameChange: (TextFieldValue) -> Unit,
    onBirthdayStringChange: (String) -> Unit,
    birthdayValidator: (Date) -> SignUpTextInputErrorType,
    onNameNext: () -> Unit,
    onBirthdayNext: () -> Unit,
    onDone: () -> Unit,
) {
    when (state.screenState) {
        RequiredProfileFieldsScreen.Loading -> LoadingState()
        RequiredProfileFieldsScreen.Name -> RequiredNameContent(
            nameTextField = state.name,
            onNameChange = onNameChange,
            onNext = onNameNext,
        )

        RequiredProfileFieldsScreen.Birthday -> RequiredBirthdayContent(
            birthdayString = state.birthdayString,
            daysFirst = state.daysFirst,
            birthdayValidator = birthdayValidator,
            onBirthdayStringChange = onBirthdayStringChange,
            onNext = onBirthdayNext,
        )

        RequiredProfileFieldsScreen.Done -> {
            // Keyed on Unit, so onDone runs once when Done enters composition, not on every
            // recomposition. It runs again only if the state leaves Done and comes back.
            LaunchedEffect(Unit) {
                onDone()
            }
        }
    }
}
