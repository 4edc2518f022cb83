/*
 * Closed set of one-off events from the cards screen; the objects carry nothing, while the data
 * classes carry the card, error, user id or message that the receiver needs.
 */
package com.selvevan.zoe.ui.cards

import com.google.android.gms.common.api.ResolvableApiException
import com.selvevan.zoe.model.entity.api.ZoeApiError
import com.selvevan.zoe.model.entity.view.CardView

sealed class CardsEvent {

    object ShowRatingDialog : CardsEvent()

    object Pass : CardsEvent()

    data class Match(val card: CardView) : CardsEvent()

    object Like : CardsEvent()

    object ReverseCard : CardsEvent()

    object OpenPremium : CardsEvent()

    data class LocationError(val accessToLocation: Boolean) : CardsEvent()

    object LocationSettingsChangeUnavailable : CardsEvent()

    /**
     * Carries the exception so the receiver can start its resolution, such as a location settings
     * prompt.
     */
    data class LocationSettingsResolutionRequired(val exception: ResolvableApiException) :
        CardsEvent()

    data class ApiError(val zoeApiError: ZoeApiError) : CardsEvent()

    data class SendLoveMessage(val userId: Long) : CardsEvent()

    data class ReverseDisabled(val message: String) : CardsEvent()
}
