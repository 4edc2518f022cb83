/*
 * Converts ProfilePhotoEntity to and from JSON with Moshi, reading each known key through a
 * type-specific delegate adapter and writing all nine fields back in a fixed order. While reading,
 * fromJson records in a bitmask which defaulted fields appeared. If all of them appeared, it calls
 * the primary constructor. Otherwise it reflects on the Kotlin default-argument constructor,
 * caches it in constructorRef and passes the mask so that absent fields get their declared
 * defaults. The required fields id, large and small raise an error both when null and when
 * missing.
 */
package com.selbevan.core.database.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class ProfilePhotoEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProfilePhotoEntity>() {

    /**
     * Looked up the first time a read lacks a defaulted field, then reused; volatile so a value
     * set on one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<ProfilePhotoEntity>? = null

    /**
     * Key order matters: selectName returns the index of the matched key in this list, and
     * fromJson's branches and mask bits follow these positions.
     */
    private val options = JsonReader.Options.of(
        "id", "blur", "blurHash", "large", "small", "isPrivate", "accessible", "caption", "localUri"
    )
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    /**
     * Serves blur, blurHash, caption and localUri; large and small go through stringAdapter, which
     * yields a non-null String type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "blur")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "large")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isPrivate")

    override fun fromJson(reader: JsonReader): ProfilePhotoEntity {
        var id: Long? = null
        var blur: String? = null
        var blurHash: String? = null
        var large: String? = null
        var small: String? = null
        var isPrivate = false
        var accessible = false
        var caption: String? = null
        var localUri: String? = null
        // A cleared bit marks a field with a constructor default that was present in the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Each bit in mask0 matches a constructor parameter position, e.g. blur is index 1 so
            // it uses bit 0x2; bits for id, large and small are never cleared because those have
            // no defaults.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here, while an absent key only
                // fails later through missingProperty.
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    blur = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    blurHash = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> large = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("large", "large", reader)
                4 -> small = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("small", "small", reader)
                5 -> {
                    // Although isPrivate has a default, an explicit null is still rejected; only
                    // an omitted key falls back to the default.
                    isPrivate = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isPrivate", "isPrivate", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    accessible = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("accessible", "accessible", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    caption = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    localUri = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                -1 -> {
                    // Unknown keys are consumed together with their values so that the reader
                    // stays positioned at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Clearing bits 0x2, 0x4, 0x20, 0x40, 0x80 and 0x100 from -1 subtracts 486, giving -487,
        // so this holds only when all six defaulted keys were present; if caption alone is
        // missing, the mask is -359 and the reflective path runs.
        if (mask0 == -487) {
            return ProfilePhotoEntity(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                blur = blur,
                blurHash = blurHash,
                large = large ?: throw Util.missingProperty("large", "large", reader),
                small = small ?: throw Util.missingProperty("small", "small", reader),
                isPrivate = isPrivate,
                accessible = accessible,
                caption = caption,
                localUri = localUri
            )
        }
        // Some defaulted fields were absent, so the synthetic constructor fills in their defaults
        val localConstructor = this.constructorRef ?: ProfilePhotoEntity::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // The arguments are the nine fields in parameter order, then the mask that tells the
        // synthetic constructor which parameters to default, then a null for the marker parameter.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            blur,
            blurHash,
            large ?: throw Util.missingProperty("large", "large", reader),
            small ?: throw Util.missingProperty("small", "small", reader),
            isPrivate,
            accessible,
            caption,
            localUri,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProfilePhotoEntity?) {
        // A null value is rejected instead of being written as JSON null; callers that need null
        // output must wrap the adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("blur")
        nullableStringAdapter.toJson(writer, value_.blur)
        writer.name("blurHash")
        nullableStringAdapter.toJson(writer, value_.blurHash)
        writer.name("large")
        stringAdapter.toJson(writer, value_.large)
        writer.name("small")
        stringAdapter.toJson(writer, value_.small)
        writer.name("isPrivate")
        booleanAdapter.toJson(writer, value_.isPrivate)
        writer.name("accessible")
        booleanAdapter.toJson(writer, value_.accessible)
        writer.name("caption")
        nullableStringAdapter.toJson(writer, value_.caption)
        writer.name("localUri")
        nullableStringAdapter.toJson(writer, value_.localUri)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(")
        append("ProfilePhotoEntity")
        append(')')
    }
}
