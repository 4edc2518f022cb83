/*
 * Sorts a content URI into GalleryItem.Image, Video or Unsupported by looking for the substrings
 * "image" or "video" in its MIME type. Any other type is reported to the remote logger along with
 * the URI path.
 */
package com.selvevan.core.media.gallery

import android.content.ContentResolver
import android.net.Uri
import com.selbevan.core.logger.remote.RemoteLogger
import com.selvevan.core.media.DefaultFilesHandler
import com.selvevan.core.media.DefaultMediaManager
import com.selvevan.core.media.MediaType

class GalleryManager(
    filesHandler: DefaultFilesHandler,
    private val remoteLogger: RemoteLogger
) : DefaultMediaManager(MediaType.None, filesHandler) {

    fun galleryItemType(uri: Uri, contentResolver: ContentResolver): GalleryItem {
        val mimeType = mimeType(uri, contentResolver)
        return when {
            // A null MIME type fails both checks and falls to the else branch, where the string
            // template logs it as "null".
            mimeType?.contains("image") == true -> GalleryItem.Image
            mimeType?.contains("video") == true -> GalleryItem.Video
            else -> {
                remoteLogger.log("Gallery: media type $mimeType is not supported. File path - ${uri.path}")
                GalleryItem.Unsupported
            }
        }
    }

}
