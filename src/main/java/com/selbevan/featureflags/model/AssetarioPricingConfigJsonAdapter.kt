/*
 * Converts AssetarioPricingConfig to and from a JSON object keyed by snake_case names. fromJson
 * reads keys in any order, skips unknown ones, rejects explicit nulls, and records in a bitmask
 * which of the nine constructor parameters were seen. When all nine were present it calls the
 * constructor directly; otherwise it passes the mask to the reflective defaults constructor so the
 * missing fields take the data class defaults. toJson writes all nine keys. The reflective
 * constructor is looked up once and cached in a volatile field shared across calls.
 */
package com.selbevan.featureflags.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AssetarioPricingConfigJsonAdapter(moshi: Moshi) :
    JsonAdapter<AssetarioPricingConfig>() {

    /**
     * The position of each name here is the index selectName returns in fromJson, so reordering
     * this list requires reordering the when branches and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "enabled",
        "product_id_25",
        "product_id_50",
        "product_id_75",
        "product_id_100",
        "product_id_125",
        "product_id_150",
        "product_id_175",
        "product_id_200")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "enabled")

    /**
     * One string adapter serves all eight product ids.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "productId25")

    /**
     * Filled on the first partial object; volatile so a lookup done on one thread is visible to
     * others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AssetarioPricingConfig>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("AssetarioPricingConfig").append(')') }

    override fun fromJson(reader: JsonReader): AssetarioPricingConfig {
        var enabled: Boolean = false
        var productId25: String? = null
        var productId50: String? = null
        var productId75: String? = null
        var productId100: String? = null
        var productId125: String? = null
        var productId150: String? = null
        var productId175: String? = null
        var productId200: String? = null
        // Starts with all 32 bits set; each key read clears its own bit (bit 0 for enabled up to
        // bit 8 for product_id_200), so a set bit among the low nine means that parameter was
        // absent and should take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is rejected with an exception naming both the property and the
                    // JSON key, rather than falling back to the default.
                    enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
                        "enabled", reader)
                    // Clears bit 0; a duplicate key just overwrites the value and clears the same
                    // bit again.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    productId25 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId25",
                        "product_id_25", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    productId50 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId50",
                        "product_id_50", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    productId75 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId75",
                        "product_id_75", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    productId100 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId100",
                        "product_id_100", reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    productId125 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId125",
                        "product_id_125", reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    productId150 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId150",
                        "product_id_150", reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    productId175 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId175",
                        "product_id_175", reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    productId200 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId200",
                        "product_id_200", reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFE00 is all bits set except the low nine, meaning every key was present. Example:
        // JSON with only enabled and product_id_25 leaves mask0 as 0xFFFFFFFC, so the else branch
        // runs.
        if (mask0 == 0xFFFFFE00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return AssetarioPricingConfig(
                enabled = enabled,
                productId25 = productId25 as String,
                productId50 = productId50 as String,
                productId75 = productId75 as String,
                productId100 = productId100 as String,
                productId125 = productId125 as String,
                productId150 = productId150 as String,
                productId175 = productId175 as String,
                productId200 = productId200 as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (cached into a local val for thread safety)
            val localConstructor: Constructor<AssetarioPricingConfig> = this.constructorRef ?:
                AssetarioPricingConfig::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // Missing values are passed as null; the synthetic constructor uses the default for
            // each parameter whose mask bit is set, and the extra high bits in mask0 lie beyond
            // the nine parameters.
            return localConstructor.newInstance(
                enabled,
                productId25,
                productId50,
                productId75,
                productId100,
                productId125,
                productId150,
                productId175,
                productId200,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AssetarioPricingConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every field, including ones equal to their defaults, in the same key order as
        // options.
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("product_id_25")
        stringAdapter.toJson(writer, value_.productId25)
        writer.name("product_id_50")
        stringAdapter.toJson(writer, value_.productId50)
        writer.name("product_id_75")
        stringAdapter.toJson(writer, value_.productId75)
        writer.name("product_id_100")
        stringAdapter.toJson(writer, value_.productId100)
        writer.name("product_id_125")
        stringAdapter.toJson(writer, value_.productId125)
        writer.name("product_id_150")
        stringAdapter.toJson(writer, value_.productId150)
        writer.name("product_id_175")
        stringAdapter.toJson(writer, value_.productId175)
        writer.name("product_id_200")
        stringAdapter.toJson(writer, value_.productId200)
        writer.endObject()
    }
}
