/*
 * Reads and writes ZoeLikesLimitConfig as a JSON object with two nullable string fields, "limit"
 * and "timeout". fromJson matches each name against options and records in the bit mask mask0
 * which fields appeared. It then builds the object through its ordinary constructor when both
 * fields were present, or otherwise through a cached reflective default-arguments constructor.
 * toJson always writes both names.
 */
package com.selbevan.featureflags.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ZoeLikesLimitConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ZoeLikesLimitConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("limit", "timeout")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "limit")

  @Volatile
  private var constructorRef: Constructor<ZoeLikesLimitConfig>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ZoeLikesLimitConfig").append(')')
    }

  override fun fromJson(reader: JsonReader): ZoeLikesLimitConfig {
    var limit: String? = null
    var timeout: String? = null
    // Starts with every bit set, and reading a field clears its bit (bit 0 for limit, bit 1 for
    // timeout), so a set bit means the field was absent. A repeated name just overwrites the
    // earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          limit = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          timeout = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing both bits gives 0xfffffffc. With only limit present, mask0 is 0xfffffffe, so the
    // else branch passes that mask on and timeout takes its declared default.
    if (mask0 == 0xfffffffc.toInt()) {
      return ZoeLikesLimitConfig(
        limit = limit,
        timeout = timeout,
      )
    } else {
      val localConstructor: Constructor<ZoeLikesLimitConfig> =
          this.constructorRef ?:
              ZoeLikesLimitConfig::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      return localConstructor.newInstance(
        limit,
        timeout,
        mask0,
        null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ZoeLikesLimitConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("limit")
    nullableStringAdapter.toJson(writer, value_.limit)
    writer.name("timeout")
    nullableStringAdapter.toJson(writer, value_.timeout)
    writer.endObject()
  }
}
