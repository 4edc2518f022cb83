/*
 * Reads colors from the current theme: a color state list or a single color for an attribute, plus
 * a disabled color taken either from the state list or from the plain color scaled by the theme's
 * disabled alpha. It also logs an error when a context's theme lacks an expected AppCompat
 * attribute. The two single-attribute lookups share the static singleAttrHolder array, and each
 * call overwrites it before use.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources.Theme;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

public abstract class ThemeUtils {
    /**
     * A negative attribute ID in a state set matches when that state is absent, so this set means
     * "not enabled".
     */
    public static final int[] disabledStateSet = {-android.R.attr.state_enabled};
    public static final int[] focusedStateSet = {android.R.attr.state_focused};
    public static final int[] pressedStateSet = {android.R.attr.state_pressed};
    public static final int[] checkedStateSet = {android.R.attr.state_checked};
    public static final int[] emptyStateSet = new int[0];
    public static final int[] singleAttrHolder = new int[1];
    /**
     * Holds one TypedValue per thread for getDisabledThemeEnabledColor, created the first time
     * each thread needs it.
     */
    public static final ThreadLocal tlTypedValue = new ThreadLocal();

    public static void checkAppCompatTheme(View view, Context context) {
        Class<?> cls;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(ThemeAttrs.APPCOMPAT);
        try {
            // Checks index 117 of the APPCOMPAT attribute array. A missing value only logs an
            // error; nothing is thrown.
            if (!obtainStyledAttributes.hasValue(117)) {
                cls = view.getClass();
                Log.e("ThemeUtils", "View " + cls + " is an AppCompat widget that can only be used with a Theme.AppCompat theme (or descendant).");
            }
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    public static int getDisabledThemeEnabledColor(int i, Context context) {
        Theme theme;
        ColorStateList themeAttrColorStateList = getThemeAttrColorStateList(i, context);
        // A stateful list supplies its own color for the disabled state and falls back to its
        // default color when no state matches.
        if (themeAttrColorStateList != null && themeAttrColorStateList.isStateful()) {
            return themeAttrColorStateList.getColorForState(disabledStateSet, themeAttrColorStateList.getDefaultColor());
        }
        ThreadLocal threadLocal = tlTypedValue;
        TypedValue typedValue = (TypedValue) threadLocal.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            threadLocal.set(typedValue);
        }
        theme = context.getTheme();
        // Otherwise the plain color's alpha is scaled by the theme's disabledAlpha. Example: alpha
        // 255 with disabledAlpha 0.5 gives Math.round(127.5) = 128.
        theme.resolveAttribute(android.R.attr.disabledAlpha, typedValue, true);
        float alpha = typedValue.getFloat();
        int color = getThemeAttrColor(i, context);
        return ColorUtil.withAlpha(color, Math.round(Color.alpha(color) * alpha));
    }

    public static int getThemeAttrColor(int i, Context context) {
        int[] iArr = singleAttrHolder;
        iArr[0] = i;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes((AttributeSet) null, iArr);
        try {
            // Returns 0, which is fully transparent black, when the attribute holds no color.
            return obtainStyledAttributes.getColor(0, 0);
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    public static ColorStateList getThemeAttrColorStateList(int i, Context context) {
        int resourceId;
        ColorStateList colorStateList;
        int[] iArr = singleAttrHolder;
        iArr[0] = i;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes((AttributeSet) null, iArr);
        try {
            // Prefers loading the referenced resource through ColorStateListLoader. If the
            // attribute is missing, has no resource ID, or that load returns null, it falls back
            // to the TypedArray's own getColorStateList, which can itself return null.
            if (obtainStyledAttributes.hasValue(0) && (resourceId = obtainStyledAttributes.getResourceId(0, 0)) != 0) {
                colorStateList = ColorStateListLoader.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
            return obtainStyledAttributes.getColorStateList(0);
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    public static void rebase(final Theme theme) {
        theme.rebase();
    }
}
