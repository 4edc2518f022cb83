/*
 * Shows the voice-message bar of the chat input: a close button, a tappable pill with amplitude
 * bars and a time readout, and a send button. ChatInputVoice holds a local recording flag that
 * starts true. The first tap on the pill sets it false and calls onStopRecording, and later taps
 * call onPreviewVoice. Length, progress and playing status come from the VoiceDetail's LiveData,
 * turned into Flows and collected as Compose state. Send is enabled only once the length is above
 * zero.
 */
package com.selvevan.zoe.ui.chat.input.voice

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.asFlow
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.chatInputVoicePreview
import com.selvevan.common.ui.style.chatInputVoiceRecord
import com.selvevan.zoe.model.entity.VoiceDetail
import kotlinx.coroutines.flow.map

@Composable
fun ChatInputVoice(
    voice: VoiceDetail,
    amplitudeHeights: State<List<Float>>,
    modifier: Modifier = Modifier,
    onCloseClicked: () -> Unit,
    onSendClicked: () -> Unit,
    onStopRecording: () -> Unit,
    onPreviewVoice: () -> Unit
) {
    // Remembered without a key, so passing a different voice keeps the current flag; only the
    // pill's stop path below sets it false.
    val isRecording = remember { mutableStateOf(true) }
    // The voice keeps its length in LiveData (milliseconds, as an Int).
    val length by remember(voice) { voice.length().asFlow() }.collectAsState(initial = voice.duration)
    // derivedStateOf changes only when length crosses zero, e.g. 0 to 1200 flips canSend to true
    // while 1200 to 2400 leaves it unchanged, so SendButton is not recomposed on every length
    // update.
    val canSend = remember { derivedStateOf { length > 0 } }
    Row(
        modifier
            .background(MaterialTheme.colors.background)
            .navigationBarsPadding()
            .padding(horizontal = 20.dp, vertical = 32.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        NavigationButton(onCloseClicked)
        VoiceProgress(
            voice,
            isRecording,
            amplitudeHeights,
            Modifier.weight(1f),
            onStopRecording = {
                isRecording.value = false
                onStopRecording()
            },
            onPreviewVoice = onPreviewVoice
        )
        SendButton(canSend, onSendClicked)
    }
}

@Composable
private fun NavigationButton(onCloseClicked: () -> Unit) {
    IconButton(onCloseClicked) {
        Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.close), tint = MaterialTheme.colors.onSurface)
    }
}

@Composable
private fun SendButton(
    state: State<Boolean>,
    onSendClicked: () -> Unit
) {
    // A disabled send icon is tinted with the recording colour instead of primary.
    val color = if (state.value) {
        MaterialTheme.colors.primary
    } else {
        MaterialTheme.colors.chatInputVoiceRecord
    }
    IconButton(onSendClicked, enabled = state.value) {
        Image(
            painterResource(R.drawable.ic_send),
            contentDescription = stringResource(R.string.send),
            colorFilter = ColorFilter.tint(color)
        )
    }
}

@Composable
private fun VoiceProgress(
    detail: VoiceDetail,
    isRecording: State<Boolean>,
    amplitudeHeights: State<List<Float>>,
    modifier: Modifier = Modifier,
    onStopRecording: () -> Unit,
    onPreviewVoice: () -> Unit
) {
    // Kept as a State object rather than a delegate so the same State can be handed to Amplitudes;
    // it reads 0 until the LiveData emits.
    val progressMillis = remember(detail) { detail.progressTitle().asFlow() }.collectAsState(0L)
    val isPlaying by remember(detail) { detail.playing().asFlow() }.collectAsState(false)

    // True while recording or while playback runs, so PlayImage shows its active state throughout
    // recording.
    val isPlayable = remember { derivedStateOf { isRecording.value || isPlaying } }

    val color = if (isRecording.value) {
        MaterialTheme.colors.chatInputVoiceRecord
    } else {
        MaterialTheme.colors.chatInputVoicePreview
    }
    Row(modifier
        .clip(CircleShape)
        .background(color)
        .clickable {
            // The same pill stops the recording first and then previews it, depending on the flag.
            if (isRecording.value) {
                onStopRecording()
            } else {
                onPreviewVoice()
            }
        }
        .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        PlayImage(isPlaying = isPlayable, isRecording = isRecording)
        Amplitudes(
            amplitudeHeights = amplitudeHeights,
            isRecording = isRecording,
            progress = progressMillis,
            length = remember(detail) { detail.length().asFlow().map { it.toLong() } }.collectAsState(detail.duration.toLong()),
            modifier = Modifier.weight(1f)
        )
        // Only the current progress in milliseconds is passed to the readout.
        FormattedTimeLeftText(progressMillis.value)
    }
}
