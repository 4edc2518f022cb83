// Stand-in: a device's lseek on this host. Robolectric's own shadow of Os only notes the offset and leaves the file
// where it was, so a picture that an image loader has peeked at through its file descriptor (a picked photo's
// content:// uri, which Coil hands to ImageDecoder) is read from where the peek stopped, and fails to decode. This
// Robolectric shadow (named in src/test/resources/robolectric.properties) moves the file's offset, as a device does.
package stubs.host

import android.system.ErrnoException
import android.system.Os
import android.system.OsConstants
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.IOException
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(Os::class)
class FileSeek {
    companion object {
        @JvmStatic @Implementation fun lseek(fd: FileDescriptor, offset: Long, whence: Int): Long {
            // The channel shares the descriptor and its offset; it is not closed, so the descriptor stays open.
            val channel = FileInputStream(fd).channel
            return try {
                channel.position(when (whence) {
                    OsConstants.SEEK_SET -> offset
                    OsConstants.SEEK_CUR -> channel.position() + offset
                    else -> channel.size() + offset
                }).position()
            } catch (e: IOException) {
                throw ErrnoException("lseek", OsConstants.ESPIPE)
            }
        }
    }
}
