/*
 * Reads and writes ErrorEntity as JSON through Moshi, with one field adapter for each property
 * type. fromJson walks the object once, matches each name to its index in options, and keeps each
 * value in a local. It also tracks in a bit mask whether the defaulted type field was seen. When
 * type was present the normal constructor runs; when it was absent a reflective constructor that
 * takes the mask fills in the default, and that constructor is looked up once and cached. toJson
 * writes the five fields in a fixed order.
 */
package com.selbevan.core.model.error

import com.selbevan.core.model.PremiumResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class ErrorEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ErrorEntity>() {
    /**
     * The order of these names fixes the indexes 0 to 4 that selectName returns, and the when
     * branches in fromJson depend on them, so reordering names means reordering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "message", "premium",
        "userId", "loveKeysTimeout")

    /**
     * Shared by type and message; fromJson rejects a JSON null for either with unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    private val nullablePremiumResponseAdapter: JsonAdapter<PremiumResponse?> =
        moshi.adapter(PremiumResponse::class.java, emptySet(), "premium")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "userId")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
        emptySet(), "powerMessagesTimeout")

    /**
     * Used only on the missing-type path. It is Volatile so a lookup stored by one thread is seen
     * by others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ErrorEntity>? = null

    override fun fromJson(reader: JsonReader): ErrorEntity {
        var type: String? = null
        var message: String? = null
        var premium: PremiumResponse? = null
        var userId: String? = null
        var loveKeysTimeout: Date? = null
        // All bits start set, and bit 0 stands for type and is cleared when type is read. So -1
        // means type never appeared and 0xfffffffe (-2) means it did.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("type", "type", reader)
                    // "type" has a default value; clear its bit once it was read.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> message = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("message", "message", reader)
                2 -> premium = nullablePremiumResponseAdapter.fromJson(reader)
                3 -> userId = nullableStringAdapter.fromJson(reader)
                4 -> loveKeysTimeout = nullableDateAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: a body with only "message" leaves mask0 at -1 and takes the else branch, while
        // a body that also has "type" makes mask0 equal -2 and takes this branch, where the cast
        // is safe because type was read as non-null.
        if (mask0 == 0xfffffffe.toInt()) {
            return ErrorEntity(
                type = type as String,
                message = message ?: throw Util.missingProperty("message", "message", reader),
                premium = premium,
                userId = userId,
                powerMessagesTimeout = loveKeysTimeout
            )
        } else {
            // "type" was absent, so the synthetic constructor applies its default.
            val localConstructor: Constructor<ErrorEntity> = this.constructorRef
                ?: ErrorEntity::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    PremiumResponse::class.java, String::class.java, Date::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Caching the constructor lets later missing-type reads skip
                    // getDeclaredConstructor.
                    this.constructorRef = it
                }
            // The mask tells the constructor to use the default for type, so the null passed for
            // it is not used, and the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                type,
                message ?: throw Util.missingProperty("message", "message", reader),
                premium,
                userId,
                loveKeysTimeout,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ErrorEntity?) {
        if (value_ == null) {
            // Null values are refused here rather than written as a JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("premium")
        nullablePremiumResponseAdapter.toJson(writer, value_.premium)
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("loveKeysTimeout")
        nullableDateAdapter.toJson(writer, value_.powerMessagesTimeout)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ErrorEntity)"
}
