/*
 * Reads and writes ProfilePhotoResponseDTO as a JSON object with Moshi while keeping the data
 * class's default values. fromJson collects each key into a nullable local and clears a bit in
 * mask0 for every defaulted field it reads. After the object closes, it calls the plain
 * constructor if every defaulted field was present. Otherwise it calls the Kotlin default-argument
 * constructor and passes mask0, so that any field still flagged takes its declared default. That
 * constructor is found by reflection once and then cached in constructorRef. toJson hands every
 * field to its adapter in declaration order.
 */
package com.selbevan.api.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProfilePhotoResponseDTOJsonAdapter(moshi: Moshi) :
        JsonAdapter<ProfilePhotoResponseDTO>() {
    /**
     * The index order of these keys matches the when branches 0 to 6 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "blurhash", "large",
            "small", "is_private", "accessible", "caption")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    /**
     * This adapter is shared by blurHash and caption and accepts JSON null, unlike stringAdapter,
     * which large and small use and which rejects it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "blurHash")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "large")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
            "isPrivate")

    /**
     * Marked volatile so that a constructor one thread finds is visible to the others. If two
     * threads race, both do the same lookup and no harm follows.
     */
    @Volatile
    private var constructorRef: Constructor<ProfilePhotoResponseDTO>? = null

    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(")
        append("ProfilePhotoResponseDTO")
        append(')')
    }

    public override fun fromJson(reader: JsonReader): ProfilePhotoResponseDTO {
        var id: Long? = null
        var blurHash: String? = null
        var large: String? = null
        var small: String? = null
        // These start as false so that the default-argument constructor always gets non-null
        // placeholders; mask0 decides whether they are used.
        var isPrivate: Boolean? = false
        var accessible: Boolean? = false
        var caption: String? = null
        // Every bit starts set, so each defaulted field counts as absent until its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> {
                    blurHash = nullableStringAdapter.fromJson(reader)
                    // Clearing this bit records that blurHash was supplied, even when its value is
                    // JSON null, so the constructor will not replace it with the default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> large = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("large",
                        "large", reader)
                3 -> small = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("small",
                        "small", reader)
                4 -> {
                    // A JSON null is rejected even though the field has a default, because only an
                    // absent key triggers the default.
                    isPrivate = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isPrivate", "is_private", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    accessible = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("accessible", "accessible", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    caption = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This value is -1 with exactly the bits for blurHash, isPrivate, accessible and caption
        // cleared, meaning every defaulted field was read. The !! calls cannot fail, because those
        // locals were only ever overwritten by non-null reads.
        if (mask0 == 0xffffff8d.toInt()) {
            return ProfilePhotoResponseDTO(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                blurHash = blurHash,
                large = large ?: throw Util.missingProperty("large", "large", reader),
                small = small ?: throw Util.missingProperty("small", "small", reader),
                isPrivate = isPrivate!!,
                accessible = accessible!!,
                caption = caption
            )
        } else {
            // Looks up the constructor that takes the seven fields plus an int mask and a marker
            // parameter, then caches it on first use.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ProfilePhotoResponseDTO> = this.constructorRef ?:
            ProfilePhotoResponseDTO::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // Required fields still throw when missing. For example, JSON with only id, large and
            // small leaves mask0 at -1, so blurHash, isPrivate, accessible and caption all take
            // their declared defaults, and the false placeholders are ignored.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                blurHash,
                large ?: throw Util.missingProperty("large", "large", reader),
                small ?: throw Util.missingProperty("small", "small", reader),
                isPrivate,
                accessible,
                caption,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: ProfilePhotoResponseDTO?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are written in declaration order whether or not they were defaulted when read, so
        // a round trip sends back explicit values.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("blurhash")
        nullableStringAdapter.toJson(writer, value_.blurHash)
        writer.name("large")
        stringAdapter.toJson(writer, value_.large)
        writer.name("small")
        stringAdapter.toJson(writer, value_.small)
        writer.name("is_private")
        booleanAdapter.toJson(writer, value_.isPrivate)
        writer.name("accessible")
        booleanAdapter.toJson(writer, value_.accessible)
        writer.name("caption")
        nullableStringAdapter.toJson(writer, value_.caption)
        writer.endObject()
    }
}
