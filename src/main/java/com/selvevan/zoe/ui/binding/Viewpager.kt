/*
 * Two-way binding of the ViewPager's current page, plus installing a pager adapter and feeding it
 * items. A page selection calls onChange, and data binding then reads currentItem back through
 * currentIndex.
 */
package com.selvevan.zoe.ui.binding

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.viewpager.widget.ViewPager

@InverseBindingAdapter(attribute = "currentItem")
fun ViewPager.currentIndex() = currentItem

@BindingAdapter(value = ["currentItemAttrChanged"])
fun ViewPager.currentItemChange(attrChange: InverseBindingListener) {
    addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            attrChange.onChange()
        }
    })
}

@BindingAdapter(value = ["adapter", "items"], requireAll = false)
fun <T> ViewPager.setAdapter(adapter: BindablePagerAdapter<T>?, items: List<T>?) {
    adapter?.let {
        // Installs only a different adapter instance; with a null adapter, items are ignored.
        if (this.adapter != adapter) {
            setAdapter(adapter)
        }

        items?.let {
            (this.adapter as BindablePagerAdapter<T>).setItems(it)
        }
    }
}
