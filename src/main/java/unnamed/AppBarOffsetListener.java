/*
 * Single-method callback taking an AppBarLayout together with an integer offset value.
 */
package unnamed;

import com.google.android.material.appbar.AppBarLayout;

public interface AppBarOffsetListener {
    void onOffsetChanged(AppBarLayout appBarLayout, int i);
}
