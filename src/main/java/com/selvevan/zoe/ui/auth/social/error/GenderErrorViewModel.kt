/*
 * Publishes one-shot events for the gender error screen. confirm() publishes Confirm and
 * onSpannableClick publishes ContactSupport. applicationProperties is public so the activity can
 * read the help address from it.
 */
package com.selvevan.zoe.ui.auth.social.error

import com.selvevan.core.ApplicationProperties
import com.selvevan.zoe.ui.base.ZoeViewModel

import strv.ktools.EventLiveData

class GenderErrorViewModel(
    val applicationProperties: ApplicationProperties
) : ZoeViewModel() {

    val events = EventLiveData<GenderErrorEvents>()

    fun confirm() {
        events.publish(GenderErrorEvents.Confirm)
    }

    val onSpannableClick = Runnable {
        events.publish(GenderErrorEvents.ContactSupport)
    }

    sealed class GenderErrorEvents {
        object Confirm : GenderErrorEvents()
        object ContactSupport : GenderErrorEvents()
    }
}
