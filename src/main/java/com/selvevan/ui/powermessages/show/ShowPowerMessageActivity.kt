/*
 * Builds the screen that shows a power message and returns the user's choice to the caller.
 * newIntent packs a request into extras, and the content observes the view model's state, showing
 * the message, an error with a retry or a loading indicator. Accepting or declining first calls
 * the view model, and only in its callback sets RESULT_OK with the user id and the action ordinal
 * before finishing. ShowPowerMessage.parseResult decodes that result.
 */
package com.selvevan.ui.powermessages.show

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.selbevan.core.model.UserId
import com.selbevan.core.model.contract.powermessage.ShowPowerMessageAction
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.EventTracker
import com.selvevan.common.ui.compose.ErrorScreen
import com.selvevan.common.ui.compose.LoadingState
import com.selvevan.common.ui.compose.ScreenState
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.core.Navigator
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * These keys must match wherever the extras are read; renaming one here silently breaks that
 * hand-off.
 */
const val EXTRA_IS_DECLINED = "extra_is_declined"
const val EXTRA_IS_RECEIVED = "extra_is_received"
const val EXTRA_OPENED_ORIGIN = "extra_opened_from"
const val EXTRA_RELATION_TO_ME = "extra_relation_to_me"
const val EXTRA_USER_ID = "extra_user_id"

/**
 * The intent for the power message screen; the origin travels as its ordinal, as the view model
 * reads it.
 */
fun newIntent(
    context: Context,
    userId: UserId,
    received: Boolean,
    declined: Boolean,
    origin: AnalyticsEvent.PowerMessageReceivedOpen.Origin,
    relationToMe: Boolean,
): Intent = Intent(context, ShowPowerMessageActivity::class.java)
    .putExtra(EXTRA_USER_ID, userId.value)
    .putExtra(EXTRA_IS_RECEIVED, received)
    .putExtra(EXTRA_IS_DECLINED, declined)
    .putExtra(EXTRA_OPENED_ORIGIN, origin.ordinal)
    .putExtra(EXTRA_RELATION_TO_ME, relationToMe)

/** The screen's view model; Koin hands it the activity's extras as its saved state. */
fun showPowerMessageViewModel(activity: ShowPowerMessageActivity): Lazy<ShowPowerMessageViewModel> = activity.viewModel()

/**
 * Shows the message once it is loaded. Accepting or declining finishes the screen with the user
 * and the choice; the avatar opens the user's profile.
 */
fun setShowPowerMessageContent(activity: ShowPowerMessageActivity, tracker: EventTracker) =
    activity.setContent {
        ZoeTheme {
            val model = activity.getViewModel()
            // collectAsState recomposes this block on each new state, so isReceived, isDeclined,
            // origin and isRelatedToUser below come from the same snapshot.
            val viewState by model.viewState.collectAsState()
            // Any state other than Content or Error falls through to LoadingState; the error
            // screen's retry calls loadPowerMessage again.
            when (val screenState = viewState.powerMessageScreenState) {
                is ScreenState.Content -> ShowPowerMessageContent(
                    powerMessage = screenState.data,
                    isReceived = viewState.isReceived,
                    isDeclined = viewState.isDeclined,
                    onAvatarClick = {
                        activity.get<Navigator> { parametersOf(activity) }.navigateToUserProfile(
                            screenState.data.id, AnalyticsEvent.ProfileDetailOpen.Origin.PowerMessage, viewState.isRelatedToUser
                        )
                    },
                    onAcceptClick = {
                        model.matchAndChat(screenState.data) { activity.finishWith(it, ShowPowerMessageAction.Accept) }
                    },
                    onDeclineClick = {
                        model.declinePowerMessage(screenState.data) { activity.finishWith(screenState.data.id, ShowPowerMessageAction.Decline) }
                    },
                    onScreenLoaded = { tracker.trackEvent(AnalyticsEvent.PowerMessageReceivedOpen(viewState.origin)) },
                    modifier = Modifier.systemBarsPadding(),
                )
                is ScreenState.Error -> ErrorScreen(primaryAction = model::loadPowerMessage, e = screenState.error)
                else -> LoadingState()
            }
        }
    }

/**
 * Accept passes the id handed back by the matchAndChat callback, while Decline passes the
 * message's own id.
 */
private fun ShowPowerMessageActivity.finishWith(userId: UserId, action: ShowPowerMessageAction) {
    // The action travels as its ordinal, and parseResult indexes values() with it, so both sides
    // rely on the enum's declaration order.
    setResult(Activity.RESULT_OK, Intent().putExtra(RESULT_USER_ID, userId.value).putExtra(RESULT_ACTION, action.ordinal))
    // setResult has to come before finish so that the caller receives this result.
    finish()
}
