/*
 * List adapter whose item count is the size of an internal list; the items and a view cache start
 * empty, and the caller supplies the layout function.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ItemAdapter extends BaseListAdapter {
    public final HashMap viewCache;
    public final ArrayList items;
    public final Function1 itemLayout;
    public final LifecycleOwner host;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public ItemAdapter(LifecycleOwner lifecycleOwner, Function1 mapper) {
        // Only the layout function is null-checked; the lifecycle owner may be null.
        Intrinsics.checkNotNullParameter(mapper, "itemLayout");
        this.host = lifecycleOwner;
        this.itemLayout = mapper;
        this.items = new ArrayList<>();
        this.viewCache = new HashMap<>();
    }
}
