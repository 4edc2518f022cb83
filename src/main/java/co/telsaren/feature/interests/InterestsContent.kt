/*
 * Lays out the interests picker in a column: toolbar slots, a search bar, a horizontal row of
 * selected interests, a divider, and a scrolling grid of search results. All data comes in through
 * InterestViewState, and every user action is passed back through callbacks; the only local state
 * is a flag that tells the search bar to drop focus. That flag is raised by taps or by scrolling
 * either list, and the search bar resets it through onFocusClear. Adding an interest also scrolls
 * the selected row toward its end.
 */
package co.telsaren.feature.interests

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.selbevan.core.model.Interest
import com.selbevan.ui.tooling.UiModePreview
import com.selvevan.common.ui.compose.FlowRow
import com.selvevan.common.ui.compose.SearchBar
import com.selvevan.common.ui.compose.badge.InterestBadgeProfile
import com.selvevan.common.ui.compose.badge.InterestBadgeProfileSelected
import com.selvevan.common.ui.compose.interestValue
import com.selvevan.zoe.model.enums.InterestsEnum
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.paragraphMedium
import com.selvevan.common.ui.style.textTertiary

import kotlinx.coroutines.launch

/**
 * Stateless apart from the focus flag, so the caller must feed back updated state after each
 * callback for the UI to change.
 */
@Composable
internal fun InterestsContent(
    viewState: InterestViewState,
    toolbar: @Composable () -> Unit,
    onQueryChanged: (TextFieldValue) -> Unit,
    onSearch: (TextFieldValue) -> Unit,
    onClearQuery: () -> Unit,
    onInterestRemove: (Interest) -> Unit,
    onAddInterest: (Interest) -> Unit,
    modifier: Modifier = Modifier,
    settingsToolbar: @Composable () -> Unit = {},
) {
    // Passed to the search bar as clearFocusOnSearch; true means the bar should drop focus.
    var hasScrolled by remember { mutableStateOf(false) }
    // Any tap inside the screen counts as interaction and clears the search bar focus, the same as
    // scrolling.
    Column(modifier.fillMaxSize().pointerInput(Unit) { detectTapGestures { hasScrolled = true } }) {
        val searchResultsListState = rememberLazyListState()
        val myInterestsListState = rememberLazyListState()
        val coroutineScope = rememberCoroutineScope()
        toolbar()
        settingsToolbar()
        // The toggle in onFocusClear flips the flag, so a call made while it is true returns it to
        // false and re-arms the scroll effects below. Taps on the bar itself also raise the flag.
        SearchBar(
            searchValue = viewState.query,
            onSearchValueChange = onQueryChanged,
            searchHint = stringResource(R.string.search),
            onSearch = onSearch,
            clearSearch = onClearQuery,
            clearFocusOnSearch = hasScrolled,
            onFocusClear = { hasScrolled = !hasScrolled },
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.background)
                .padding(16.dp)
                .pointerInput(Unit) { detectTapGestures { hasScrolled = true } },
        )

        // Receives the hoisted list state so the add handler and the scroll effect below can use
        // it.
        MyInterests(
            myInterests = viewState.myInterests,
            onRemove = onInterestRemove,
            modifier = Modifier.padding(bottom = 16.dp),
            state = myInterestsListState,
        )

        Divider()
        Spacer(Modifier.height(16.dp))

        // The lambda is rebuilt whenever any key changes, including viewState, so it always reads
        // the current list. With three selected interests, a tap scrolls to index 3, one past the
        // last chip then shown.
        val onAdd = remember<(Interest) -> Unit>(onAddInterest, coroutineScope, myInterestsListState, viewState) {
            { interest: Interest ->
                onAddInterest(interest)
                coroutineScope.launch { myInterestsListState.animateScrollToItem(viewState.myInterests.size) }
            }
        }

        // weight(1f) gives the results all the height left after the toolbars, search bar, chip
        // row and divider.
        SearchResult(
            searchTerm = viewState.query.text,
            interests = viewState.filteredInterests,
            myInterests = viewState.myInterests,
            onAdd = onAdd,
            onRemove = onInterestRemove,
            modifier = Modifier.weight(1f).navigationBarsPadding()
        )

        val isScrolling = searchResultsListState.isScrollInProgress
        // The effect restarts each time the scrolling flag changes, so a new scroll that starts
        // while hasScrolled is false clears the search bar focus.
        LaunchedEffect(isScrolling) {
            // hasScrolled is only ever set to true here. Only the search bar's onFocusClear, called
            // after it clears focus, sets it back to false.
            if (searchResultsListState.isScrollInProgress && !hasScrolled) {
                hasScrolled = true
            }
        }

        // Repeats the effect above for the selected-chips row, using the state passed to
        // MyInterests.
        val isListScrolling = myInterestsListState.isScrollInProgress
        LaunchedEffect(isListScrolling) {
            if (myInterestsListState.isScrollInProgress && !hasScrolled) {
                hasScrolled = true
            }
        }
    }
}

/**
 * Shows every filtered chip as a toggleable badge, or a centered no-results message when the
 * filtered list is empty.
 */
@Composable
private fun SearchResult(
    searchTerm: String,
    interests: List<UiChip>,
    myInterests: List<Interest>,
    onAdd: (Interest) -> Unit,
    onRemove: (Interest) -> Unit,
    modifier: Modifier = Modifier,
) {
    if (interests.isNotEmpty()) {
        Column(
            modifier.verticalScroll(rememberScrollState()).padding(horizontal = 16.dp),
        ) {
            FlowRow(8.dp, 8.dp) {
                interests.forEach { interest ->
                    val checked = remember(interests, myInterests) { mutableStateOf(myInterests.contains(interest.key)) }
                    // A key for which interestValue returns null is skipped and draws no badge.
                    interestValue(interest.key.value)?.let { value ->
                        InterestBadgeProfile(
                            text = value,
                            selected = checked.value,
                            onClick = remember(checked, onAdd, interest, onRemove) {
                                {
                                    // The flag flips before the callback, so the new value decides
                                    // the action. Unchecked → checked adds the interest, and
                                    // checked → unchecked removes it.
                                    checked.value = !checked.value
                                    if (checked.value) {
                                        onAdd(interest.key)
                                    } else {
                                        onRemove(interest.key)
                                    }
                                }
                            },
                        )
                    }
                }
            }
        }
    } else {
        // imePadding keeps the message centered in the space above the on-screen keyboard. The
        // search term is formatted into the text.
        Box(Modifier.fillMaxSize().imePadding(), contentAlignment = Alignment.Center) {
            Text(
                text = stringResource(R.string.interests_no_result, searchTerm),
                color = MaterialTheme.colors.textTertiary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.paragraphMedium,
            )
        }
    }
}

/**
 * Written as an if/else expression, so both branches must yield Unit. An empty selection composes
 * nothing, not even an empty row.
 */
@Composable
private fun MyInterests(
    myInterests: List<Interest>,
    onRemove: (Interest) -> Unit,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
) = if (myInterests.isNotEmpty()) {
    LazyRow(
        modifier = modifier,
        state = state,
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Modifier.animateItem animates chips as they are added or removed. A tap on a chip
        // removes that interest.
        items(myInterests) { interest ->
            interestValue(interest.value)
                ?.let { value ->
                    InterestBadgeProfileSelected(value, modifier = Modifier.animateItem(), onClick = remember(onRemove, interest) { { onRemove(interest) } })
                }
        }
    }
} else {
    Unit
}

@UiModePreview
@Composable
private fun InterestsPreview() {
    // Makes a chip for every enum entry, labelled with its name. The first four become selected,
    // and the empty filtered list with the query "Nothing" shows the no-results branch.
    val someInterests = InterestsEnum.entries.map { UiChip(Interest(it.key), it.name) }
    ZoeTheme {
        Surface {
            InterestsContent(
                viewState = InterestViewState(
                    filteredInterests = emptyList(),
                    myInterests = someInterests.map { it.key }.take(4),
                    query = TextFieldValue("Nothing"),
                    progress = 0.7f,
                ),
                toolbar = {},
                onQueryChanged = {},
                onSearch = {},
                onClearQuery = {},
                onInterestRemove = {},
                onAddInterest = {},
            )
        }
    }
}

/**
 * A composable that draws nothing, for toolbar slots that need no content.
 */
internal val emptyContent: @Composable () -> Unit = {}

/**
 * A settings toolbar whose back and save callbacks do nothing.
 */
internal val settingsToolbar: @Composable () -> Unit = {
    SettingsToolbar(
        onBackPressed = {},
        onSave = {},
    )
}
