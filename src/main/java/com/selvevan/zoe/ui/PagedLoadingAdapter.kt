/*
 * Adds a trailing progress row to the paged adapter while the network state is a consecutive
 * Loading. The networkState setter tells RecyclerView when that row is removed or inserted. While
 * isLoadingPage() holds, item count, view type and binding all treat the last position as the
 * progress row.
 */
package com.selvevan.zoe.ui

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.selvevan.zoe.R
import com.selvevan.zoe.model.PagedState

class PagedLoadingAdapter<T : Any>(
        lifecycleOwner: LifecycleOwner,
        itemLayoutIdProvider: (T) -> Int,
        diffCallback: DiffUtil.ItemCallback<T>) : PagedAdapter<T>(lifecycleOwner, itemLayoutIdProvider, diffCallback) {

    /**
     * Used as the progress row's view type, so onCreateViewHolder inflates it like any item
     * layout.
     */
    private val progress: Int = R.layout.item_progress

    var networkState: PagedState? = null
        set(networkState) {
            // Both notifications run before field is updated, so itemCount still reflects the
            // previous state. With the old row present, itemCount - 1 is its position; without it,
            // itemCount is where the new row goes.
            val previousState = field
            val hadExtraRow = previousState != null && previousState is PagedState.Loading && previousState.consecutive
            val hasExtraRow = networkState != null && networkState is PagedState.Loading && networkState.consecutive
            if (hadExtraRow) {
                notifyItemRemoved(itemCount - 1)
            }
            if (hasExtraRow) {
                notifyItemInserted(itemCount)
            }
            field = networkState
        }

    /**
     * Returns this so that several extras can be chained.
     */
    fun bindExtra(bindingVariableId: Int, extra: Any): PagedLoadingAdapter<T> {
        extras[bindingVariableId] = extra
        return this
    }

    override fun getItemViewType(position: Int): Int {
        if (isLoadingPage() && position == itemCount - 1) {
            return progress
        }
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as DataBoundViewHolder
        // the trailing progress row has no item to bind
        if (isLoadingPage() && position == itemCount - 1) {
            return
        }
        super.onBindViewHolder(holder, position)
    }

    override fun onBindViewHolder(holder: DataBoundViewHolder, position: Int) {
        // PagedAdapter's binding path dispatches to this overload, so the guard also covers calls
        // that bypass the override above.
        if (isLoadingPage() && position == itemCount - 1) {
            return
        }
        super.onBindViewHolder(holder, position)
    }

    fun isLoadingPage(): Boolean {
        // Copied to a local so the smart cast to PagedState.Loading applies, which a mutable
        // property would not allow.
        val networkState = networkState
        return networkState != null && networkState is PagedState.Loading && networkState.consecutive
    }

    override fun getItemCount(): Int {
        // For example, 20 loaded items while loading gives 21, and position 20 is the progress
        // row.
        return super.getItemCount() + if (isLoadingPage()) 1 else 0
    }

}
