/*
 * Describes a dialog's header image as a UiImage plus a size in Dp. NoImage and FillWidth both
 * carry 0.dp, while the SizedImage subclasses fix the size at 80.dp or 100.dp.
 */
package com.selvevan.common.ui.compose.dialog

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.selbevan.core.model.UiImage

sealed class DialogImage(
    val size: Dp,
    val content: UiImage,
) {
    /**
     * Holds a network image with a null source instead of leaving content null.
     */
    data object NoImage : DialogImage(
        size = 0.dp,
        content = UiImage.NetworkImage(null),
    )

    class FillWidth(
        image: UiImage,
    ) : DialogImage(
        size = 0.dp,
        content = image,
    )

    sealed class SizedImage(
        size: Dp,
        content: UiImage,
    ) : DialogImage(
        size = size,
        content = content,
    ) {
        class Small(
            image: UiImage,
        ) : SizedImage(80.dp, image)

        class Large(
            image: UiImage,
        ) : SizedImage(100.dp, image)
    }
}
