/*
 * Binding adapters that set a SwipeRefreshLayout's refreshing indicator and its refresh listener.
 */
@file:JvmName("Swipe_refreshKt")

package com.selvevan.zoe.ui.binding

import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

@BindingAdapter("isRefreshing")
fun SwipeRefreshLayout.isRefreshing(isRefreshing: Boolean) {
    this.isRefreshing = isRefreshing
}

@BindingAdapter("refreshListener")
fun SwipeRefreshLayout.refreshListener(listener: SwipeRefreshLayout.OnRefreshListener) {
    setOnRefreshListener(listener)
}
