/*
 * Draws the chat input's row of buttons, and each button reports a ChatInputType to
 * onInputTypeChange when tapped. The camera button always shows. The others show only when
 * hideMediaInputs is false, and the verification button also needs
 * verificationInputState.isEnabled. The verification button uses the state's isActive, isPulsing
 * and isTooltipVisible flags to pick its tint, play a looping pulse animation behind it and show a
 * tooltip that can be dismissed.
 */
package com.selvevan.zoe.ui.chat.input

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.selvevan.common.ui.compose.tooltip.Tooltip
import com.selvevan.common.ui.compose.tooltip.TooltipType
import com.selvevan.common.ui.resources.R
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

@Composable
fun ChatInputSelector(
    onInputTypeChange: (ChatInputType) -> Unit,
    hideMediaInputs: Boolean,
    verificationInputState: VerificationInputState,
    onTooltipDismiss: (TooltipType) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Camera sits outside the hideMediaInputs check, so it is the only button left when media
        // inputs are hidden.
        ChatInputItem(onClick = { onInputTypeChange(ChatInputType.CAMERA) }, icon = R.drawable.ic_chat_camera, contentDescription = null)
        if (!hideMediaInputs) {
            ChatInputItem(onClick = { onInputTypeChange(ChatInputType.GIF) }, icon = R.drawable.ic_chat_gif, contentDescription = null)
            ChatInputItem(onClick = { onInputTypeChange(ChatInputType.AUDIO) }, icon = R.drawable.ic_chat_microphone, contentDescription = null)
            ChatInputItem(onClick = { onInputTypeChange(ChatInputType.STICKER) }, icon = R.drawable.ic_chat_sticker, contentDescription = null)
            ChatInputItem(onClick = { onInputTypeChange(ChatInputType.OPEN) }, icon = R.drawable.ic_chat_pin, contentDescription = null)
            // Verification is nested inside the media branch, so hiding media inputs also hides
            // it, even when isEnabled is true.
            if (verificationInputState.isEnabled) {
                ChatVerificationInputItem(
                    state = verificationInputState,
                    onTooltipDismiss = onTooltipDismiss,
                    onClick = { onInputTypeChange(ChatInputType.VERIFICATION) }
                )
            }
        }
    }
}

@Composable
private fun ChatInputItem(onClick: () -> Unit, @DrawableRes icon: Int, contentDescription: String?) {
    // Every caller in this row passes null for contentDescription, so these icons have no
    // accessibility label.
    IconButton(onClick = onClick) {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = contentDescription,
            tint = MaterialTheme.colors.onSurface
        )
    }
}

@Composable
private fun ChatVerificationInputItem(
    state: VerificationInputState,
    onTooltipDismiss: (TooltipType) -> Unit,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val context = LocalContext.current
    // When the state is active, both the icon and its circular border use the primary color;
    // otherwise both use onSurface.
    val tint = if (state.isActive) MaterialTheme.colors.primary else MaterialTheme.colors.onSurface
    // Box children draw in order, so the pulse animation sits underneath the button and the
    // tooltip sits on top of both.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        if (state.isPulsing) {
            // The factory runs only when the view is created, so the animation is set up and
            // started once; it is removed when isPulsing becomes false.
            AndroidView(
                factory = {
                    LottieAnimationView(context).apply {
                        setAnimation(R.raw.pulse_free_user)
                        repeatCount = LottieDrawable.INFINITE
                        playAnimation()
                    }
                },
                modifier = Modifier.size(48.dp)
            )
        }
        IconButton(
            onClick = onClick
        ) {
            // Border, clip and the surface background turn the 20dp glyph into a round badge
            // outlined in the tint color.
            Icon(
                painter = painterResource(id = R.drawable.ic_chat_verification),
                contentDescription = stringResource(id = R.string.verification),
                modifier = Modifier
                    .size(20.dp)
                    .border(1.dp, tint, CircleShape)
                    .clip(CircleShape)
                    .background(MaterialTheme.colors.surface),
                tint = tint
            )
        }
        // Only isTooltipVisible controls the tooltip here, so it stays visible until the caller
        // reacts to onDismiss and clears that flag.
        if (state.isTooltipVisible) {
            Tooltip(tooltip = TooltipType.ChatVerification, onDismiss = onTooltipDismiss)
        }
    }
}
