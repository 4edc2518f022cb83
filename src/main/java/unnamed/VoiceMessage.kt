/*
 * Holds a voice message and builds a VoiceDetail from its audio URL and duration.
 */
package unnamed

import java.util.Date

data class VoiceMessage(
    override var key: String? = null,
    override val sentDate: Date,
    override val senderId: Long,
    val audioUrl: String = "missing_audio_url",
    val duration: Double
) : Message2 {
    /**
     * The duration is multiplied by 1000 and truncated, so 2.5 gives 2500.
     */
    val voice =
        VoiceDetail(
            url = audioUrl,
            duration = (duration * 1000).toLong(),
        )
}
