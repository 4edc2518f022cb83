/*
 * Declares private sticker key constants and a lookup that resolves a key string to a
 * StickerMessageTypeEnum entry.
 */
package com.selvevan.zoe.model.enums

private const val KEY_STICKER_BLUE_1 = "sticker_blue_1"
private const val KEY_STICKER_BLUE_2 = "sticker_blue_2"
private const val KEY_STICKER_BLUE_3 = "sticker_blue_3"
private const val KEY_STICKER_BLUE_4 = "sticker_blue_4"
private const val KEY_STICKER_BLUE_5 = "sticker_blue_5"
private const val KEY_STICKER_BLUE_6 = "sticker_blue_6"
private const val KEY_STICKER_ORANGE_1 = "sticker_orange_1"
private const val KEY_STICKER_ORANGE_2 = "sticker_orange_2"
private const val KEY_STICKER_ORANGE_3 = "sticker_orange_3"
private const val KEY_STICKER_ORANGE_4 = "sticker_orange_4"
private const val KEY_STICKER_ORANGE_5 = "sticker_orange_5"
private const val KEY_STICKER_ORANGE_6 = "sticker_orange_6"

/**
 * Exact, case-sensitive match on each entry's key; unlike the other lookups here, first throws
 * NoSuchElementException when nothing matches instead of returning null or a default.
 */
fun getMessageType(key: String): StickerMessageTypeEnum = StickerMessageTypeEnum.values().first { it.key == key }
