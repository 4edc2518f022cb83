/*
 * Wraps a UserProfile as a LikesItem, copying out the fields a row uses and adding observable
 * progress and like flags that start as false.
 */
package com.selvevan.zoe.model.entity.view

import strv.ktools.mutableLiveDataOf
import androidx.lifecycle.MutableLiveData
import com.selvevan.zoe.model.entity.api.UserProfile
import com.selvevan.zoe.model.entity.factory.relationView

data class LikesMeItem(
    val userProfile: UserProfile
) : LikesItem {
    /**
     * These body properties are computed from userProfile once per instance and are outside equals
     * and hashCode, which use only userProfile.
     */
    val userId = userProfile.id
    val name = userProfile.name
    /**
     * First photo's medium URL, or null when photos is null or empty.
     */
    val url = userProfile.photos?.getOrNull(0)?.medium
    var reveal = false
        private set
    val progress: MutableLiveData<Boolean> = mutableLiveDataOf(false)
    val like: MutableLiveData<Boolean> = mutableLiveDataOf(false)
    val relation = relationView(userProfile.relation)
}
