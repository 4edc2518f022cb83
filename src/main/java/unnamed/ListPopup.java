/*
 * Contract for a popup showing a ListAdapter's items, covering dismissal, title, background, size
 * and offsets, and reporting its showing state, content width and selection.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface ListPopup {

	 void dismiss();

	  void setTitle(CharSequence title);

	  Drawable getBackground();

	  CharSequence getTitle();

	  int getContentWidth();

	  int getSelectedPosition();

	  void setWidth(int width);

	  void setDimensions(int width, int height);

	  void setHorizontalOffset(int offset);

	  boolean isShowing();

	  void setVerticalOffset(int offset);

	  void setAdapter(ListAdapter adapter);

	  void setBackground(Drawable background);

}
