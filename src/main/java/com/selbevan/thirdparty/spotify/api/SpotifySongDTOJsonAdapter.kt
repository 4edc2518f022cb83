/*
 * Reads and writes SpotifySongDTO JSON, passing strings, the artist list and the album to adapters
 * taken from Moshi once per instance. fromJson gathers each known key into a local and records in
 * a bit mask which keys appeared. It then either calls the constructor directly or calls the
 * Kotlin defaults constructor reflectively. toJson writes all six keys, nulls included.
 */
package com.selbevan.thirdparty.spotify.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class SpotifySongDTOJsonAdapter(moshi: Moshi) : JsonAdapter<SpotifySongDTO>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "uri", "name", "artists", "album", "preview_url")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "id")

  /**
   * Built from a parameterized List<SpotifyArtistDTO> type so that elements decode as artist DTOs;
   * it reads the JSON key artists.
   */
  private val nullableListOfSpotifyArtistDTOAdapter: JsonAdapter<List<SpotifyArtistDTO>?> =
      moshi.adapter<List<SpotifyArtistDTO>?>(Types.newParameterizedType(List::class.java,
      SpotifyArtistDTO::class.java), emptySet(), "artist")

  private val nullableSpotifyAlbumDTOAdapter: JsonAdapter<SpotifyAlbumDTO?> =
      moshi.adapter<SpotifyAlbumDTO?>(SpotifyAlbumDTO::class.java, emptySet(), "album")

  @Volatile
  private var constructorRef: Constructor<SpotifySongDTO>? = null

  override fun fromJson(reader: JsonReader): SpotifySongDTO {
    var id: String? = null
    var uri: String? = null
    var name: String? = null
    var artist: List<SpotifyArtistDTO>? = null
    var album: SpotifyAlbumDTO? = null
    var previewUrl: String? = null
    // Starts with all bits set, and each key found clears its own bit, from bit 0 for id to bit 5
    // for preview_url. A bit still set later tells the defaults constructor to use that
    // parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          // Clears bit 0 even when the value read is null, because the null was given explicitly.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          uri = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          artist = nullableListOfSpotifyArtistDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          album = nullableSpotifyAlbumDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          previewUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The low six bits are all zero only when all six keys appeared. For example, a missing album
    // leaves bit 4 set, which gives 0xffffffd0 and takes the reflective path.
    return if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      SpotifySongDTO(
          id = id,
          uri = uri,
          name = name,
          artist = artist,
          album = album,
          previewUrl = previewUrl
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<SpotifySongDTO> = this.constructorRef ?:
          SpotifySongDTO::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java,
          List::class.java, SpotifyAlbumDTO::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Arguments follow the looked-up parameter types: the six values, then the mask, then null
      // for the marker.
      localConstructor.newInstance(
          id,
          uri,
          name,
          artist,
          album,
          previewUrl,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SpotifySongDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("uri")
    nullableStringAdapter.toJson(writer, value_.uri)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    // Writes the artist property under artists, the same key fromJson reads.
    writer.name("artists")
    nullableListOfSpotifyArtistDTOAdapter.toJson(writer, value_.artist)
    writer.name("album")
    nullableSpotifyAlbumDTOAdapter.toJson(writer, value_.album)
    writer.name("preview_url")
    nullableStringAdapter.toJson(writer, value_.previewUrl)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SpotifySongDTO)"
}
