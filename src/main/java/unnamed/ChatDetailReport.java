/*
 * Defines the analytics event named chat_detail_report, shared as one static instance.
 */
package unnamed;

public final class ChatDetailReport extends AnalyticsEventBase
{
    public static final ChatDetailReport INSTANCE;
    
    static {
        INSTANCE = new ChatDetailReport();
    }
    
    public ChatDetailReport() {
        super("chat_detail_report");
    }
}
