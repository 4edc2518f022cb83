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
 * The list counterpart of PagedAdapter: each item is inflated from the layout its provider names
 * and bound as the variable itemVariableId, with the extras set by bindExtra.
 */
@Suppress("UNCHECKED_CAST")
open class DataBoundAdapter<T>(
        val lifecycleOwner: LifecycleOwner,
        @LayoutRes val itemLayoutIdProvider: (T) -> Int,
        val itemVariableId: Int = BR.item,
        diffCallback: DiffUtil.ItemCallback<T> = defaultComparatorCallback<Any>() as DiffUtil.ItemCallback<T>)
    : ListAdapter<T, RecyclerView.ViewHolder>(diffCallback) {

    constructor(lifecycleOwner: LifecycleOwner,
                @LayoutRes itemLayoutId: Int,
                itemVariableId: Int = BR.item,
                diffCallback: DiffUtil.ItemCallback<T> = defaultComparatorCallback<Any>() as DiffUtil.ItemCallback<T>)
            : this(lifecycleOwner, { itemLayoutId }, itemVariableId, diffCallback)

    val extras: HashMap<Int, Any> = HashMap()

    /**
     * Sets a further variable (a listener, the user id...) on every row bound from now on.
     */
    fun bindExtra(variableId: Int, value: Any) {
        extras[variableId] = value
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)
        binding.lifecycleOwner = lifecycleOwner
        return DataBoundViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int = itemLayoutIdProvider.invoke(getItem(position))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as DataBoundViewHolder).binding
        binding.setVariable(itemVariableId, getItem(position))
        extras.forEach { binding.setVariable(it.key, it.value) }
        binding.executePendingBindings()
    }
}
