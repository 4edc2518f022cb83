// Stand-in: a device's ImageDecoder reading a picture file. On SDK 35 ImageDecoder opens a file or a content:// uri by its
// file descriptor through the native nCreate(FileDescriptor, long length, boolean preferAnimation, Source), which
// Robolectric's legacy-graphics ShadowImageDecoder lacks (it has only the older file descriptor forms, unimplemented),
// so decoding a photo's file fails on the host. This Robolectric shadow (named in
// src/test/resources/robolectric.properties) reads the picture's bytes from the descriptor, from its offset up to the
// given length (or its end), as the native decoder does, and decodes them as the legacy shadow decodes a byte array. In
// native graphics mode its picker keeps Robolectric's ShadowNativeImageDecoder, which has that form.
package stubs.host

import android.graphics.ImageDecoder
import android.os.Build
import java.io.FileDescriptor
import java.io.FileInputStream
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.GraphicsShadowPicker
import org.robolectric.shadows.ShadowImageDecoder
import org.robolectric.shadows.ShadowNativeImageDecoder

@Implements(value = ImageDecoder::class, isInAndroidSdk = false, minSdk = Build.VERSION_CODES.P, shadowPicker = ImageDecoderHost.Picker::class)
class ImageDecoderHost : ShadowImageDecoder() {
    class Picker : GraphicsShadowPicker<Any>(ImageDecoderHost::class.java, ShadowNativeImageDecoder::class.java)

    companion object {
        @JvmStatic @Implementation fun nCreate(fd: FileDescriptor, length: Long, preferAnimation: Boolean, source: ImageDecoder.Source): ImageDecoder {
            // The stream shares the descriptor and is not closed, so the descriptor stays its owner's to close.
            val stream = FileInputStream(fd)
            val bytes = if (length < 0) stream.readBytes() else stream.readNBytes(length.toInt())
            return ImageDecoder_nCreateByteArray(bytes, 0, bytes.size, source)
        }
    }
}
