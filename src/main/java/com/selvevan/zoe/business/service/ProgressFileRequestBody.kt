/*
 * Streams a file into an OkHttp request body in reads of up to 2048 bytes. It flushes after each
 * read and reports the percentage sent so far. readCount counts writeTo calls. With its default of
 * 0, only the second and later calls report progress.
 */
package com.selvevan.zoe.business.service

import java.io.File
import java.io.IOException
import kotlin.math.roundToInt
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

class ProgressFileRequestBody(
    private val file: File,
    private val contentType: MediaType,
    private var readCount: Int = 0,
    private val progressCallback: (Int) -> Unit,
) : RequestBody() {

    private val segmentSize: Long = 2048

    override fun contentLength(): Long {
        return file.length()
    }

    override fun contentType(): MediaType? {
        return contentType
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        readCount++
        var totalRead = 0L
        file.inputStream().source().use { source ->
            var read = 0L
            // read returns -1 at end of file; otherwise it moves at most segmentSize bytes into
            // the sink's buffer.
            while (source.read(sink.buffer, segmentSize).also { read = it } != -1L) {
                totalRead += read
                // Flushing after each read pushes the bytes downstream before progress is reported
                // for them.
                sink.flush()
                if (readCount > 1) {
                    // Progress is measured after each read, so a 5000-byte file reports 41, 82 and
                    // 100.
                    val progress = (100 * totalRead).toFloat() / contentLength()
                    progressCallback(progress.roundToInt())
                }
            }
        }
    }
}
