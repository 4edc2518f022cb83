/*
 * Binding adapters that install adapters on a RecyclerView and feed them lists, plus decoration
 * and animation settings.
 */
@file:JvmName("RecyclerviewKt")

package com.selvevan.zoe.ui.binding

import androidx.databinding.BindingAdapter
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.selvevan.zoe.ui.DataBoundAdapter
import com.selvevan.zoe.ui.PagedAdapter

@BindingAdapter(value = ["adapter", "items"], requireAll = false)
fun <T : Any> RecyclerView.setDataBoundAdapter(adapter: DataBoundAdapter<T>?, items: List<T>?) {
    if (adapter != null) {
        // Only the first non-null adapter is installed; a later adapter value is ignored.
        if (this.adapter == null)
            this.adapter = adapter
        items?.let {
            // Items go to the installed adapter, not to the argument, with an unchecked cast to
            // DataBoundAdapter.
            val oldAdapter = this.adapter as DataBoundAdapter<T>
            oldAdapter.submitList(it)
        }
    }
}

@BindingAdapter("decoration")
fun RecyclerView.setCustomDecoration(decorator: RecyclerView.ItemDecoration?) {
    // Removing the decoration before adding it keeps a rebind from adding the same instance twice.
    decorator?.let {
        removeItemDecoration(it)
    }
    decorator?.let {
        addItemDecoration(it)
    }
}

@BindingAdapter(value = ["pagedAdapter", "pagedItems"], requireAll = false)
fun <T : Any> RecyclerView.setPagedAdapter(adapter: PagedAdapter<T>?, items: PagedList<T>?) {
    // As with setDataBoundAdapter: the first adapter stays, later pages go to the adapter already set.
    if (adapter != null) {
        if (this.adapter == null)
            this.adapter = adapter
        (this.adapter as PagedAdapter<T>).submitList(items)
    }
}

@BindingAdapter("supportsChangeAnimations")
fun RecyclerView.setSupportsChangeAnimations(supports: Boolean) {
    // Without change animations an updated row is redrawn in place instead of cross-fading.
    (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = supports
}
