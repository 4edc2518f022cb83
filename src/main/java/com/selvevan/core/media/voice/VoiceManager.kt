/*
 * Media manager for voice messages that also supplies one fixed file path, inside the app cache
 * directory, for a voice message.
 */
package com.selvevan.core.media.voice

import android.app.Application
import com.selvevan.core.media.DefaultFilesHandler
import com.selvevan.core.media.DefaultMediaManager
import com.selvevan.core.media.MediaType
import strv.ktools.logI

class VoiceManager(
    private val application: Application,
    filesHandler: DefaultFilesHandler
) : DefaultMediaManager(MediaType.Voice, filesHandler) {

    fun voiceFile(): String {
        // Each call builds the same cacheDir/voiceMessage.aac path. If cacheDir is null the chain
        // yields an empty string, which is logged and still returned.
        val path = application.cacheDir?.absolutePath?.plus("/voiceMessage.aac").orEmpty()
        if (path.isBlank()) logI("Creation of a voice file has failed, external storage is not available")
        return path
    }
}
