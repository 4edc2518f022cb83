/*
 * Lists four chat input kinds: text, GIPHY, voice and stickers.
 */
package com.selvevan.zoe.model.enums;

public enum ChatInputType {
    TEXT,
    GIPHY,
    VOICE,
    STICKERS
}
