/*
 * Maps an API travel location to its Room entity, keeping both coordinates.
 */
package com.selbevan.core.database.entity

import com.selbevan.api.profile.TravelLocationDTO

fun TravelLocationDTO.toEntity(): TravelLocationEntity {
    return TravelLocationEntity(
        this.latitude,
        this.longitude
    )
}
