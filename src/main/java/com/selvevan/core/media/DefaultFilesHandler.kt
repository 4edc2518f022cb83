/*
 * Creates uniquely named media files in an app cache subdirectory, turns them into FileProvider
 * content URIs, and deletes them while logging each outcome.
 */
package com.selvevan.core.media

import android.app.Application
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import strv.ktools.logD

class DefaultFilesHandler(private val application: Application, private val directory: MediaDirectory) :
    FilesHandler {

  @Throws(IOException::class)
  override fun getInternalFile(type: MediaType): File {
    // The UTC timestamp keeps names independent of the device time zone, and since one-second
    // precision alone could collide, createTempFile adds random digits.
    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }
        .format(Date())

    val prefix = "${type.prefix.name}_${timeStamp}_"
    val suffix = ".${type.suffix.name}"
    val file = application.directory(directory.name)
    // For Image the result is named like IMG_<timestamp>_<random>.jpg.
    return File.createTempFile(prefix, suffix, file)
  }

  override fun uriForFile(file: File): Uri {
    val authority = "${application.packageName}.fileprovider"
    // FileProvider throws IllegalArgumentException if the file lies outside the paths configured
    // for this authority.
    return FileProvider.getUriForFile(application, authority, file)
  }

  override fun deleteFile(uri: Uri?) {
    uri?.path?.let {
      deleteFile(File(it))
    }
  }

  override fun deleteFile(file: File) {
    if (file.exists()) {
      if (file.delete()) {
        logD("File ${file.path} was deleted.")
      } else {
        logD("File ${file.path} was not deleted.")
      }
    } else {
      logD("File ${file.path} does not exist.")
    }
  }

}
