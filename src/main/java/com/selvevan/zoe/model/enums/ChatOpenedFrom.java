/*
 * Eight constants naming the places a chat can be opened from.
 */
package com.selvevan.zoe.model.enums;

public enum ChatOpenedFrom {
    CONVERSATIONS,
    DEEP_LINK,
    LOVE_KEY,
    MATCH,
    NOTIFICATION,
    UPLOAD_PHOTO,
    UPLOAD_VIDEO,
    UPLOAD_VOICE
}
