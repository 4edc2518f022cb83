/*
 * Callback that receives a view and its InsetsCompat and returns an InsetsCompat.
 */
package unnamed;

import android.view.View;

public interface OnApplyInsetsListener {
    InsetsCompat onApplyWindowInsets(View v, InsetsCompat insets);
}
