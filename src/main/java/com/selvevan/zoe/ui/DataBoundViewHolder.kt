/*
 * Wraps a data-binding object in a RecyclerView holder whose item view is the binding's root.
 */
package com.selvevan.zoe.ui

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class DataBoundViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
