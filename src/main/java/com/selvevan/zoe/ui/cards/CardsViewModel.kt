/*
 * Drives a swipe-card screen: it checks the device location settings, reads the current location,
 * fetches nearby profiles and turns them into CardView items published through cards. loadData is
 * the entry point; it calls loadCards only once a location is available, and a first load replaces
 * the list while later loads append only unseen profiles. sendSwipe reports each like or pass and
 * updates Preferences counters that decide when the rating dialog appears. One-off outcomes such
 * as location problems, API errors and dialog requests reach the UI through events, while
 * stateController carries the overall load state.
 */
package com.selvevan.zoe.ui.cards

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.play.core.assetpacks.db
import com.selvevan.zoe.business.CurrentLocationHandler
import com.selvevan.zoe.business.analytics.EventTracker
import com.selvevan.zoe.business.firebase.db.ProfileFirebase
import com.selvevan.zoe.business.logger.RemoteLogger
import com.selvevan.zoe.business.repository.SwipesRepository
import com.selvevan.core.ApplicationProperties
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.api.MatchesResponse
import com.selvevan.zoe.model.entity.api.SwipeRequest
import com.selvevan.zoe.model.entity.api.SwipeResponse
import com.selvevan.zoe.model.entity.api.SwipesRequest
import com.selvevan.zoe.model.entity.factory.cardView
import com.selvevan.zoe.model.entity.view.CardView
import com.selvevan.zoe.model.entity.view.MyProfile
import com.selvevan.zoe.ui.base.ZoeViewModel
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.delay
import strv.ktools.EventLiveData
import strv.ktools.logD
import strv.ktools.logE
import strv.ktools.logMe

class CardsViewModel(
    private val locationHandler: CurrentLocationHandler,
    private val swipesRepository: SwipesRepository,
    private val preferences: Preferences,
    private val resourceProvider: ResourceProvider,
    profile: ProfileFirebase,
    private val remoteLogger: RemoteLogger,
    private val applicationProperties: ApplicationProperties,
    private val eventTracker: EventTracker,
) : ZoeViewModel() {

    val tutorialBlurReady = db.mutableLiveDataOf(false)
    val showTutorial = preferences.showCardTutorialLiveData
    val tutorialUrl = db.mutableLiveDataOf<String?>(null)

    val cards = MutableLiveData<List<CardView>>()

    private var reverseEnabled = false
    /**
     * Yields the profile only for a Success state, so observers see null while the profile is
     * loading and after it fails.
     */
    val myProfile: LiveData<MyProfile?> = Transformations.map(profile.currentUser) { state ->
        when (state) {
            is State.Success -> state.responseData
            is State.Loading, is State.Error -> null
        }
    }
    /**
     * Carries single-shot signals to the screen, separate from the lasting state in cards and
     * stateController.
     */
    val events = EventLiveData<CardsEvent>()

    val appStoreUrl = applicationProperties.appStoreUrl

    /**
     * firstLoading is passed on to loadCards unchanged; it decides whether the result replaces or
     * extends the current list.
     */
    fun loadData(firstLoading: Boolean) {
        db.launch(this) {
            locationHandler.checkLocationSettings()
                .fold(
                    {
                        (it as? ApiException)?.let { exception ->
                            when (exception.statusCode) {
                                // Only a ResolvableApiException is published, because the event
                                // carries it so the screen can offer the settings fix; any other
                                // exception with this code is only logged.
                                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> when (exception) {
                                    is ResolvableApiException -> {
                                        logD("Location settings are not satisfied. Attempting to upgrade location settings ")
                                        events.publish(
                                            CardsEvent.LocationSettingsResolutionRequired(
                                                exception
                                            )
                                        )
                                    }
                                    else -> logE(exception.localizedMessage)
                                }
                                LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                                    logD("Location settings are inadequate, and cannot be fixed here. Fix in Settings.")
                                    events.publish(CardsEvent.LocationSettingsChangeUnavailable)
                                }
                            }
                            // Every ApiException stops here, including status codes other than the
                            // two handled above, which publish no event.
                            return@launch
                        }
                        // Failures that are not ApiException are only logged, so the screen gets
                        // no event for them.
                        logE(it.localizedMessage)
                        return@launch
                    },
                    {
                        // Location settings are satisfied
                        val location = locationHandler.getCurrentLocationWithTimeout()
                        logMe("Current location received $location")
                        // A null location publishes LocationError(true) and skips loading, so the
                        // card list keeps its previous value.
                        if (location == null) {
                            events.publish(CardsEvent.LocationError(true))
                            return@launch
                        }

                        loadCards(location, firstLoading)
                    }
                )
        }
    }

    fun loadCards(location: Location, firstLoading: Boolean) {
        db.launch(this) {
            // The request sends the latitude, the longitude and the default time zone's raw offset
            // in milliseconds, which leaves out daylight saving.
            val produceState = db.produceState<SwipeResponse>(this) {
                swipesRepository.getSwipes(
                    location.latitude,
                    location.longitude,
                    TimeZone.getDefault()?.rawOffset ?: 0
                )
            }
            // Loading states fall through both checks below, so only Success and Error states have
            // an effect.
            produceState.consumeEach { state ->
                if (state is State.Success) {
                    val swipeResponse = state.responseData
                    logD("Load cards has succeeded")
                    // A first load keeps every profile; a later load drops profiles whose id
                    // already matches a card's userId. For example, existing cards 1 and 2 with a
                    // response of 2 and 3 leave only profile 3.
                    val newProfiles = swipeResponse.profiles.filter {
                        firstLoading || cards.value?.any { cardView ->
                            cardView.userId == it.id
                        } != true
                    }

                    val newCards = newProfiles.map {
                        cardView(
                            it,
                            preferences.metricUnits,
                            resourceProvider,
                            preferences.premium,
                            eventTracker
                        )
                    }

                    if (firstLoading) {
                        cards.postValue(newCards)
                        stateController.postValue(State.Success(newCards))

                        if (preferences.showCardTutorial) {
                            // Takes the first card's first non-private photo at medium size, or
                            // null when there are no cards or no public photo.
                            tutorialUrl.value =
                                newCards.getOrNull(0)?.cardPhotos?.find { !it.private }?.medium
                        }
                    } else {
                        // New cards go after the existing ones; with no current list the new cards
                        // become the whole list.
                        cards.postValue(cards.value?.plus(newCards) ?: newCards)
                    }
                }
                if (state is State.Error) {
                    val error = state.zoeApiError
                    remoteLogger.log("Load cards request error: $error")
                    events.publish(CardsEvent.ApiError(error))
                    stateController.postValue(state)
                }
            }
        }
    }

    fun sendSwipe(card: CardView, like: Boolean) {
        reverseEnabled = true
        db.launch(this) {
            val swipeState = db.produceState<MatchesResponse>(this) {
                swipesRepository.sendSwipe(
                    SwipesRequest(listOf(SwipeRequest(card.userId, like)))
                )
            }
            swipeState.consumeEach { state ->
                if (state is State.Success) {
                    val matchesResponse = state.responseData
                    val matches = matchesResponse.matches
                    // The counter stops at 2 because displayHavingFunDialog checks for exactly 2
                    // swipes after the first match.
                    if (preferences.swipeCountAfterFirstMatch < 2) {
                        preferences.swipeCountAfterFirstMatch += 1
                    }
                    // Runs before the dialog check, so a first match resets the counter to 0
                    // before it is compared.
                    preferences.trackFirstMatch(!matches.isNullOrEmpty())
                    if (like) {
                        preferences.likes += 1
                    }

                    // Show rating dialog
                    if (preferences.displayHavingFunDialog()) {
                        events.publish(CardsEvent.ShowRatingDialog)
                        // The current time in milliseconds is stored because the second showing is
                        // measured from this timestamp.
                        preferences.havingFunShownDate = Date().time
                    }
                }

                if (state is State.Error) {
                    val error = state.zoeApiError
                    logE("Error: $error")
                    remoteLogger.log("Send swipe request error: $error")
                    events.publish(CardsEvent.ApiError(error))
                    stateController.postValue(state)
                }
            }
        }
    }

    fun handleUserDetailResult(loveKey: Boolean, userId: Long, like: Boolean, dislike: Boolean) {
        db.launch(this) {
            // Waits 300 ms before publishing. loveKey takes priority over like, and like over
            // dislike; with all three false nothing is published.
            delay(300)
            if (loveKey) {
                events.publish(CardsEvent.SendLoveMessage(userId = userId))
            } else if (like) {
                events.publish(CardsEvent.Like)
            } else if (dislike) {
                events.publish(CardsEvent.Pass)
            }
        }
    }

    /**
     * Acts only on the first match ever. It resets the swipe counter to 0 and clears
     * showHavingFunSecondTime; later matches change nothing.
     */
    private fun Preferences.trackFirstMatch(hasMatch: Boolean) {
        if (hasMatch) {
            if (!firstMatch) {
                firstMatch = true
                swipeCountAfterFirstMatch = 0
                showHavingFunSecondTime = false
            }
        }
    }

    /**
     * Since && binds tighter than ||, this is true in two cases. The first needs a first match,
     * exactly 2 counted swipes and a stored date of -1. The second needs showHavingFunSecondTime
     * and a stored date plus the delay that is earlier than now. For example, with a delay of
     * 86,400,000 and a date of 1,000,000, the second case holds once the clock passes 87,400,000.
     */
    private fun Preferences.displayHavingFunDialog(): Boolean =
        firstMatch && swipeCountAfterFirstMatch == 2 && havingFunShownDate == -1L || havingFunShownDate + applicationProperties.havingFunDialogSecondTimeDelay < System.currentTimeMillis() && showHavingFunSecondTime
}
