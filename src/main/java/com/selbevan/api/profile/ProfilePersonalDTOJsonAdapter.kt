/*
 * Reads and writes ProfilePersonalDTO as a JSON object with Moshi. fromJson walks the object key
 * by key, matching each key against options by index and decoding it with one of six delegate
 * adapters. Whenever it sees a parameter that has a default, it clears that parameter's bit in
 * mask0. After endObject it calls the primary constructor if all six such keys appeared; otherwise
 * it uses Kotlin's default-argument constructor, found by reflection and cached in constructorRef.
 * toJson writes all 21 keys in a fixed order.
 */
package com.selbevan.api.profile

import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ProfilePersonalDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProfilePersonalDTO>() {
  /**
   * The position of each key here is the number selectName returns, so this order must match the
   * branches in fromJson; for example, zodiac_sign is index 17.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "age", "about",
      "distance", "traveler", "looking_for", "interests", "relationship", "sexuality", "gender",
      "eyes", "hair", "body", "tattoo", "piercing", "alcohol", "smoking", "zodiac_sign", "height",
      "weight", "role")

  /**
   * Used only for name; fromJson turns a null result into an unexpectedNull error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * The boxed Int type lets a JSON null read as null; age and distance share this adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "age")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "about")

  /**
   * Shared by traveler, tattoo and piercing; a JSON null gives null, not the class's default
   * false.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "traveler")

  /**
   * Reads both looking_for and interests; fromJson rejects a null list for either.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "lookingFor")

  /**
   * Shared by height and weight; a JSON null stays null rather than becoming 0f.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "height")

  /**
   * Holds the default-argument constructor, looked up on first need and then reused; concurrent
   * first calls may each look it up, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<ProfilePersonalDTO>? = null

  /**
   * Every property starts as null so that an absent key can be told apart; if name or interests is
   * still null at the end, a missing-property error is thrown.
   */
  override fun fromJson(reader: JsonReader): ProfilePersonalDTO {
    var name: String? = null
    var age: Int? = null
    var about: String? = null
    var distance: Int? = null
    var traveler: Boolean? = null
    var lookingFor: List<String>? = null
    var interests: List<String>? = null
    var relationship: String? = null
    var sexuality: String? = null
    var gender: String? = null
    var eyes: String? = null
    var hair: String? = null
    var body: String? = null
    var tattoo: Boolean? = null
    var piercing: Boolean? = null
    var alcohol: String? = null
    var smoking: String? = null
    var zodiacSign: String? = null
    var height: Float? = null
    var weight: Float? = null
    var role: String? = null
    // With all bits set, bit i means constructor parameter i still needs its default; only bits 4,
    // 5, 13, 14, 18 and 19 are ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped along with their value; a repeated key overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null for name fails here at once, while an absent name fails only after the
        // whole object is read.
        0 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        1 -> age = nullableIntAdapter.fromJson(reader)
        2 -> about = nullableStringAdapter.fromJson(reader)
        3 -> distance = nullableIntAdapter.fromJson(reader)
        4 -> {
          traveler = nullableBooleanAdapter.fromJson(reader)
          // -17 is ~16, which clears bit 4 for traveler. The bit is cleared even when the value
          // read is null, so null replaces the default false.
          mask0 = mask0 and -17
        }
        5 -> {
          // Bit 5 (-33 is ~32) is cleared only after a non-null list, because a null throws first;
          // this is what makes the cast in the direct-constructor branch hold.
          lookingFor = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lookingFor", "looking_for", reader)
          mask0 = mask0 and -33
        }
        // interests has no default, so it touches no mask bit.
        6 -> interests = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("interests", "interests",
              reader)
        7 -> relationship = nullableStringAdapter.fromJson(reader)
        8 -> sexuality = nullableStringAdapter.fromJson(reader)
        9 -> gender = nullableStringAdapter.fromJson(reader)
        10 -> eyes = nullableStringAdapter.fromJson(reader)
        11 -> hair = nullableStringAdapter.fromJson(reader)
        12 -> body = nullableStringAdapter.fromJson(reader)
        13 -> {
          tattoo = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and -8193
        }
        14 -> {
          piercing = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and -16385
        }
        15 -> alcohol = nullableStringAdapter.fromJson(reader)
        16 -> smoking = nullableStringAdapter.fromJson(reader)
        17 -> zodiacSign = nullableStringAdapter.fromJson(reader)
        18 -> {
          height = nullableFloatAdapter.fromJson(reader)
          // -262145 is ~(1 shl 18), bit 18 for height; weight below uses bit 19 in the same way.
          mask0 = mask0 and -262145
        }
        19 -> {
          weight = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and -524289
        }
        20 -> role = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // -811057 is -1 with bits 4, 5, 13, 14, 18 and 19 cleared: 16 + 32 + 8192 + 16384 + 262144 +
    // 524288 = 811056. Equality means every defaulted key was present, so no default is needed.
    return if (mask0 == -811057) {
      ProfilePersonalDTO(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        age = age,
        about = about,
        distance = distance,
        traveler = traveler,
        lookingFor = lookingFor as List<String>,
        interests = interests ?: throw Util.missingProperty("interests", "interests", reader),
        relationship = relationship,
        sexuality = sexuality,
        gender = gender,
        eyes = eyes,
        hair = hair,
        body = body,
        tattoo = tattoo,
        piercing = piercing,
        alcohol = alcohol,
        smoking = smoking,
        zodiac = zodiacSign,
        height = height,
        weight = weight,
        role = role
      )
    } else {
      // The parameter types mirror the primary constructor in order, followed by the Int mask and
      // the marker type that the default-argument constructor takes.
      val localConstructor = constructorRef ?:
          ProfilePersonalDTO::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
          Boolean::class.javaObjectType, List::class.java, List::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, Float::class.javaObjectType,
          Float::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
      }
      // Each bit still set in mask0 makes the constructor use the declared default for that
      // parameter instead of the null passed here; for example, a missing height keeps bit 18 set
      // and yields 0f.
      localConstructor.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          age,
          about,
          distance,
          traveler,
          lookingFor,
          interests ?: throw Util.missingProperty("interests", "interests", reader),
          relationship,
          sexuality,
          gender,
          eyes,
          hair,
          body,
          tattoo,
          piercing,
          alcohol,
          smoking,
          zodiacSign,
          height,
          weight,
          role,
          mask0,
          null
      )
    }
  }

  /**
   * value_ is nullable only to match JsonAdapter; a null throws, and callers who need null output
   * must wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ProfilePersonalDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are handed to the nullable adapters, so whether their keys appear depends on
    // the writer's null setting. The key names match options, so the output reads back through
    // fromJson.
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("age")
    nullableIntAdapter.toJson(writer, value_.age)
    writer.name("about")
    nullableStringAdapter.toJson(writer, value_.about)
    writer.name("distance")
    nullableIntAdapter.toJson(writer, value_.distance)
    writer.name("traveler")
    nullableBooleanAdapter.toJson(writer, value_.traveler)
    writer.name("looking_for")
    listOfStringAdapter.toJson(writer, value_.lookingFor)
    writer.name("interests")
    listOfStringAdapter.toJson(writer, value_.interests)
    writer.name("relationship")
    nullableStringAdapter.toJson(writer, value_.relationship)
    writer.name("sexuality")
    nullableStringAdapter.toJson(writer, value_.sexuality)
    writer.name("gender")
    nullableStringAdapter.toJson(writer, value_.gender)
    writer.name("eyes")
    nullableStringAdapter.toJson(writer, value_.eyes)
    writer.name("hair")
    nullableStringAdapter.toJson(writer, value_.hair)
    writer.name("body")
    nullableStringAdapter.toJson(writer, value_.body)
    writer.name("tattoo")
    nullableBooleanAdapter.toJson(writer, value_.tattoo)
    writer.name("piercing")
    nullableBooleanAdapter.toJson(writer, value_.piercing)
    writer.name("alcohol")
    nullableStringAdapter.toJson(writer, value_.alcohol)
    writer.name("smoking")
    nullableStringAdapter.toJson(writer, value_.smoking)
    writer.name("zodiac_sign")
    nullableStringAdapter.toJson(writer, value_.zodiac)
    writer.name("height")
    nullableFloatAdapter.toJson(writer, value_.height)
    writer.name("weight")
    nullableFloatAdapter.toJson(writer, value_.weight)
    writer.name("role")
    nullableStringAdapter.toJson(writer, value_.role)
    writer.endObject()
  }

  /**
   * Identifies the adapter in logs and errors; 40 is only the builder's starting capacity.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ProfilePersonalDTO").append(')') }
}
