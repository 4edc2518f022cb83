/*
 * Rebuilds a toolbar's menu from a resource and then configures its items by id. It also wires a
 * SearchView's submit and text-change events to plain lambdas.
 */
package com.selvevan.zoe.extensions

import android.view.Menu
import android.view.MenuItem
import androidx.annotation.IdRes
import androidx.annotation.MenuRes
import androidx.appcompat.widget.SearchView
import com.google.android.material.appbar.MaterialToolbar

fun MaterialToolbar.menu(@MenuRes resource: Int, action: Menu.() -> Unit) {
    // Clearing first keeps repeated calls from stacking duplicate items from the same resource.
    menu.clear()
    inflateMenu(resource)
    action.invoke(menu)
}

fun Menu.item(@IdRes id: Int, action: MenuItem.() -> Unit): MenuItem {
    return findItem(id).also {
        action.invoke(it)
    }
}

fun Menu.onItemClick(@IdRes id: Int, action: (MenuItem) -> Unit): MenuItem {
    return findItem(id).setOnMenuItemClickListener {
        action.invoke(it)
        // Returning true marks the click as consumed.
        true
    }
}

fun MenuItem.searchView(textSubmitEvent: (String) -> Unit, textChangeEvent: (String) -> Unit) {
    actionView.apply {
        (this as SearchView).searchQueryListener(textSubmitEvent, textChangeEvent)
    }
}

val MenuItem.searchView: SearchView
    get() = (actionView as SearchView)

fun SearchView.searchQueryListener(textSubmitEvent: (String) -> Unit, textChangeEvent: (String) -> Unit) {
    this.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        override fun onQueryTextChange(newText: String): Boolean {
            textChangeEvent(newText)
            // Both callbacks return true, so the SearchView skips its own default handling.
            return true
        }

        override fun onQueryTextSubmit(query: String): Boolean {
            textSubmitEvent(query)
            return true
        }
    })
}
