/*
 * Exposes the recorder's recording-length polling as a suspending call.
 */
package unnamed

import com.selvevan.zoe.business.media.VoiceRecorder

suspend fun voiceRecorderCoroutine(recorder: VoiceRecorder) {
    with(recorder) { pollRecordingLength() }
}
