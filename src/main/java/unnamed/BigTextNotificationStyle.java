/*
 * A notification style that shows a long text body. It applies the text to the wrapped builder
 * and, below API 21, also copies it into the compat extras bundle.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;

public final class BigTextNotificationStyle extends NotificationStyle {
    public CharSequence bigText;

    @Override
    public final void addCompatExtras(Bundle bundle) {
        super.addCompatExtras(bundle);
        // The text is stored in extras under the platform big-text key only when SDK_INT is below
        // 21.
        if (Build.VERSION.SDK_INT < 21) {
            bundle.putCharSequence("android.bigText", this.bigText);
        }
    }

    @Override
    public final void setBuilder(NotificationBuilder notificationBuilder) {
        int i = Build.VERSION.SDK_INT;
        // Creates a big-text style on the wrapped builder, sets its big content title to null,
        // then applies the stored text.
        BigTextStyleCompat.applyBigText(BigTextStyleCompat.setBigContentTitle(BigTextStyleCompat.createBigTextStyle(notificationBuilder.builder), null), this.bigText);
    }

    @Override
    public final String getTemplateName() {
        return "androidx.core.app.NotificationCompat$BigTextStyle";
    }
}
