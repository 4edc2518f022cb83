/*
 * Maps each sticker key string to its drawable resource, with six blue and six orange stickers.
 */
package com.selvevan.zoe.model.enums;

import com.selvevan.zoe.R;

public enum StickerMessageTypeEnum {
    /**
     * Keys use an unpadded number while drawables use two digits, so sticker_blue_1 pairs with
     * sticker_blue_01; keep both forms when adding a sticker.
     */
    STICKER_BLUE_1("sticker_blue_1", R.drawable.sticker_blue_01),
    STICKER_BLUE_2("sticker_blue_2", R.drawable.sticker_blue_02),
    STICKER_BLUE_3("sticker_blue_3", R.drawable.sticker_blue_03),
    STICKER_BLUE_4("sticker_blue_4", R.drawable.sticker_blue_04),
    STICKER_BLUE_5("sticker_blue_5", R.drawable.sticker_blue_05),
    STICKER_BLUE_6("sticker_blue_6", R.drawable.sticker_blue_06),
    STICKER_ORANGE_1("sticker_orange_1", R.drawable.sticker_orange_01),
    STICKER_ORANGE_2("sticker_orange_2", R.drawable.sticker_orange_02),
    STICKER_ORANGE_3("sticker_orange_3", R.drawable.sticker_orange_03),
    STICKER_ORANGE_4("sticker_orange_4", R.drawable.sticker_orange_04),
    STICKER_ORANGE_5("sticker_orange_5", R.drawable.sticker_orange_05),
    STICKER_ORANGE_6("sticker_orange_6", R.drawable.sticker_orange_06);

    /**
     * key is the sticker's string form; resId is the drawable shown for it.
     */
    private final String key;
    private final int resId;

    StickerMessageTypeEnum(String key, int resId) {
        this.key = key;
        this.resId = resId;
    }

    public final String getKey() {
        return key;
    }

    public final int getResId() {
        return resId;
    }
}
