/*
 * Converts ZoeOnboardingConfig to and from a JSON object holding three booleans and a list of
 * screen names. fromJson reads each known name through the shared boolean or list adapter, rejects
 * JSON null for any of them, and tracks in mask0 which fields appeared. The object is then built
 * either directly or through a cached default-arguments constructor, so missing fields keep their
 * declared defaults. toJson writes the four raw fields and never the parsed screen list.
 */
package com.selbevan.featureflags.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ZoeOnboardingConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ZoeOnboardingConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("newOnboardingEnabled",
      "giftEnabled", "facePicEnabled", "disabledScreens")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "newOnboardingEnabled")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "disabledScreensRaw")

  @Volatile
  private var constructorRef: Constructor<ZoeOnboardingConfig>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ZoeOnboardingConfig").append(')')
    }

  override fun fromJson(reader: JsonReader): ZoeOnboardingConfig {
    // False is only a placeholder. If the name never appears, its mask bit stays set and the
    // constructor uses the declared default of true instead.
    var newOnboardingEnabled: Boolean? = false
    var giftEnabled: Boolean? = false
    var facePicEnabled: Boolean? = false
    var disabledScreensRaw: List<String>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          newOnboardingEnabled = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("newOnboardingEnabled", "newOnboardingEnabled", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          giftEnabled = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("giftEnabled", "giftEnabled", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          facePicEnabled = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("facePicEnabled", "facePicEnabled", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // A JSON null list fails here rather than falling back to the empty default; only an
          // absent name gets the default.
          disabledScreensRaw = listOfStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("disabledScreensRaw", "disabledScreens", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 clears bits 0 to 3, one per JSON field. Bit 4, for disabledScreens, is never
    // cleared, so that parameter always takes its default derived from disabledScreensRaw; the
    // direct call likewise leaves it out.
    if (mask0 == 0xfffffff0.toInt()) {
      return ZoeOnboardingConfig(
        newOnboardingEnabled = newOnboardingEnabled!!,
        giftEnabled = giftEnabled!!,
        facePicEnabled = facePicEnabled!!,
        disabledScreensRaw = disabledScreensRaw!!,
      )
    } else {
      val localConstructor: Constructor<ZoeOnboardingConfig> =
          this.constructorRef ?:
              ZoeOnboardingConfig::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
              List::class.java, List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The null after disabledScreensRaw fills the disabledScreens slot, which is ignored because
      // its mask bit is set. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
        newOnboardingEnabled,
        giftEnabled,
        facePicEnabled,
        disabledScreensRaw,
        null,
        mask0,
        null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ZoeOnboardingConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("newOnboardingEnabled")
    booleanAdapter.toJson(writer, value_.newOnboardingEnabled)
    writer.name("giftEnabled")
    booleanAdapter.toJson(writer, value_.giftEnabled)
    writer.name("facePicEnabled")
    booleanAdapter.toJson(writer, value_.facePicEnabled)
    writer.name("disabledScreens")
    // This list is written under the JSON name disabledScreens, so reading it back rebuilds the
    // screen list from these raw names.
    listOfStringAdapter.toJson(writer, value_.disabledScreensRaw)
    writer.endObject()
  }
}
