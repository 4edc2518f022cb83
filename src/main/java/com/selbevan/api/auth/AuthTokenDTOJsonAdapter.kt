/*
 * Reads and writes AuthTokenDTO as a JSON object with the keys access_token, refresh_token and
 * expires_at. One String adapter from Moshi serves all three fields, and every one of them is
 * required. A JSON null fails inside the read loop with unexpectedNull, while a key absent from
 * the object fails after endObject with missingProperty. Unknown keys are skipped, and toJson
 * writes the three keys in fixed order.
 */
package com.selbevan.api.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AuthTokenDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AuthTokenDTO>() {
    /**
     * The index order here must match the when branches in fromJson (0 access_token, 1
     * refresh_token, 2 expires_at).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("access_token", "refresh_token",
      "expires_at")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accessToken")

    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("AuthTokenDTO").append(')')
    }

    public override fun fromJson(reader: JsonReader): AuthTokenDTO {
        // The null start values act as markers for a key that was not seen; a repeated key
        // overwrites, so the last one wins.
        var accessToken: String? = null
        var refreshToken: String? = null
        var expiresAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken",
                    "access_token", reader)
                1 -> refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshToken",
                    "refresh_token", reader)
                // Unlike the optional expires_at in the sign-in response, the expiry here must be
                // a non-null string.
                2 -> expiresAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresAt",
                    "expires_at", reader)
            }
        }
        reader.endObject()
        // For example {"access_token":"a","refresh_token":"b"} passes the loop but fails here with
        // missingProperty for expiresAt.
        return AuthTokenDTO(
            accessToken = accessToken ?: throw Util.missingProperty("accessToken", "access_token",
                reader),
            refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken",
                "refresh_token", reader),
            expiresAt = expiresAt ?: throw Util.missingProperty("expiresAt", "expires_at", reader),
        )
    }

    /**
     * A null DTO throws; wrap the adapter with nullSafe() to emit JSON null instead.
     */
    public override fun toJson(writer: JsonWriter, value_: AuthTokenDTO?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.name("expires_at")
        stringAdapter.toJson(writer, value_.expiresAt)
        writer.endObject()
    }
}
