/*
 * Consumes events from a cards producer and folds each into the view model's UI state. An error
 * result is logged and shown as an error message, a success result becomes the card list, and
 * other events are ignored. Every change goes through update, so it is applied to the state
 * current at that moment.
 */
package unnamed

import android.location.Location
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.update

suspend fun CoroutineScope.loadCards(
    discoveryProfilesViewModel: DiscoveryViewModel,
    isRefresh: Boolean,
    location: Location?
) {
    val mutableStateHolder = discoveryProfilesViewModel.uiState
    // consumeEach suspends until the produced channel closes and cancels it when the loop ends or
    // throws.
    produce(block = CardsFlowProducer(discoveryProfilesViewModel, isRefresh, location, null)).consumeEach { nextEvent ->
        when (nextEvent) {
            is ZoeErrorResult -> {
                val error = nextEvent.error
                discoveryProfilesViewModel.prefs.log("Load cards request error: $error", null)
                mutableStateHolder.update { currentState ->
                    currentState.copy(screenState = ErrorMessage(error))
                }
            }
            is PurchaseSuccess -> {
                val value = nextEvent.value as List<CardItem>
                // On refresh the new cards replace the list. Otherwise incoming cards that
                // containsProfile matches are dropped and the rest go in front of existing items,
                // with distinctBy keeping the first card per id. For example, existing [A,B] and
                // incoming [B,C], with B matched, give [C,A,B].
                mutableStateHolder.update { currentState ->
                    val newList = if (isRefresh) {
                        value.map { it.toVideoModel() }
                    } else {
                        (value.filterNot { item ->
                            discoveryProfilesViewModel.containsProfile(item.id, currentState.items)
                        }.map { newItem ->
                            newItem.toVideoModel()
                        } + currentState.items).distinctBy { it.id() }
                    }
                    val insertedAds = discoveryProfilesViewModel.insertAds(
                        newList,
                        currentState.swipesCount
                    ) { _, localCardItem -> localCardItem.toAdCard() }
                    // If the list is empty after ad insertion, the screen shows EmptyCards instead
                    // of an empty CardsList.
                    currentState.copy(
                        screenState = insertedAds.takeIf { it.isNotEmpty() }
                            ?.let { CardsList(it) }
                            ?: EmptyCards
                    )
                }
            }
            else -> {}
        }
    }
}
