/*
 * Gives callers a media file or URI and deletes the managed file.
 */
package com.selvevan.core.media

import android.net.Uri
import java.io.File

interface MediaManager {
  fun getMediaUri(): Uri
  fun getMediaFile(): File
  fun deleteFile()
}
