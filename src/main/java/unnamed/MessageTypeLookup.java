/*
 * Maps a string key to the MessageType whose getKey value equals it, scanning the values in
 * declaration order and failing when no value matches.
 */
package unnamed;

import java.util.NoSuchElementException;

public abstract class MessageTypeLookup {
    private static final String KEY_STICKER_ORANGE_1 = "sticker_orange_1";
    private static final String KEY_STICKER_ORANGE_2 = "sticker_orange_2";
    private static final String KEY_STICKER_ORANGE_3 = "sticker_orange_3";
    private static final String KEY_STICKER_ORANGE_4 = "sticker_orange_4";
    private static final String KEY_STICKER_ORANGE_5 = "sticker_orange_5";
    private static final String KEY_STICKER_ORANGE_6 = "sticker_orange_6";
    private static final String KEY_STICKER_BLUE_1 = "sticker_blue_1";
    private static final String KEY_STICKER_BLUE_2 = "sticker_blue_2";
    private static final String KEY_STICKER_BLUE_3 = "sticker_blue_3";
    private static final String KEY_STICKER_BLUE_4 = "sticker_blue_4";
    private static final String KEY_STICKER_BLUE_5 = "sticker_blue_5";
    private static final String KEY_STICKER_BLUE_6 = "sticker_blue_6";

    public static final MessageType getMessageType(final String key) {
        // The key is checked before any value is compared.
        AccountScreens.checkNotNullParameter(key, "key");
        // Linear scan; if two values share a key, the first one wins.
        for (final MessageType type : MessageType.values()) {
            if (AccountScreens.areEqual(type.getKey(), key)) {
                return type;
            }
        }
        // An unknown key ends in NoSuchElementException rather than a null result.
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }
}
