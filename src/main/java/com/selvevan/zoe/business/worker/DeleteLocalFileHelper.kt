package com.selvevan.zoe.business.worker

import android.net.Uri
import java.io.File
import strv.ktools.logD

/**
 * Removes a local copy of an uploaded media file, given the file uri as a string.
 */
class DeleteLocalFileHelper {

    fun deleteFileByUri(uri: String) {
        // Only file uris point at a local copy; a missing path does nothing.
        val path = Uri.parse(uri).path ?: return
        val file = File(path)
        logD("File ${file.path} deleted: ${file.exists() && file.delete()}")
    }
}
