/*
 * Reads and writes SpotifyArtistDTO JSON with Moshi, matching five keys by index. id, name and uri
 * share one nullable String adapter, and images and genres each use a list adapter. While reading,
 * a bitmask records which fields with defaults were seen, and that mask picks either the plain
 * constructor or a reflective one that fills in defaults. The reflective constructor is looked up
 * once and then cached in constructorRef.
 */
package com.selbevan.thirdparty.spotify.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SpotifyArtistDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SpotifyArtistDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "uri",
            "images", "genres")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullableListOfSpotifyImageDTOAdapter:
            JsonAdapter<List<SpotifyImageDTO>?> = moshi.adapter(Types.newParameterizedType(List::class.java, SpotifyImageDTO::class.java), emptySet(), "images")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "genres")

    /**
     * Volatile so that a lookup cached on one thread is seen by the others; two first calls
     * running at once may each do the lookup, which only repeats the same work.
     */
    @Volatile
    private var constructorRef: Constructor<SpotifyArtistDTO>? = null

    override fun fromJson(reader: JsonReader): SpotifyArtistDTO {
        // All bits start set, and reading id, name or uri clears bit 0, 1 or 2; a bit still set
        // means that parameter was absent and should take its default.
        var mask0 = -1
        var id: String? = null
        var name: String? = null
        var uri: String? = null
        var images: List<SpotifyImageDTO>? = null
        var genres: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    uri = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                // images and genres have no defaults, so they clear no mask bit.
                3 -> images = nullableListOfSpotifyImageDTOAdapter.fromJson(reader)
                4 -> genres = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0 to 2 cleared, which means id, name and uri were all present and the
        // ordinary constructor can be called.
        return if (mask0 == -8) {
            SpotifyArtistDTO(
                id = id,
                name = name,
                uri = uri,
                images = images,
                genres = genres
            )
        } else {
            // Otherwise the Kotlin defaults constructor is used, taking the five values, the mask
            // and a marker. For example, if only id is present then mask0 is -2, so name and uri
            // get their null defaults.
            val localConstructor: Constructor<SpotifyArtistDTO> = this.constructorRef ?:
                    SpotifyArtistDTO::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java,
                    List::class.java,
                    List::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                id,
                name,
                uri,
                images,
                genres,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SpotifyArtistDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("uri")
        nullableStringAdapter.toJson(writer, value_.uri)
        writer.name("images")
        nullableListOfSpotifyImageDTOAdapter.toJson(writer, value_.images)
        writer.name("genres")
        nullableListOfStringAdapter.toJson(writer, value_.genres)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SpotifyArtistDTO").append(')')
    }
}
