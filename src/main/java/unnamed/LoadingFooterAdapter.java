/*
 * List adapter that can append one extra loading row after the data items. The row exists only
 * while loadState is an active LoadingFooterState. getItemCount, getItemViewType and
 * onBindViewHolder all test that same condition, so the last position is treated as the footer.
 * setLoadState sends the matching insert or remove notifications.
 */
package unnamed;

import com.selvevan.zoe.R;

import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class LoadingFooterAdapter extends BoundListAdapter
{
    public FooterState loadState;
    public final Function1 viewTypeSelector;
    public final int loadingLayout = R.layout.item_progress;

    public LoadingFooterAdapter(j84 lifecycleOwner, ModuleDispatcher onCreateViewHolder)
    {
        // onCreateViewHolder goes to the base class and is also kept as viewTypeSelector, so one
        // function serves both roles.
        super(lifecycleOwner, onCreateViewHolder, new ItemComparator(0));
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.viewTypeSelector = onCreateViewHolder;
    }

    public final boolean isLoadingVisible()
    {
        FooterState loadState = this.loadState;
        return loadState != null && loadState instanceof LoadingFooterState && loadState.isActive();
    }

    public final void setLoadState(FooterState newState)
    {
        FooterState loadState = this.loadState;
        // Notifications are sent before loadState changes, so getItemCount still reflects the old
        // state: with 10 data items, hiding an active footer removes position 10, and showing one
        // from an inactive state inserts at 10.
        if (loadState != null && loadState instanceof LoadingFooterState && loadState.isActive())
        {
            notifyItemRemoved(getItemCount() - 1);
        }
        if (newState != null && newState instanceof LoadingFooterState && newState.isActive())
        {
            notifyItemInserted(getItemCount());
        }
        this.loadState = newState;
    }

    @Override
    public final int getItemViewType(int i)
    {
        int viewType = 0;
        if (isLoadingVisible() && i == getItemCount() - 1)
        {
            // The layout resource id itself serves as the footer's view type.
            viewType = this.loadingLayout;
        }
        else
        {
            Object item = getItem(i);
            if (item == null)
            {
                // A null data item is rejected rather than passed to the selector.
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            viewType = ((Number) viewTypeSelector.invoke(item)).intValue();
        }
        return viewType;
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.h holder, int i)
    {
        BindingViewHolder binding = (BindingViewHolder) holder;
        Intrinsics.checkNotNullParameter(binding, "holder");
        // While the footer is visible nothing is bound at the footer's position.
        if (!isLoadingVisible() || i != getItemCount() - 1)
        {
            // The item is bound at variable id 5, then each extraBindings entry is bound with its
            // key as the variable id.
            Object item = getItem(i);
            androidx.databinding.a x = binding.binding;
            x.t(5, item);
            for (Map.Entry entry : (Set<Map.Entry>) extraBindings.entrySet())
            {
                x.t(((Number) entry.getKey()).intValue(), entry.getValue());
            }
            x.h();
        }
    }

    @Override
    public final int getItemCount()
    {
        return super.getItemCount() + (isLoadingVisible() ? 1 : 0);
    }
}
