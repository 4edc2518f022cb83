/*
 * Extends the video media manager with thumbnail extraction. A MediaMetadataRetriever reads a
 * frame from a content Uri that is resolved through the Application context, and the retriever is
 * released whether or not the read succeeds.
 */
package com.selvevan.core.media.video

import android.app.Application
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.selvevan.core.media.DefaultFilesHandler
import com.selvevan.core.media.DefaultMediaManager
import com.selvevan.core.media.MediaType

class VideoManager(
    filesHandler: DefaultFilesHandler,
    private val application: Application
) : DefaultMediaManager(MediaType.Video, filesHandler) {
    fun thumbnailFromUri(uri: Uri): Bitmap? {
        val metadataRetriever = MediaMetadataRetriever()
        try {
            metadataRetriever.setDataSource(application, uri)
            // With no time argument, frameAtTime asks for a representative frame and returns null
            // when none can be extracted.
            return metadataRetriever.frameAtTime
        } finally {
            metadataRetriever.release()
        }
    }
}
