/*
 * Shows a modal dialog saying a boost is running: a round, cropped image with a boost badge, a
 * title, body text, a live countdown and one button. BoostActiveDialog reports its display once
 * through onDialogShown and places its content inside DialogContainer. It passes the timeout
 * string to rememberCountDownState, and the private CountDown composable turns that state into a
 * days label, a clock string or empty text. Both the button and the container's own dismissal call
 * the same onDismiss.
 */
package com.selvevan.common.ui.compose.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.compose.button.ZoeButton
import com.selvevan.common.ui.compose.countdown.CountDownState
import com.selvevan.common.ui.compose.countdown.rememberCountDownState
import com.selvevan.common.ui.compose.image.BlurHashImage
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.paragraphRegular
import com.selvevan.common.ui.style.textPrimary
import java.util.Locale

@Composable
fun BoostActiveDialog(
    imageUrl: String?,
    timeout: String,
    onDialogShown: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Keyed on the constant Unit, so onDialogShown runs once when the dialog enters composition,
    // not on every recomposition. It runs again only if the dialog leaves composition and comes
    // back.
    LaunchedEffect(Unit) {
        onDialogShown()
    }
    // Text and action are bundled here and unpacked by ZoeButton below. The action is onDismiss
    // itself, so tapping the button closes the dialog the same way a container dismissal does.
    val primaryButton = DialogButton(
        text = UiText.ResourceText(R.string.boosts_active_action),
        action = onDismiss,
    )
    DialogContainer(
        onDismiss = onDismiss,
        content = {
            val primary = MaterialTheme.colors.primary
            val background = MaterialTheme.colors.background
            Column(
                Modifier
                    .padding(horizontal = 20.dp, vertical = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // TopEnd alignment lays the 32 dp boost badge over the top-right corner of the 100
                // dp image, so the badge overlaps the ring rather than sitting beside it.
                Box(contentAlignment = Alignment.TopEnd) {
                    // The image is clipped to a circle first. Both borders are then stroked inside
                    // that same 100 dp circle: the 6 dp background-coloured ring and the 3 dp
                    // primary ring overlap from the edge inward.
                    BlurHashImage(
                        imageUrl,
                        null,
                        null,
                        modifier = Modifier
                            .size(size = 100.dp)
                            .clip(CircleShape)
                            .border(
                                width = 3.dp,
                                color = primary,
                                shape = CircleShape,
                            )
                            .border(
                                width = 6.dp,
                                color = background,
                                shape = CircleShape,
                            ),
                        scale = ContentScale.Crop,
                    )
                    Image(
                        painter = painterResource(id = com.selvevan.common.ui.compose.R.drawable.ic_purple_boost),
                        contentDescription = null,
                        modifier = Modifier.size(32.dp),
                    )
                }
                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    text = stringResource(id = R.string.boosts_active_title),
                    modifier = Modifier
                        .padding(bottom = 8.dp)
                        .padding(horizontal = 8.dp),
                    color = MaterialTheme.colors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h3,
                )
                Text(
                    text = stringResource(id = R.string.boosts_active_body),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.paragraphRegular,
                )
                Divider(modifier = Modifier.padding(vertical = 20.dp))
                // The raw timeout string goes straight to rememberCountDownState, and its parsing
                // happens there. CountDown only reads the days, hours, minutes and seconds fields
                // from the state.
                CountDown(
                    state = rememberCountDownState(timeout) {},
                )
                Spacer(modifier = Modifier.height(24.dp))
                ZoeButton(
                    text = primaryButton.text,
                    onClick = { primaryButton.action() },
                )
            }
        },
    )
}

@Composable
private fun CountDown(
    state: CountDownState,
    modifier: Modifier = Modifier,
) {
    // Cases are checked in order. Any positive day count wins: with days = 2 the plural label gets
    // count 2, and the hours are never shown. A negative seconds value yields empty text.
    // Otherwise the time is shown as a clock.
    val text = if (state.days > 0) {
        pluralStringResource(
            id = R.plurals.countdown_days,
            count = state.days,
            state.days,
        )
    } else if (state.seconds < 0) {
        ""
    } else {
        // The hours field appears only when it is nonzero. Hours 1, minutes 5 and seconds 9 give
        // "01:05:09", while hours 0, minutes 5 and seconds 9 give "05:09". Locale.getDefault()
        // sets how the padded digits are written.
        val duration = if (state.hours > 0) {
            String.format(
                Locale.getDefault(),
                "%02d:%02d:%02d",
                state.hours,
                state.minutes,
                state.seconds,
            )
        } else {
            String.format(
                Locale.getDefault(),
                "%02d:%02d",
                state.minutes,
                state.seconds,
            )
        }
        // The formatted clock is passed as the format argument of the countdown string resource,
        // which supplies the words around it.
        stringResource(id = R.string.boosts_active_countdown, duration)
    }
    // The Text is emitted in every case, even with empty text, so the slot between the divider and
    // the spacer stays in the layout.
    Text(
        text = text,
        modifier = modifier,
        color = MaterialTheme.colors.textPrimary,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.h4,
    )
}
