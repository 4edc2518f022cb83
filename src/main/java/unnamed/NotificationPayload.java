/*
 * Read-only accessors for a notification's fields, all strings except the admin flag, which is a
 * boxed Boolean.
 */
package unnamed;

public interface NotificationPayload {
    String getSenderId();

    String getType();

    String getText();

    Boolean getAdmin();

    String getDisplayName();

    String getPreview();

    String getStatus();

    String getThumbnail();

    String getLoveKey();

    String getSentDate();

    String getReason();

    String getDays();

    String getMonths();

    String getSound();
}
