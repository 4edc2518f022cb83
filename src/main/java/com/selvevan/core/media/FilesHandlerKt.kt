/*
 * Resolves a named subdirectory of the app cache, creating it and logging when creation fails.
 */
@file:JvmName("FilesHandlerKt")

package com.selvevan.core.media

import android.content.Context
import android.os.Environment
import java.io.File
import strv.ktools.logI

fun Context.directory(directoryName: String): File {
  val directoryFile = File(cacheDir, directoryName)

  // When external storage is unmounted, the directory is still created inside cacheDir.
  if (Environment.MEDIA_MOUNTED != Environment.getExternalStorageState()) {
    logI("MediaHandler.directory(): external storage is not mounted")
    directoryFile.mkdirs()
    return directoryFile
  }

  // mkdirs also returns false for an existing directory, so only a missing directory is logged;
  // the File is returned either way.
  if (!directoryFile.mkdirs() && !directoryFile.exists()) {
    logI("MediaHandler.directory(): failed to create directory")
  }

  return directoryFile
}
