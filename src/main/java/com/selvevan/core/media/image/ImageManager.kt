/*
 * Handles images for a DefaultMediaManager set to MediaType.Image. getMediaFile hands out a new
 * file from the inherited getNewFile. bitmapFromUri sends a Uri through the injected Coil
 * ImageLoader and turns a successful result into a Bitmap. The companion can build a shareable uri
 * for a fresh temp image file from any Context, with no ImageManager instance.
 */
package com.selvevan.core.media.image

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import coil3.ImageLoader
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.toBitmap
import com.selvevan.core.media.DefaultFilesHandler
import com.selvevan.core.media.DefaultMediaManager
import com.selvevan.core.media.MediaType
import com.selvevan.core.media.directory
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ImageManager(filesHandler: DefaultFilesHandler,
                   private val imageLoader: ImageLoader,
                   private val application : Application
) : DefaultMediaManager(MediaType.Image, filesHandler) {

    /**
     * Delegates to getNewFile on every call, so each call gets whatever file that method creates.
     */
    override fun getMediaFile(): File {
        return getNewFile()
    }

    suspend fun bitmapFromUri(uri: Uri) : Bitmap? {
        // A failed load gives no SuccessResult, so this returns null.
        val result = imageLoader.execute(ImageRequest.Builder(application).data(uri).build()) as? SuccessResult
            ?: return null
        // The loaded Coil image is converted here, so callers receive a plain Bitmap.
        return result.image.toBitmap()
    }

    companion object {
        // Creates a temp image file in the app's media directory and returns its FileProvider uri.
        fun getImageUri(context : Context) :Uri {
            val name = context.applicationInfo.loadLabel(context.packageManager).toString()
            val type = MediaType.Image
            // A fixed pattern with Locale.US and UTC keeps the digits and clock in file names the
            // same whatever the device's locale or time zone.
            val format = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US)
            format.timeZone = TimeZone.getTimeZone("UTC")
            val time = format.format(Date())
            val prefix = "${type.prefix}_${time}_"
            val suffix = ".${type.suffix}"
            val directory = context.directory(name)
            // createTempFile inserts random characters between prefix and suffix, so two calls
            // within the same second still yield different files.
            val bitmap = File.createTempFile(prefix, suffix, directory)
            // This authority must match a FileProvider declared for the app, otherwise
            // getUriForFile throws IllegalArgumentException.
            val authority = context.packageName + ".fileprovider"
            return FileProvider.getUriForFile(context, authority, bitmap)
        }
    }

}
