/*
 * Defines an OkHttp request body that streams a content Uri through the content resolver and
 * reports upload progress as a percentage. The size comes from the provider's OpenableColumns.SIZE
 * column. readCount, which persists across calls, gates the progress reports.
 */
package com.selvevan.zoe.business.service

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

class ProgressContentUriRequestBody(
    private val uri: Uri,
    private val contentType: MediaType,
    private val contentResolver: ContentResolver,
    private var readCount: Int = 0,
    private val progressCallback: (Int) -> Unit
) : RequestBody() {

    /**
     * The provider is queried again on every call, and -1 (unknown length to OkHttp) is returned
     * when the query yields no cursor.
     */
    override fun contentLength(): Long = contentResolver
        .query(uri, null, null, null, null)?.use { cursor ->
            val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
            cursor.moveToFirst()
            cursor.getLong(sizeIndex)
        } ?: -1

    override fun contentType(): MediaType = contentType

    override fun writeTo(sink: BufferedSink) {
        // The count is never reset, so every write after the first one on this instance reports
        // progress.
        readCount++
        val total = contentLength()
        var uploaded = 0L
        // A null stream from the resolver ends the write with IllegalArgumentException.
        contentResolver.openInputStream(uri)?.use { inputStream ->
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
            var read: Int
            while (inputStream.read(buffer).also { read = it } != -1) {
                // progress is only reported from the second write on
                if (readCount > 1 && total > 0) {
                    // The percentage is taken before the current chunk is added, so it trails by
                    // one buffer. For a total of 20000 with 8192-byte reads, the reports are 0, 40
                    // and 81, and 100 is never sent.
                    progressCallback((100 * uploaded / total).toInt())
                }
                uploaded += read
                sink.write(buffer, 0, read)
            }
        } ?: throw IllegalArgumentException("Could not open uri: $uri")
    }
}
