/*
 * Pairs left and right switch items with an observable visibility flag.
 */
package com.selvevan.zoe.model.entity.view

import androidx.lifecycle.MutableLiveData

data class SwitchView(
  val visible: MutableLiveData<Boolean>,
  val leftItem: SwitchItemView,
  val rightItem: SwitchItemView,
)
