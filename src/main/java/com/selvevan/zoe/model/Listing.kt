/*
 * Bundles a paged list with its refresh action and its loading-state stream.
 */
package com.selvevan.zoe.model

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

data class Listing<T : Any>(
        val pagedList: LiveData<PagedList<T>>,
        val refresh: () -> Unit,
        val stateLiveData: LiveData<PagedState>)
