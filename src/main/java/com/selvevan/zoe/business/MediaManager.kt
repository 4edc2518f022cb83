/*
 * Converts between content URIs and files. The first direction reads a file-system path from the
 * media store's DATA column. The other builds a content URI for a file through the app's
 * FileProvider authority. The class is open so that PhotoManager can extend it.
 */
package com.selvevan.zoe.business

import android.app.Application
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File

open class MediaManager(private val application: Application) {

    fun realPathFromUri(uri: Uri): String? {
        var result: String? = null
        val cursor: Cursor? =
            application.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null, null)
        cursor?.use {
            try {
                // The result of moveToFirst is ignored; on an empty cursor getString throws, which
                // is caught, so the method returns null, as it also does when the query returns no
                // cursor.
                it.moveToFirst()
                val index = it.getString(0)
                result = index
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return result
    }

    fun uriForFile(file: File): Uri {
        // The authority string must match a FileProvider declared for the app, otherwise
        // getUriForFile throws.
        return FileProvider.getUriForFile(application, "com.selvevan.zoe.fileprovider", file)
    }
}
