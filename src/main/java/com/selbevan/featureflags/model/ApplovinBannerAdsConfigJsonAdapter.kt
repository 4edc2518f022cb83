/*
 * Converts ApplovinBannerAdsConfig to and from a JSON object with twelve keys: a unit id, an
 * initial delay in days and ten per-screen placement strings. fromJson reads the keys in any
 * order, skips unknown ones and rejects explicit nulls, while a bit mask records which constructor
 * parameters were supplied. When all twelve keys are present it calls the primary constructor
 * directly. Otherwise it calls a reflected defaults constructor, cached in constructorRef, which
 * fills each unset parameter from its Kotlin default. toJson writes only the raw strings, so the
 * placement objects are rebuilt from them on the next read.
 */
package com.selbevan.featureflags.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApplovinBannerAdsConfigJsonAdapter(moshi: Moshi) : JsonAdapter<ApplovinBannerAdsConfig>() {
    /**
     * selectName returns a name's position in this list, so the branch numbers in fromJson must
     * follow the same order as these names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "unitId",
        "initialDelayDays",
        "account_screen",
        "chat_screen",
        "conversation_screen",
        "feed_screen",
        "feed_hotshots_screen",
        "swiping_screen",
        "wlm_screen",
        "filter_screen",
        "settings_screen",
        "edit_profile_screen",
    )

    /**
     * One String adapter serves the unit id and all ten placement strings, both when reading and
     * when writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "unitId")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "initialDelayDays")

    /**
     * Filled on the first read that lacks a key. Volatile makes the cached constructor visible to
     * other threads, and a race between threads only repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ApplovinBannerAdsConfig>? = null

    /**
     * Capacity 45 is the exact length of the result: 21 characters for the prefix, 23 for the
     * class name and one for the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ApplovinBannerAdsConfig").append(')')
    }

    override fun fromJson(reader: JsonReader): ApplovinBannerAdsConfig {
        var unitId: String? = null
        // Starts at 0 rather than null, so neither the cast in the all-present path nor the boxed
        // argument in the reflective path meets null. If the key is absent, its bit stays set and
        // the constructor default replaces this 0.
        var initialDelayDays: Int? = 0

        var accountScreen: String? = null
        var chatScreen: String? = null
        var conversationScreen: String? = null
        var feedScreen: String? = null
        var hotshot: String? = null
        var swiping: String? = null
        var wlm: String? = null
        var filter: String? = null
        var settings: String? = null
        var editProfile: String? = null

        // A cleared bit marks a constructor parameter that was read from JSON; set bits keep their defaults
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown name is consumed together with its value, so the loop moves on to
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null fails here instead of falling back to the default. A
                    // repeated key overwrites the earlier value, and its bit simply stays cleared.
                    unitId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("unitId", "unitId", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    initialDelayDays = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("initialDelayDays", "initialDelayDays", reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    accountScreen = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("accountPlacementRaw", "account_screen", reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    chatScreen = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("chatPlacementRaw", "chat_screen", reader)
                    // Bits follow constructor parameter positions, not option indexes. Each
                    // placement string at an even position is followed by its BannerPlacement at
                    // the next odd position, so chat_screen clears bit 4 (0x10) and bit 3 belongs
                    // to the account placement.
                    mask = mask and 0x10.inv()
                }
                4 -> {
                    conversationScreen = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("conversationPlacementRaw", "conversation_screen", reader)
                    mask = mask and 0x40.inv()
                }
                5 -> {
                    feedScreen = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("feedPlacementRaw", "feed_screen", reader)
                    mask = mask and 0x100.inv()
                }
                6 -> {
                    hotshot = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hotshotsPlacementRaw", "feed_hotshots_screen", reader)
                    mask = mask and 0x400.inv()
                }
                7 -> {
                    swiping = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("swipingPlacementRaw", "swiping_screen", reader)
                    mask = mask and 0x1000.inv()
                }
                8 -> {
                    wlm = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("whoLikesMePlacementRaw", "wlm_screen", reader)
                    mask = mask and 0x4000.inv()
                }
                9 -> {
                    filter = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("filterPlacementRaw", "filter_screen", reader)
                    mask = mask and 0x10000.inv()
                }
                10 -> {
                    settings = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("settingsPlacementRaw", "settings_screen", reader)
                    mask = mask and 0x40000.inv()
                }
                11 -> {
                    editProfile = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("editProfilePlacementRaw", "edit_profile_screen", reader)
                    mask = mask and 0x100000.inv()
                }
            }
        }
        reader.endObject()

        // Every JSON-backed parameter was present: the placements are derived through the regular defaults
        if (mask == -1398104) {
            // The check value is -1 minus the sum of the twelve cleared bits: 1 + 2 + 4 + 16 + 64
            // + 256 + 1024 + 4096 + 16384 + 65536 + 262144 + 1048576 = 1398103. It matches only
            // when every key was read, so none of these casts meets null.
            return ApplovinBannerAdsConfig(
                unitId = unitId as String,
                initialDelayDays = initialDelayDays as Int,
                accountPlacementRaw = accountScreen as String,
                chatPlacementRaw = chatScreen as String,
                conversationPlacementRaw = conversationScreen as String,
                feedPlacementRaw = feedScreen as String,
                hotshotsPlacementRaw = hotshot as String,
                swipingPlacementRaw = swiping as String,
                whoLikesMePlacementRaw = wlm as String,
                filterPlacementRaw = filter as String,
                settingsPlacementRaw = settings as String,
                editProfilePlacementRaw = editProfile as String,
            )
        }

        // This parameter list mirrors the defaults constructor: the String unit id and the Int
        // delay, then ten String/BannerPlacement pairs, then the Int mask and the marker type. Any
        // mismatch with the class makes getDeclaredConstructor throw NoSuchMethodException.
        val localConstructor = constructorRef ?: ApplovinBannerAdsConfig::class.java.getDeclaredConstructor(
            String::class.java,
            Int::class.javaPrimitiveType,
            String::class.java,
            BannerPlacement::class.java,
            String::class.java,
            BannerPlacement::class.java,
            String::class.java,
            BannerPlacement::class.java,
            String::class.java,
            BannerPlacement::class.java,
            String::class.java,
            BannerPlacement::class.java,
            String::class.java,
            BannerPlacement::class.java,
            String::class.java,
            BannerPlacement::class.java,
            String::class.java,
            BannerPlacement::class.java,
            String::class.java,
            BannerPlacement::class.java,
            String::class.java,
            BannerPlacement::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }

        // Each BannerPlacement slot gets null with its bit still set, so the constructor computes
        // it from its default; a missing string is likewise passed as null and falls back to its
        // default. For example, JSON holding only unitId gives mask -1 and 0x1.inv() = -2, so
        // every other parameter takes its default.
        return localConstructor.newInstance(
            unitId,
            initialDelayDays,
            accountScreen,
            null,
            chatScreen,
            null,
            conversationScreen,
            null,
            feedScreen,
            null,
            hotshot,
            null,
            swiping,
            null,
            wlm,
            null,
            filter,
            null,
            settings,
            null,
            editProfile,
            null,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApplovinBannerAdsConfig?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // The keys are written in a fixed order, using the same names fromJson accepts, so any
        // object written here reads back through the all-present path.
        writer.beginObject()

        writer.name("unitId")
        stringAdapter.toJson(writer, value_.unitId)

        writer.name("initialDelayDays")
        intAdapter.toJson(writer, value_.initialDelayDays)

        writer.name("account_screen")
        // Only the raw placement strings are written. The derived BannerPlacement values are never
        // serialized and are rebuilt from these strings when the object is read.
        stringAdapter.toJson(writer, value_.accountPlacementRaw)

        writer.name("chat_screen")
        stringAdapter.toJson(writer, value_.chatPlacementRaw)

        writer.name("conversation_screen")
        stringAdapter.toJson(writer, value_.conversationPlacementRaw)

        writer.name("feed_screen")
        stringAdapter.toJson(writer, value_.feedPlacementRaw)

        writer.name("feed_hotshots_screen")
        stringAdapter.toJson(writer, value_.hotshotsPlacementRaw)

        writer.name("swiping_screen")
        stringAdapter.toJson(writer, value_.swipingPlacementRaw)

        writer.name("wlm_screen")
        stringAdapter.toJson(writer, value_.whoLikesMePlacementRaw)

        writer.name("filter_screen")
        stringAdapter.toJson(writer, value_.filterPlacementRaw)

        writer.name("settings_screen")
        stringAdapter.toJson(writer, value_.settingsPlacementRaw)

        writer.name("edit_profile_screen")
        stringAdapter.toJson(writer, value_.editProfilePlacementRaw)

        writer.endObject()
    }
}
