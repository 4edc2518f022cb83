/*
 * Wraps a UserProfile as a LikesItem by copying its id, name, first small photo and relation view,
 * and adds two observable flags that start false.
 */
package com.selvevan.zoe.model.entity.view

import com.selvevan.zoe.extensions.mutableLiveDataOf
import androidx.lifecycle.MutableLiveData

import com.selvevan.zoe.model.entity.api.UserProfile
import com.selvevan.zoe.model.entity.factory.relationView

data class MySwipesItem(
    val userProfile: UserProfile
) : LikesItem {

    val profileId = userProfile.id

    val name = userProfile.name

    /**
     * Null when photos is null or empty.
     */
    val photoUrl = userProfile.photos?.getOrNull(0)?.small

    val progress: MutableLiveData<Boolean> = mutableLiveDataOf(false)

    val like: MutableLiveData<Boolean> = mutableLiveDataOf(false)

    val relation = relationView(userProfile.relation)
}
