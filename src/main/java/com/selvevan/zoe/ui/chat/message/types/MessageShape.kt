/*
 * Defines the shared corner shapes for chat bubbles. Each bubble has one small 4dp corner at the
 * bottom: the end side for the user's own messages and the start side for others.
 */
package com.selvevan.zoe.ui.chat.message.types

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

val MyMessageShape = RoundedCornerShape(
    topStart = 16.dp,
    topEnd = 16.dp,
    bottomEnd = 4.dp,
    bottomStart = 16.dp
)

val OtherMessageShape = RoundedCornerShape(
    topStart = 16.dp,
    topEnd = 16.dp,
    bottomEnd = 16.dp,
    bottomStart = 4.dp
)

/**
 * Unset top corners default to zero, so the top of the last chatbot answer row stays square.
 */
val ChatBotBottomAnswerShape = RoundedCornerShape(
    bottomEnd = 16.dp,
    bottomStart = 4.dp,
)

/**
 * Only the top corners are rounded; the bottom corners stay square.
 */
val PromoQuestionShape = RoundedCornerShape(
    topStart = 16.dp,
    topEnd = 16.dp
)
