/*
 * Pager adapter that inflates one data-binding page per item, picks each page's layout from its
 * item, and binds the item plus any extra variables. Because getItemPosition returns
 * POSITION_NONE, setItems makes the pager rebuild every page.
 */
package com.selvevan.zoe.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.PagerAdapter
import com.selvevan.zoe.BR

class BindablePagerAdapter<T>(
    private val owner: LifecycleOwner?,
    val itemLayout: (item: T) -> Int
) : PagerAdapter() {

    val items: MutableList<T> = mutableListOf()

    /**
     * Keys are binding variable ids such as BR constants, and each pair is set on a page only when
     * it is created, so later changes reach only pages inflated afterwards.
     */
    val extras: HashMap<Int, Any?> = hashMapOf()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(container.context),
            itemLayout(
                items[position]
            ),
            container,
            false
        )

        binding.setVariable(BR.item, items[position])
        extras.forEach { binding.setVariable(it.key, it.value) }

        if (owner != null) {
            binding.lifecycleOwner = owner
        }

        // Flushes the bindings now so the page shows its data before it is added.
        binding.executePendingBindings()

        container.addView(binding.root)

        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun isViewFromObject(view: View, obj: Any) = view == obj

    override fun getItemPosition(obj: Any): Int = POSITION_NONE

    override fun getCount(): Int = items.size

    /**
     * Replaces the pages with the given items and tells the pager to redraw them.
     */
    fun setItems(items: List<T>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
