/*
 * Shows the match screen: it collects the view model's state, draws the match content over the
 * whole screen, and puts a close button on top. Sending a text or an emoji calls the view model
 * and then onClose, so the screen closes right after each send. The close button logs a close
 * event before calling onClose.
 */
package com.selvevan.zoe.ui.match

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.EventTracker
import com.selvevan.common.ui.compose.Screen
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun MatchScreen(
        onClose: () -> Unit,
        modifier: Modifier = Modifier,
        model: MatchViewModel = koinViewModel(),
        tracker: EventTracker = koinInject()
) {
    // Collecting the flow as Compose state redraws the screen on each new MatchViewState, such as
    // every typed change passed to updateMessage.
    val state = model.viewState.collectAsState()

    Screen(modifier) {
        val state = state.value
        Box(Modifier.fillMaxSize()) {
            MatchContent(
                state,
                model::updateMessage,
                {
                    model.sendTextMessage(it)
                    onClose()
                },
                { number, text ->
                    model.sendEmoji(number, text)
                    onClose()
                }
            )

            // It comes after the content inside the Box, so it draws on top, and the status bar
            // padding keeps it below the system bar.
            IconButton(
                    modifier = Modifier.padding(8.dp).statusBarsPadding(),
                    onClick = {
                        tracker.trackEvent(AnalyticsEvent.MatchClose)
                        onClose()
                    },
            ) { ComposableSingletonsMatchScreenKt.closeIconLambda() }
        }
    }
}
