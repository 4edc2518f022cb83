/*
 * Static pass-throughs to AbsListView's isSelectedChildViewEnabled and
 * setSelectedChildViewEnabled.
 */
package unnamed;

import android.widget.AbsListView;

public abstract class ListViewSelectionCompat {

	public static boolean getSelectedChildViewEnabled(AbsListView absListView) {
		return absListView.isSelectedChildViewEnabled();
	}

	public static void setSelectedChildViewEnabled(AbsListView absListView, boolean enabled) {
		absListView.setSelectedChildViewEnabled(enabled);
	}
}
