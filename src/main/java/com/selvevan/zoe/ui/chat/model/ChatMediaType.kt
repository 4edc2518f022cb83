package com.selvevan.zoe.ui.chat.model

/** What a chat upload carries: the upload bubble shows a photo or video thumbnail, or a line for a voice message. */
enum class ChatMediaType { Photo, Video, Audio }
