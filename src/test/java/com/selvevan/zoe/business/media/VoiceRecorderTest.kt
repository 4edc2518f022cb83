/*
 * Records to a temp file path through VoiceRecorder and advances the main looper's clock by 300 ms
 * before stopping. The state must go from RECORD_PROGRESS to RECORD_SUCCESS, with a length of 300.
 * A stop with no recording must leave RECORD_IDLE.
 */
package com.selvevan.zoe.business.media

import android.os.Looper
import com.selvevan.zoe.model.entity.VoiceDetail
import com.selvevan.zoe.model.enums.VoiceRecorderState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The chat's voice recorder: a recording counts its length into the chat's voice and ends in its file. */
@RunWith(RobolectricTestRunner::class)
class VoiceRecorderTest {
    @After fun tearDown() = stopKoin()

    @Test fun aVoiceMessageIsRecordedWithItsLength() {
        val voice = VoiceDetail(createTempFileName())
        val recorder = VoiceRecorder(voice)

        recorder.recordVoice()
        assertEquals(VoiceRecorderState.RECORD_PROGRESS, recorder.voiceRecorderState().value)
        // idleFor moves the looper's clock forward and runs the timed ticks due in it; 300 ms here
        // yields a length of 300.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        recorder.stopRecording()
        // Runs the work posted by stopRecording before the state is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(VoiceRecorderState.RECORD_SUCCESS, recorder.voiceRecorderState().value)
        assertEquals(300, voice.length().value)
    }

    @Test fun stoppingWithoutARecordingLeavesTheStateAlone() {
        val recorder = VoiceRecorder(VoiceDetail(createTempFileName()))

        recorder.stopRecording()

        assertEquals(VoiceRecorderState.RECORD_IDLE, recorder.voiceRecorderState().value)
    }

    /**
     * createTempFile makes an empty file; only its path goes to the recorder.
     */
    private fun createTempFileName() = java.io.File.createTempFile("voice", ".aac").absolutePath
}
