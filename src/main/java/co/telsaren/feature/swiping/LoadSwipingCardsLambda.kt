/*
 * Streams swipe results for one location into the view state. Each State from the produceState
 * channel either sets an error screen or rebuilds the card list, which passes through insertAds
 * and then insertPromo. A refresh also refetches the user's profile.
 */
package co.telsaren.feature.swiping

import android.location.Location
import co.telsaren.feature.swiping.model.swipingProfile
import com.selbevan.core.data.produceState
import com.selbevan.core.model.State
import com.selvevan.common.ui.compose.ScreenState
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consume
import kotlinx.coroutines.flow.update

/**
 * Loads swiping cards based on the current user location.
 */
internal class LoadSwipingCardsLambda(
    private val model: SwipingViewModel,
    private val refresh: Boolean,
    private val location: Location
) {
    /**
     * The offset argument is the default time zone's current UTC offset in milliseconds, or 0 if
     * getDefault returned null.
     */
    suspend operator fun invoke(scope: CoroutineScope) = scope
        .produceState { model.swipingRepository.getSwipes(refresh, location.latitude, location.longitude, TimeZone.getDefault()?.getOffset(System.currentTimeMillis()) ?: 0) }
        .consume {
            // consume cancels the channel once this loop ends or throws, so responses are handled
            // in arrival order until the producer closes it.
            for (response in this) {
                when (response) {
                    is State.Error -> {
                        val error = response.cosmicApiError
                        model.remoteLogger.log("Load cards request error: $error")
                        model.mutableViewState.update { it.copy(screenState = ScreenState.Error(error), isLoading = false) }
                    }
                    is State.Success -> {
                        val cardsPayload = response.responseData
                        model.mutableViewState.update { currentViewState ->
                            val newCards = if (refresh) {
                                cardsPayload.map(::swipingProfile)
                            } else {
                                // Appending keeps the existing cards and drops payload entries
                                // flagged by isCardDuplicate. distinctBy keeps the first card per
                                // uid, so an existing card wins over a new one with the same uid.
                                val cards = cardsPayload.filter { !model.isCardDuplicate(it.id, currentViewState.items) }
                                (currentViewState.items + cards.map(::swipingProfile)).distinctBy { it.uid }
                            }
                            val swipingCards = model.insertAds(newCards, currentViewState.swipesCount, ActionLambda(model, currentViewState))
                            val cardsWithPromurl = model.insertPromo(swipingCards, currentViewState.swipesCount, LikesLimitAdapter(model, cardsPayload, currentViewState))
                            // The Empty check reads the list after insertAds, so promo items alone
                            // never make the screen non-empty.
                            currentViewState.copy(
                                screenState = if (swipingCards.isEmpty()) ScreenState.Empty else ScreenState.Content(cardsWithPromurl),
                                isLoading = false,
                                isLoadingMore = false,
                                swipesSinceLoad = 0
                            )
                        }

                        if (refresh) {
                            model.fetchMyProfile() // Fetch High priority info post-loading cards
                        }
                        if (model.userProvider.boostResultDialogPending) {
                            model.showBoostResultDialog()
                        }
                    }
                }
            }
        }
}
