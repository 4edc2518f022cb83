/*
 * A latitude and longitude pair, both defaulting to 0.0.
 */
package com.selvevan.zoe.model.entity.view

class TravelLocation (

    val latitude: Double = 0.0,
    val longitude : Double = 0.0
)
