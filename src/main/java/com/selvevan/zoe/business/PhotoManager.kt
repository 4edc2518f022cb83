/*
 * Produces bitmaps and image files for photos. Content URIs are decoded through the media store
 * and rotated by their EXIF orientation before Android P, or decoded with ImageDecoder from P
 * onward. Remote images are loaded synchronously through Glide. Empty temporary JPEG files are
 * created in a named album folder under the app's external pictures directory, for a camera or
 * editor to write into.
 */
package com.selvevan.zoe.business

import android.app.Application
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.exifinterface.media.ExifInterface
import com.bumptech.glide.request.FutureTarget
import com.selvevan.zoe.GlideApp
import com.selvevan.zoe.R
import java.io.File
import java.io.IOException
import java.util.Date
import strv.ktools.logI

class PhotoManager(private val app: Application, private val dateFormat: DateFormat): MediaManager(app) {

    fun bitmapFromUri(uri: Uri, path: String?): Bitmap {
        var bitmap: Bitmap
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            bitmap =  MediaStore.Images.Media.getBitmap(app.contentResolver, uri)
            // An explicit path wins over the media-store lookup; if both are null, the bitmap is
            // returned without any rotation.
            val imagePath = path ?: realPathFromUri(uri)
            imagePath?.let {
                val ei: ExifInterface? = try {
                    ExifInterface(it)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                // A file without EXIF data yields ORIENTATION_UNDEFINED and a missing tag yields
                // -1; both fall to angle 0 below, as do mirrored and transposed orientations.
                val orientation: Int = ei?.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1) ?: ExifInterface.ORIENTATION_UNDEFINED

                val rotationAngle: Int = when(orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> 90
                    ExifInterface.ORIENTATION_ROTATE_180 -> 180
                    ExifInterface.ORIENTATION_ROTATE_270 -> 270
                    else -> 0
                }

                if (rotationAngle > 0) {
                    // Rotates about the centre; createBitmap with this matrix also swaps the
                    // dimensions for 90 and 270 degrees, e.g. 4000x3000 becomes 3000x4000.
                    val matrix = Matrix().apply { setRotate(rotationAngle.toFloat(), bitmap.width / 2f, bitmap.height / 2f) }
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                }
            }
        } else {
            // The path argument is not used on this branch.
            val source: ImageDecoder.Source = ImageDecoder.createSource(app.contentResolver, uri)
            bitmap = ImageDecoder.decodeBitmap(source)
        }

        return bitmap
    }

    fun bitmapFromUrl(url: Uri): Bitmap {
        val futureTarget: FutureTarget<Bitmap> = GlideApp.with(app)
            .asBitmap()
            .load(url)
            .placeholder(R.drawable.placeholder_avatar)
            .submit()

        // get blocks the calling thread until Glide finishes loading or fails, and rethrows a load
        // failure as an exception.
        return futureTarget.get()
    }

    @Throws(IOException::class)
    fun imageFile(albumDirectoryName: String): File {
        val timeStamp: String = dateFormat.createTimeStamp(Date())
        val imageFileName: String = "IMG_${timeStamp}_"
        // Uses the first of the external files directories; with an empty array dir is null, and
        // File(null, name) then resolves the album name as a relative path.
        val dir = app.getExternalFilesDirs(Environment.DIRECTORY_PICTURES).let {
            if (it.lastIndex >= 0) it[0] else null
        }

        val albumDirectory = File(dir, albumDirectoryName).also {
            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                // mkdirs also returns false when the folder already exists, hence the exists
                // check; failures are only logged, and the file creation below proceeds anyway.
                if (!it.mkdirs()) {
                    if (!it.exists()){
                        logI("PhotoManager.photoAlbumDirectory(): failed to create album directory")
                    }
                }
            } else {
                logI("PhotoManager.photoAlbumDirectory(): external storage is not mounted")
            }
        }

        // createTempFile inserts generated characters between the prefix and ".jpg", and throws
        // IOException if the album folder does not exist.
        return File.createTempFile(imageFileName, ".jpg", albumDirectory)
    }

}
