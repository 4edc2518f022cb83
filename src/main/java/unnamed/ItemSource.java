/*
 * Indexed item provider: a caller reads getCount, then fetches items, their keys and the headers
 * by index, and binds an item through a Composer.
 */
package unnamed;

import java.util.Map;

public interface ItemSource {

    Object getItem(int itemIndex);

    Object getItemKey(int itemIndex);

    void bindItem(int index, Composer composer, int changed);

    Map getHeaders();

    int getCount();
}
