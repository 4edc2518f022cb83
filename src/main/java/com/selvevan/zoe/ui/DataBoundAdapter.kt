/*
 * Turns a list of items into rows of data-bound layouts for a RecyclerView. getItemViewType asks
 * the layout provider for each item's layout id, onCreateViewHolder inflates that id as the view
 * type, and onBindViewHolder sets the item and then every registered extra on the binding. Extras
 * are shared by all rows, so a row bound earlier only sees a new extra when it is bound again.
 */
package com.selvevan.zoe.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selvevan.zoe.BR

/**
 * List adapter whose rows are data-bound layouts: the view type is the row's layout id, the item goes to the
 * binding variable [itemBindingVariableId], and each extra to its own variable, as in [PagedAdapter].
 */
open class DataBoundAdapter<T : Any>(
        val lifecycleOwner: LifecycleOwner,
        @LayoutRes val itemLayoutIdProvider: (T) -> Int,
        val itemBindingVariableId: Int,
        diffCallback: DiffUtil.ItemCallback<T>)
    : ListAdapter<T, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * The provider picks one layout per item, and the item is bound to BR.item.
     */
    constructor(lifecycleOwner: LifecycleOwner,
                itemLayoutIdProvider: (T) -> Int,
                diffCallback: DiffUtil.ItemCallback<T> = defaultComparatorCallback())
            : this(lifecycleOwner, itemLayoutIdProvider, BR.item, diffCallback)

    /**
     * A single layout for every row: the lambda returns the same id, so all rows share one view
     * type.
     */
    constructor(lifecycleOwner: LifecycleOwner,
                @LayoutRes itemLayoutId: Int,
                itemBindingVariableId: Int = BR.item,
                diffCallback: DiffUtil.ItemCallback<T> = defaultComparatorCallback())
            : this(lifecycleOwner, { itemLayoutId }, itemBindingVariableId, diffCallback)

    /**
     * Maps a binding variable id to its value; a second bindExtra with the same id replaces the
     * first.
     */
    val extras: HashMap<Int, Any> = HashMap()

    /**
     * Returns the adapter so that calls can be chained.
     */
    fun bindExtra(bindingVariableId: Int, extra: Any): DataBoundAdapter<T> {
        extras[bindingVariableId] = extra
        return this
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)
        // Lets LiveData in the row layout update the row while the owner is active.
        binding.lifecycleOwner = lifecycleOwner
        return DataBoundViewHolder(binding)
    }

    /**
     * The layout id doubles as the view type, which onCreateViewHolder inflates directly.
     */
    override fun getItemViewType(position: Int): Int = itemLayoutIdProvider.invoke(getItem(position))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as DataBoundViewHolder).binding
        binding.setVariable(itemBindingVariableId, getItem(position))
        extras.forEach { binding.setVariable(it.key, it.value) }
        // Applies the bindings now rather than on the next frame, so a recycled row does not
        // briefly show its previous item.
        binding.executePendingBindings()
    }
}
