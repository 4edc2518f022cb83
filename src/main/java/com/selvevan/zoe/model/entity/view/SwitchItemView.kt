/*
 * Row model with a title, an observable selected flag and a click callback.
 */
package com.selvevan.zoe.model.entity.view

import androidx.lifecycle.MutableLiveData

data class SwitchItemView(
    val title: String,
    val selected: MutableLiveData<Boolean>,
    val onClick: () -> Unit
)
