/*
 * Creates media files, exposes them as URIs and deletes them; getInternalFile may throw
 * IOException.
 */
package com.selvevan.core.media

import android.net.Uri
import java.io.File
import java.io.IOException

interface FilesHandler {

  @Throws(IOException::class)
  fun getInternalFile(type: MediaType): File

  fun uriForFile(file: File): Uri

  fun deleteFile(uri: Uri?)

  fun deleteFile(file: File)

}
