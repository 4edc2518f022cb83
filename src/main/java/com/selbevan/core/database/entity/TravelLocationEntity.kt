/*
 * Room entity holding one nullable latitude and longitude pair.
 */
package com.selbevan.core.database.entity

import androidx.room.Entity

@Entity
data class TravelLocationEntity(val latitude: Double?, val longitude: Double?)
