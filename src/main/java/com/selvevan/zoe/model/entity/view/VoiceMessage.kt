package com.selvevan.zoe.model.entity.view

import com.selvevan.zoe.model.entity.VoiceDetail
import java.util.Date

/**
 * duration is in seconds, as stored.
 */
data class VoiceMessage(
    override var key: String? = null,
    override val sentDate: Date,
    override val senderId: Long,
    val audioUrl: String = "missing_audio_url",
    val duration: Double
) : Message {
    /**
     * The player counts milliseconds: scaled by 1000 and truncated toward zero, so 1.2345 s gives 1234.
     */
    val voice = VoiceDetail(url = audioUrl, duration = (duration * 1000).toInt())
}
