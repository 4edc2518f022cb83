/*
 * Shows a prompt asking the user to upload a face photo, built on ZoeDialog with a placeholder
 * avatar header, a title and a subtitle whose parts are made bold. The primary button calls
 * onUploadPhoto, and the secondary button calls onDismiss, the same callback used when the dialog
 * is dismissed.
 */
package com.selvevan.common.ui.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.compose.extentions.withBoldParts
import com.selvevan.common.ui.resources.R

@Composable
fun FacePicDialog(
    onUploadPhoto: () -> Unit,
    onDismiss: () -> Unit,
    onDialogShown: () -> Unit,
) {
    // Keyed on Unit, so onDialogShown runs once when the dialog enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        onDialogShown()
    }
    val primaryButton =
        DialogButton(
            text = UiText.ResourceText(R.string.face_upload_button_primary),
            action = onUploadPhoto,
        )
    val secondaryButton =
        DialogButton(
            text = UiText.ResourceText(R.string.face_upload_button_secondary),
            action = onDismiss,
        )
    ZoeDialog(
        title = UiText.ResourceText(R.string.face_upload_title),
        headerImage = UiImage.ResourceImage(R.drawable.im_placeholder_avatar),
        onDismiss = onDismiss,
        primaryButton = primaryButton,
        secondaryButton = secondaryButton,
        subtitle = stringResource(R.string.face_upload_description).withBoldParts(),
    )
}
