/*
 * Base media manager that hands out files and content URIs through DefaultFilesHandler, tracks the
 * newest file for deleteFile, and derives a picked URI's MIME type from its name.
 */
package com.selvevan.core.media

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File
import java.net.URLEncoder

abstract class DefaultMediaManager(
  private val mediaType: MediaType,
  private val filesHandler: DefaultFilesHandler,
) : MediaManager {

  private var cachedFile: File? = null
  /**
   * cachedFile is still null here, so construction always creates and caches a file; declaring
   * cachedFile after this line would reset it to null.
   */
  private val mediaFile: File = cachedFile ?: getNewFile()

  override fun deleteFile() {
    cachedFile?.let { filesHandler.deleteFile(it) }
    cachedFile = null
  }

  fun mimeType(uri: Uri, contentResolver: ContentResolver): String? {
    val returnCursor = contentResolver.query(uri, null, null, null, null) ?: return null
    returnCursor.use { cursor ->
      val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
      cursor.moveToFirst()
      // URL-encode the display name so the extension can be parsed from it
      val name = try {
        // URLEncoder writes spaces as +, which is rewritten to %20, so "my photo.jpg" becomes
        // my%20photo.jpg and the extension parser accepts it.
        URLEncoder.encode(cursor.getString(nameIndex), "UTF-8").replace("+", "%20")
      } catch (e: Exception) {
        cursor.getString(nameIndex)!!
      }

      val extension = MimeTypeMap.getFileExtensionFromUrl(name)
      return if (extension != null) {
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
      } else {
        null
      }
    }
  }

  fun getNewFile(): File {
    return filesHandler.getInternalFile(mediaType).also { cachedFile = it }
  }

  override fun getMediaFile(): File {
    return mediaFile
  }

  override fun getMediaUri(): Uri {
    // Each call creates a new file and replaces cachedFile, so deleteFile removes only the newest
    // one.
    val file = getNewFile()
    return filesHandler.uriForFile(file)
  }

}
