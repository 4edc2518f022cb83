/*
 * Turns the sign-in response JSON object into an AuthResponseDTO and writes one back out, using
 * Moshi. The per-type delegate adapters are fetched once in the constructor and shared by both
 * directions. fromJson matches each key against the options table, and the returned index picks
 * which local receives the value. After the object closes, it builds the DTO and rejects any
 * required field that never appeared. toJson writes the same eleven keys in table order, so
 * "expires_at" maps to refreshTokenExpiresAt and "is_new_account" maps to newAccount both ways.
 */
package com.selbevan.api.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AuthResponseDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AuthResponseDTO>() {
    /**
     * selectName returns the position of a name in this table, so the when branches 0..10 must
     * stay in this order; for example "expires_at" is index 5 and feeds refreshTokenExpiresAt.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "uid", "name",
      "access_token", "refresh_token", "expires_at", "is_new_account", "has_photo", "has_name",
      "has_birthday", "has_email")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uid")

    /**
     * Shared by name and expires_at, which are the two string fields allowed to be JSON null or
     * absent.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * A boxed Boolean lets is_new_account be null or missing, leaving newAccount null instead of
     * failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "newAccount")

    /**
     * Used for the four required has_* flags; a null from it is turned into unexpectedNull below.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hasPhoto")

    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("AuthResponseDTO").append(')')
    }

    public override fun fromJson(reader: JsonReader): AuthResponseDTO {
        // Every local starts null, so after the loop a null means the key was never read (or was
        // null for optional fields); a repeated key simply overwrites, so the last value wins.
        var id: Int? = null
        var uid: String? = null
        var name: String? = null
        var accessToken: String? = null
        var refreshToken: String? = null
        var refreshTokenExpiresAt: String? = null
        var newAccount: Boolean? = null
        var hasPhoto: Boolean? = null
        var hasName: Boolean? = null
        var hasBirthday: Boolean? = null
        var hasEmail: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required field fails here with unexpectedNull, which
                // is distinct from the missingProperty error raised when the key is absent.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid",
                    reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken",
                    "access_token", reader)
                4 -> refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshToken",
                    "refresh_token", reader)
                5 -> refreshTokenExpiresAt = nullableStringAdapter.fromJson(reader)
                6 -> newAccount = nullableBooleanAdapter.fromJson(reader)
                7 -> hasPhoto = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasPhoto",
                    "has_photo", reader)
                8 -> hasName = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasName",
                    "has_name", reader)
                9 -> hasBirthday = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasBirthday",
                    "has_birthday", reader)
                10 -> hasEmail = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasEmail",
                    "has_email", reader)
            }
        }
        reader.endObject()
        // Arguments are evaluated in order, so the first absent required field is the one
        // reported; for example {"id":1,"uid":"a"} fails with missingProperty for accessToken.
        return AuthResponseDTO(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
            name = name,
            accessToken = accessToken ?: throw Util.missingProperty("accessToken", "access_token",
                reader),
            refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken",
                "refresh_token", reader),
            refreshTokenExpiresAt = refreshTokenExpiresAt,
            newAccount = newAccount,
            hasPhoto = hasPhoto ?: throw Util.missingProperty("hasPhoto", "has_photo", reader),
            hasName = hasName ?: throw Util.missingProperty("hasName", "has_name", reader),
            hasBirthday = hasBirthday ?: throw Util.missingProperty("hasBirthday", "has_birthday",
                reader),
            hasEmail = hasEmail ?: throw Util.missingProperty("hasEmail", "has_email", reader),
        )
    }

    /**
     * A null DTO is rejected rather than written, so callers needing null output must wrap this
     * adapter with nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: AuthResponseDTO?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys follow the options table order and use the JSON names, so fromJson reads them back
        // into the same fields.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("access_token")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.name("expires_at")
        nullableStringAdapter.toJson(writer, value_.refreshTokenExpiresAt)
        writer.name("is_new_account")
        nullableBooleanAdapter.toJson(writer, value_.newAccount)
        writer.name("has_photo")
        booleanAdapter.toJson(writer, value_.hasPhoto)
        writer.name("has_name")
        booleanAdapter.toJson(writer, value_.hasName)
        writer.name("has_birthday")
        booleanAdapter.toJson(writer, value_.hasBirthday)
        writer.name("has_email")
        booleanAdapter.toJson(writer, value_.hasEmail)
        writer.endObject()
    }
}
