/*
 * Holds three composable lambdas, each built once as an object property, that fill a bottom dialog
 * with fixed text, a small image and a button. The surface lambda wraps the content lambda, which
 * passes the button lambda as its action slot.
 */
package com.selvevan.common.ui.compose.dialog

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.compose.button.ZoeButton
import com.selvevan.common.ui.resources.R

@Suppress("ClassName")
internal object ComposableSingletonsBottomDialogContentKt {

    internal val dialogSurfaceLambda: @Composable () -> Unit = {
        Surface(content = dialogContentLambda)
    }

    /**
     * The number 5 is the string resource's format argument; uploadPhotoButtonLambda is read only
     * when this lambda runs, after the object is initialised.
     */
    internal val dialogContentLambda: @Composable () -> Unit = {
        BottomDialogContent(
            title = stringResource(R.string.power_message),
            description = stringResource(R.string.power_message_renews_in_weekly, 5),
            image = DialogImage.SizedImage.Small(UiImage.ResourceImage(R.drawable.ic_power_message)),
            actionContent = uploadPhotoButtonLambda
        )
    }

    /**
     * The 24 dp spacer comes before the button, whose click handler is empty.
     */
    internal val uploadPhotoButtonLambda: @Composable () -> Unit = {
        Spacer(Modifier.height(24.dp))

        ZoeButton(text = UiText.ResourceText(R.string.upload_profile_photo)) { }
    }

}
