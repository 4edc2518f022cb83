/*
 * Singleton analytics event logged under a fixed name when the premium stickers entry in chat
 * detail is tapped.
 */
package unnamed;

public final class ChatStickersPremiumTapEvent extends AnalyticsEventBase {
    public static final ChatStickersPremiumTapEvent instance = new ChatStickersPremiumTapEvent();

    public ChatStickersPremiumTapEvent() {
        super("chat_detail_stickers_premium_tap");
    }
}
