/*
 * Room type converters that store lists as JSON text in a single column, using Moshi. Each pair
 * turns a list into a JSON array string on write and parses it back on read, for artist entities,
 * profile photo entities and plain strings. Every method builds its own Moshi instance and a
 * parameterized List type, so it keeps no state between calls.
 */
package com.selbevan.core.database

import androidx.room.TypeConverter
import com.selbevan.core.database.entity.ArtistEntity
import com.selbevan.core.database.entity.ProfilePhotoEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class Converters {
    @TypeConverter
    fun fromArtistEntityList(artists: List<ArtistEntity>?): String? {
        // A null list is stored as a null column rather than as the text null.
        if (artists == null) return null
        val moshi = Moshi.Builder().build()
        // List<ArtistEntity> loses its element type at runtime, so the parameterized type is what
        // tells Moshi which adapter to use for each element.
        val type = Types.newParameterizedType(List::class.java, ArtistEntity::class.java)
        val adapter: JsonAdapter<List<ArtistEntity>> = moshi.adapter(type)
        return adapter.toJson(artists)
    }

    @TypeConverter
    fun toArtistEntityList(value: String): List<ArtistEntity>? {
        val moshi = Moshi.Builder().build()
        val type = Types.newParameterizedType(List::class.java, ArtistEntity::class.java)
        val adapter: JsonAdapter<List<ArtistEntity>> = moshi.adapter(type)
        // Returns null only when the text is the JSON literal null; malformed JSON makes Moshi
        // throw instead.
        return adapter.fromJson(value)
    }

    @TypeConverter
    fun fromProfilePhotoEntityList(profilePhotos: List<ProfilePhotoEntity>?): String? {
        if (profilePhotos == null) return null
        val moshi = Moshi.Builder().build()
        val type = Types.newParameterizedType(List::class.java, ProfilePhotoEntity::class.java)
        val adapter: JsonAdapter<List<ProfilePhotoEntity>> = moshi.adapter(type)
        return adapter.toJson(profilePhotos)
    }

    @TypeConverter
    fun toProfilePhotoEntityList(value: String): List<ProfilePhotoEntity>? {
        val moshi = Moshi.Builder().build()
        val type = Types.newParameterizedType(List::class.java, ProfilePhotoEntity::class.java)
        val adapter: JsonAdapter<List<ProfilePhotoEntity>> = moshi.adapter(type)
        return adapter.fromJson(value)
    }

    @TypeConverter
    fun fromList(list: List<String>?): String? {
        if (list == null) return null
        val moshi = Moshi.Builder().build()
        val type = Types.newParameterizedType(List::class.java, String::class.java)
        val adapter = moshi.adapter<List<String>>(type)
        // For example listOf("a", "b") is stored as ["a","b"], and an empty list as [].
        return adapter.toJson(list)
    }

    @TypeConverter
    fun toList(value: String?): List<String>? {
        // Unlike the two entity readers, this one accepts a null column and maps it straight to a
        // null list.
        if (value == null) return null
        val moshi = Moshi.Builder().build()
        val type = Types.newParameterizedType(List::class.java, String::class.java)
        val adapter = moshi.adapter<List<String>>(type)
        return adapter.fromJson(value)
    }
}
