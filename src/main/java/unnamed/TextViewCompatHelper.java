/*
 * Static helpers that forward straight to the platform TextView methods for break strategy,
 * hyphenation frequency and compound drawable tint. Callers must only use them on platform
 * versions that provide these methods.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.TextView;

public abstract class TextViewCompatHelper {

    public static int getBreakStrategy(TextView view) {
        return view.getBreakStrategy();
    }

    public static ColorStateList getCompoundDrawableTintList(TextView view) {
        return view.getCompoundDrawableTintList();
    }

    public static PorterDuff.Mode getCompoundDrawableTintMode(TextView view) {
        return view.getCompoundDrawableTintMode();
    }

    public static int getHyphenationFrequency(TextView view) {
        return view.getHyphenationFrequency();
    }

    /**
     * breakStrategy and frequency take the platform Layout constants, passed on unchanged.
     */
    public static void setBreakStrategy(TextView view,int breakStrategy) {
        view.setBreakStrategy(breakStrategy);
    }

    public static void setCompoundDrawableTintList(TextView view,ColorStateList tint) {
        view.setCompoundDrawableTintList(tint);
    }

    public static void setCompoundDrawableTintMode(TextView view,PorterDuff.Mode mode) {
        view.setCompoundDrawableTintMode(mode);
    }

    public static void setHyphenationFrequency(TextView view,int frequency) {
        view.setHyphenationFrequency(frequency);
    }
}
