/*
 * Holds the destination file that captured photos are written to.
 */
package com.selbevan.camera

import androidx.compose.runtime.Immutable
import java.io.File

@Immutable
class ImageCaptureProperties(
    val file: File,
)
