package unnamed;

import android.content.res.Resources;

public abstract class ThemeUtils
{
    /**
     * Theme.rebase exists only from API level 29, so callers must check the version first.
     */
    public static void rebase(final Resources.Theme theme) {
        theme.rebase();
    }
}
