/*
 * Opens the chat with a notification's sender when given a navigator, after recording an analytics
 * event. Type 0 records ChatNotificationEvent and any other type records MessageNotificationEvent;
 * apart from that, both paths are the same.
 */
package unnamed;

public final class SenderNavigationHandler extends LambdaBase implements Mapper {
    public final int type;
    public final NotificationPayload chat;
    public final Analytics analytics;

    public SenderNavigationHandler(final NotificationPayload chat, final Analytics analytics, final int n) {
        super(1);
        this.type = n;
        this.chat = chat;
        this.analytics = analytics;
    }

    public final void invoke(final ActivityNavigator activityNavigator) {
        switch (this.type) {
            default: {
                AccountScreens.checkNotNullParameter(activityNavigator, "navigator");
                final String senderId = this.chat.getSenderId();
                // With no sender id, nothing is tracked and no chat opens.
                if (senderId != null) {
                    // The sender id must be a decimal long; any other text makes Long.parseLong
                    // throw NumberFormatException before anything is tracked.
                    final long long1 = Long.parseLong(senderId);
                    this.analytics.track(MessageNotificationEvent.INSTANCE);
                    ((Navigator2)activityNavigator).openChatById(long1);
                }
                return;
            }
            case 0: {
                AccountScreens.checkNotNullParameter(activityNavigator, "navigator");
                final String senderId2 = this.chat.getSenderId();
                if (senderId2 != null) {
                    final long long2 = Long.parseLong(senderId2);
                    this.analytics.track(ChatNotificationEvent.INSTANCE);
                    ((Navigator2)activityNavigator).openChatById(long2);
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(final Object o) {
        // The argument must be an ActivityNavigator, or the cast fails.
        final ActivityNavigator activityNavigator = (ActivityNavigator)o;
        switch (this.type) {
            default: {
                this.invoke(activityNavigator);
                return UnitResult.INSTANCE;
            }
            case 0: {
                this.invoke(activityNavigator);
                return UnitResult.INSTANCE;
            }
        }
    }
}
