/*
 * Holds a named place; its coordinates default to null when absent.
 */
package com.selvevan.zoe.model.entity.firebase

data class FirebaseLocation(
        var name: String = "", var city: String = "", var country: String = "", var latitude: Double? = null,
        var longitude: Double? = null)
