package com.selvevan.zoe.ui.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.selvevan.zoe.ui.DataBoundAdapter

@BindingAdapter(value = ["adapter", "items"], requireAll = false)
fun <T> RecyclerView.setDataBoundAdapter(adapter: DataBoundAdapter<T>?, items: List<T>?) {
    // Only the first adapter is installed, and later items always go to the adapter already set.
    if (adapter != null) {
        if (this.adapter == null)
            this.adapter = adapter
        items?.let {
            val oldAdapter = this.adapter as DataBoundAdapter<T>
            oldAdapter.submitList(it)
        }
    }
}

@BindingAdapter("decoration")
fun RecyclerView.setCustomDecoration(decorator: RecyclerView.ItemDecoration?) {
    decorator?.let {
        // Removing the decoration first keeps a rebind from adding it twice.
        removeItemDecoration(it)
    }
    decorator?.let {
        addItemDecoration(it)
    }
}
