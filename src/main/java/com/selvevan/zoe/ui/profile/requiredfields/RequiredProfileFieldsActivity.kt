/*
 * Collects a required name and/or birthday from the user, then sends them on to the swiping
 * screen. The launching intent carries two boolean flags, and Koin hands them to
 * RequiredProfileFieldsViewModel as parameters. The activity then renders the view model's
 * viewState with Compose. RequiredProfileFieldsScreen picks one step from state.screen and routes
 * every edit, validation and next-click to a view model method. When the state reaches Done, the
 * activity navigates to swiping and finishes itself.
 */
package com.selvevan.zoe.ui.profile.requiredfields

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import co.telsaren.core.security.ScreenLockActivity
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.core.Navigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.text.input.TextFieldValue
import java.util.Date
import com.selvevan.common.ui.compose.LoadingState
import co.telsaren.feature.auth.signup.SignUpTextInputErrorType

class RequiredProfileFieldsActivity : ScreenLockActivity() {

    private val navigator: Navigator by inject { parametersOf(this) }

    /**
     * Both flags are read from the intent extras in this order, and a missing extra reads as
     * false, so a plain launch requires neither field. The keys must match those written in
     * newIntent.
     */
    val viewModel: RequiredProfileFieldsViewModel by viewModel {
        parametersOf(
            intent.getBooleanExtra("extra_require_name", false),
            intent.getBooleanExtra("extra_require_birthday", false)
        )
    }

    companion object {
        /**
         * Use this to start the screen, because it writes the extras under the same keys the
         * viewModel delegate reads.
         */
        fun newIntent(context: Context, requireName: Boolean, requireBirthday: Boolean): Intent =
            Intent(context, RequiredProfileFieldsActivity::class.java).apply {
                putExtra("extra_require_name", requireName)
                putExtra("extra_require_birthday", requireBirthday)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is called with the activity as context before setContent, so it runs before the
        // first composition reads the view state.
        viewModel.dateFormatOrder(this)
        setContent {
            rootContent()
        }
    }

    @Composable
    private fun rootContent() {
        // Collecting here means each new view state recomposes the screen below.
        val state = viewModel.viewState.collectAsState()
        ZoeTheme {
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = MaterialTheme.colors.background
            ) {
                screenContent(state = state)
            }
        }
    }

    @Composable
    private fun screenContent(state: State<RequiredProfileFieldsViewState>) {
        // Each callback is remembered against the view model or the activity, so recomposition
        // passes the same function references instead of creating new ones.
        RequiredProfileFieldsScreen(
            state = state.value,
            onNameChange = remember(viewModel) { viewModel::onNameChange },
            birthdayValidator = remember(viewModel) { viewModel::validateBirthday },
            onBirthdayStringChange = remember(viewModel) { viewModel::onDateStringChange },
            onNameNext = remember(viewModel) { viewModel::saveName },
            onBirthdayNext = remember(viewModel) { viewModel::saveBirthday },
            onDone = remember(this) { this::onFinish }
        )
    }

    /**
     * Navigation is requested first, then this activity is closed, so pressing Back does not
     * return to the finished form.
     */
    private fun onFinish() {
        navigator.navigateToSwiping()
        finish()
    }
}

/**
 * Shows exactly one step, chosen by state.screen. All input is passed back through the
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
    when (state.screen) {
        RequiredProfileFieldsScreen.Loading -> LoadingState()
        RequiredProfileFieldsScreen.Name -> RequiredNameContent(
            name = state.name,
            onNameChange = onNameChange,
            onNextClick = onNameNext,
        )

        RequiredProfileFieldsScreen.Birthday -> RequiredBirthdayContent(
            value = state.birthdayString,
            daysFirst = state.isDayFirst,
            onDateValid = birthdayValidator,
            onDateStringChange = onBirthdayStringChange,
            onNextClick = onBirthdayNext,
        )

        RequiredProfileFieldsScreen.Done -> {
            // Because the effect is keyed on Unit, onDone runs once when Done enters composition
            // and not again on later recompositions while that state stays.
            LaunchedEffect(Unit) {
                onDone()
            }
        }
    }
}
