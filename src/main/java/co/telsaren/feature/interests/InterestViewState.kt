/*
 * Holds the immutable state of the interests screen. filteredInterests defaults to the full
 * interests list, and progress has no default, so every caller must supply it.
 */
package co.telsaren.feature.interests

import androidx.compose.ui.text.input.TextFieldValue
import com.selbevan.common.network.CosmicApiError
import com.selbevan.core.model.Interest

data class InterestViewState(
    val interests: List<UiChip> = emptyList(),
    val filteredInterests: List<UiChip> = interests,
    val myInterests: List<Interest> = emptyList(),
    val loading: Boolean = false,
    val error: CosmicApiError? = null,
    val query: TextFieldValue = TextFieldValue(),
    val interestsSaved: Boolean = false,
    val progress: Float,
)
