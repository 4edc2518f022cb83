/*
 * Writes a byte array as an OkHttp request body in 2048-byte segments and reports the percentage
 * sent before each segment. readCount counts writeTo calls. With its default of 0, the first call
 * reports nothing and later calls report progress.
 */
package com.selvevan.zoe.business.service

import java.io.IOException
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

class ProgressByteArrayRequestBody(
    private val contentType: MediaType,
    private val array: ByteArray,
    private var readCount: Int = 0,
    private val progressCallback: (Int) -> Unit,
) : RequestBody() {

    private val segmentSize = 2048

    override fun contentLength(): Long {
        return array.size.toLong()
    }

    override fun contentType(): MediaType? {
        return contentType
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        readCount++
        var offset = 0
        while (offset < contentLength()) {
            // The last segment takes whatever remains. A 5000-byte array is written as 2048, 2048
            // and 904 bytes.
            val readLength = if (contentLength() - offset <= segmentSize) {
                (contentLength() - offset).toInt()
            } else {
                segmentSize
            }
            val bytesToRead = array.copyOfRange(offset, offset + readLength)

            // Progress is computed before the write, so for 5000 bytes the callback gets 0, 40 and
            // 81, never 100.
            if (readCount > 1) progressCallback((offset * 100L / contentLength()).toInt())
            sink.write(bytesToRead, 0, readLength)
            offset += readLength
        }
    }
}
