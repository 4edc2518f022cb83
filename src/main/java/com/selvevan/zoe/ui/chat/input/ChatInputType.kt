package com.selvevan.zoe.ui.chat.input

/**
 * The input the user picked under the text field. The activity dispatches on the ordinal: NONE does
 * nothing, CAMERA asks for a photo or video source, GIF and STICKER open their sheets, AUDIO
 * starts a voice recording, OPEN opens the location picker and VERIFICATION asks the other user to
 * verify.
 */
enum class ChatInputType {
    NONE,
    CAMERA,
    GIF,
    AUDIO,
    STICKER,
    OPEN,
    VERIFICATION,
}
