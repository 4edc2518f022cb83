/*
 * Shows the onboarding step where the user picks interests, driven by a shared InterestsViewModel
 * whose view state is collected once and passed to the content and toolbar. User actions go
 * straight to view model methods. Navigation forward happens in one of two ways: Skip calls onNext
 * directly, while Continue asks the model to save and a keyed effect calls onNext once the state
 * reports interestsSaved.
 */
package co.telsaren.feature.auth.onboarding.interests

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.telsaren.feature.auth.R
import co.telsaren.feature.auth.onboarding.step.internal.OnboardingToolbar
import co.telsaren.feature.interests.InterestsContent
import co.telsaren.feature.interests.InterestsViewModel
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.compose.button.ZoeButton
import kotlinx.coroutines.delay
import org.koin.compose.viewmodel.koinViewModel

@Composable
internal fun OnboardingInterestsScreen(
    onNext: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    model: InterestsViewModel = koinViewModel(),
) {
    // Keyed on Unit, so this runs once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        model.trackScreenShown()
    }
    val state = model.viewState.collectAsStateWithLifecycle()
    // Relaunches whenever interestsSaved changes value. It also runs once on first composition,
    // which is why the flag is checked inside before moving on.
    LaunchedEffect(state.value.interestsSaved) {
        if (state.value.interestsSaved) {
            onNext()
            model.trackOnNext(state.value.myInterests.isEmpty())
            // Resetting the flag after onNext means a later save flips it to true again, so the
            // effect relaunches.
            model.clearSavedInterestsState()
        }
    }

    // Debounce the search while the query is being typed
    LaunchedEffect(state.value.query.text) {
        // Each change to the text cancels the previous run of this effect, delay included. A
        // search therefore fires only after 700 ms with no further typing. A blank query never
        // searches.
        if (state.value.query.text.isNotBlank()) {
            delay(700)
            model.searchInterests(state.value.query)
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The 56 dp bottom inset keeps the list clear of the Continue button, which the Box draws
        // over the content at its bottom edge.
        val modifierWithPadding = Modifier
            .padding(bottom = 56.dp)
            .navigationBarsPadding()
        // onSearch calls the model at once, bypassing the typing debounce above.
        InterestsContent(
            viewState = state.value,
            onQueryChanged = model::updateQuery,
            onSearch = model::searchInterests,
            onClearQuery = model::clearQuery,
            onInterestRemove = model::removeFromMyInterests,
            onAddInterest = model::addToMyInterests,
            modifier = modifierWithPadding,
            settingsToolbar = {
                Text(
                    text = stringResource(R.string.onboarding_interest_title),
                    style = MaterialTheme.typography.headlineLarge,
                    color = MaterialTheme.colorScheme.onBackground,
                )
                Spacer(modifier = Modifier.padding(vertical = 8.dp))
            },
            toolbar = {
                OnboardingToolbar(
                    showBack = true,
                    onBack = {
                        onBack()
                        model.trackOnBack()
                    },
                    showSkip = true,
                    onSkip = {
                        onNext()
                        model.trackOnSkip()
                    },
                    progress = state.value.progress,
                )
            },
        )

        // This saves first and moves on through the interestsSaved effect. The toolbar Skip moves
        // on without saving.
        ZoeButton(
            text = UiText.ResourceText(com.selvevan.common.ui.resources.R.string.btn_continue),
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp)
                .navigationBarsPadding(),
            onClick = {
                model.saveInterests()
            },
        )
    }
}
