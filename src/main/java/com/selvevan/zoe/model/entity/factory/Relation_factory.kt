/*
 * Maps a relation entity to its view, turning the status key into the first RelationStatusEnum
 * with that status; a null or unknown key gives a null status.
 */
package com.selvevan.zoe.model.entity.factory

import com.selvevan.zoe.model.entity.api.RelationEntity
import com.selvevan.zoe.model.entity.view.RelationView
import com.selvevan.zoe.model.enums.RelationStatusEnum

fun relationView(relationEntity: RelationEntity) = relationEntity.run {
    RelationView(likesMe, date, unhideLike, status?.let { key -> RelationStatusEnum.values().find { it.status == key } })
}
