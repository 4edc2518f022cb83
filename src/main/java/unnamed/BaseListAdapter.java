/*
 * Abstract base that only passes its list to the ListHolder constructor.
 */
package unnamed;

import java.util.List;

public abstract class BaseListAdapter extends ListHolder {
    public BaseListAdapter(List keyframes) {
        super(keyframes);
    }
}
