/*
 * Analytics event with the fixed name swiping_free_chat_dialog_dismiss, exposed as one shared
 * INSTANCE.
 */
package unnamed;

public final class SwipingFreeChatDialogDismiss extends AnalyticsEventBase {
    public static final SwipingFreeChatDialogDismiss INSTANCE = new SwipingFreeChatDialogDismiss();

    public SwipingFreeChatDialogDismiss() {
        super("swiping_free_chat_dialog_dismiss");
    }
}
