/*
 * Shared singleton analytics event that carries the fixed name "chat_verification_finalised";
 * INSTANCE is the one copy.
 */
package unnamed;

public final class ChatVerificationFinalisedEvent extends AnalyticsEventBase
{
    public static final ChatVerificationFinalisedEvent INSTANCE;

    public ChatVerificationFinalisedEvent() {
        super("chat_verification_finalised");
    }

    static {
        INSTANCE = new ChatVerificationFinalisedEvent();
    }
}
