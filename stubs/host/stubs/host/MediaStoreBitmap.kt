// Stand-in: a device's MediaStore.Images.Media.getBitmap. Robolectric's own shadow of it answers every uri with a
// blank 100x100 picture, so a photo read so (the verification selfie's face check) shows nothing of the photo. This
// Robolectric shadow (named in src/test/resources/robolectric.properties) replaces that one and implements nothing, so
// the platform's own getBitmap runs as on a device: it opens the uri through the content resolver and decodes it with
// BitmapFactory, which the host decodes from the file's real pixels.
package stubs.host

import android.provider.MediaStore
import org.robolectric.annotation.Implements

@Implements(MediaStore.Images.Media::class)
class MediaStoreBitmap
