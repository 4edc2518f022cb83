/*
 * Reads a TextView's getHorizontallyScrolling result through TextViewReflection, passing
 * Boolean.FALSE alongside. configureBuilder leaves the builder as is, and subclasses can override
 * either method.
 */
package unnamed;

import android.text.StaticLayout;
import android.widget.TextView;

public class TextViewCompatHelper2 {
    public boolean isHorizontallyScrolling(TextView textView) {
        return (Boolean) TextViewReflection.invokeMethod(textView, "getHorizontallyScrolling", Boolean.FALSE);
    }

    public void configureBuilder(StaticLayout.Builder layoutBuilder, TextView textView) {
    }
}
