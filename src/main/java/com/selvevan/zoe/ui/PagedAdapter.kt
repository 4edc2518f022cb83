/*
 * Binds paged list items to data-bound layouts. getItemViewType returns a layout resource id for
 * each item, onCreateViewHolder inflates that id as a binding, and onBindViewHolder sets the item
 * and any shared extras on it. Change detection between lists comes from the supplied DiffUtil
 * callback.
 */
package com.selvevan.zoe.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.selvevan.zoe.BR

open class PagedAdapter<T : Any>(
        val lifecycleOwner: LifecycleOwner,
        @LayoutRes val itemLayoutIdProvider: (T) -> Int,
        diffCallback: DiffUtil.ItemCallback<T>)
    : PagedListAdapter<T, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Single-layout form: every item maps to itemLayoutId, and the diff callback defaults to
     * defaultComparatorCallback().
     */
    constructor(lifecycleOwner: LifecycleOwner,
                @LayoutRes itemLayoutId: Int,
                diffCallback: DiffUtil.ItemCallback<T> = defaultComparatorCallback())
            : this(lifecycleOwner, { itemLayoutId }, diffCallback)

    /**
     * Binding variable ids mapped to values that are set on every row at each bind; a change
     * reaches a row only when it is next bound.
     */
    val extras: HashMap<Int, Any> = HashMap()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        // viewType is the layout id from getItemViewType, so it can be inflated directly.
        val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, viewType, parent, false)
        binding.lifecycleOwner = lifecycleOwner
        return DataBoundViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as DataBoundViewHolder
        onBindViewHolder(holder, position)
    }

    override fun getItemViewType(position: Int): Int {
        // A null item, such as an unloaded paging placeholder, makes this throw.
        return itemLayoutIdProvider.invoke(requireNotNull(getItem(position)))
    }

    open fun onBindViewHolder(holder: DataBoundViewHolder, position: Int) {
        val binding = holder.binding
        binding.setVariable(BR.item, getItem(position))
        extras.forEach {
            binding.setVariable(it.key, it.value)
        }
        // Applies the bindings now rather than on the next frame, so the row shows its new item
        // before it is laid out.
        holder.binding.executePendingBindings()
    }

}
