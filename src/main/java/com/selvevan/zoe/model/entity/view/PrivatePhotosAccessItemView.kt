/*
 * One user's row for private photo access, with observable access and enabled flags; enabled
 * starts as true.
 */
package com.selvevan.zoe.model.entity.view

import strv.ktools.mutableLiveDataOf
import androidx.lifecycle.MutableLiveData

data class PrivatePhotosAccessItemView(
    val userId: Long,
    val url: String,
    val name: String,
    val access: MutableLiveData<Boolean>,
    val enabled: MutableLiveData<Boolean> = mutableLiveDataOf(true)
)
