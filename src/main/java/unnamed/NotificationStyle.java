/*
 * Serves as the base for notification styles: subclasses attach to a builder and give a template
 * name, and addCompatExtras stores that name under the compat template key, skipping it when the
 * name is null.
 */
package unnamed;

import android.os.Bundle;

public abstract class NotificationStyle {
    public CompatBuilder builder;

    public abstract void setBuilder(NotificationBuilder notificationBuilderV12);

    public abstract String getTemplateName();

    public void addCompatExtras(Bundle bundle) {
        String templateName = getTemplateName();
        if (templateName != null) {
            bundle.putString("androidx.core.app.extra.COMPAT_TEMPLATE", templateName);
        }
    }
}
