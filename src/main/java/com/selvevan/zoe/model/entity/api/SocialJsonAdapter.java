/*
 * Converts a Social to and from a JSON object of five nullable strings: "facebook_id",
 * "instagram_id", "instagram_name", "spotify_token" and "spotify_name". fromJson clears one mask
 * bit for each key it sees, even when the value is null. If all five keys were seen, it calls the
 * plain constructor. Otherwise it calls a reflectively found constructor, cached in
 * constructorRef, that lets the entity default the unseen fields. toJson writes all five keys with
 * one shared adapter.
 */
package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;

public final class SocialJsonAdapter extends JsonAdapter<Social> {
    public static final int $stable = 8;
    private volatile Constructor<Social> constructorRef;
    /**
     * Each name's position gives both its branch in fromJson and its mask bit: index n clears bit
     * 2^n, from 1 for facebook_id up to 16 for spotify_name.
     */
    private final JsonReader.Options options = JsonReader.Options.of("facebook_id", "instagram_id", "instagram_name", "spotify_token", "spotify_name");
    private final JsonAdapter<String> nullableStringAdapter;

    public SocialJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // A single nullable String adapter is shared by all five fields.
        this.nullableStringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "facebookId");
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(Social)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(Social)";
    }

    @Override
    public Social fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Each cleared bit marks a defaulted field that was present in the JSON
            int mask = -1;
            // The locals start null. A key present with null and an absent key both leave the
            // local null, but only a present key clears its bit, so only an absent key lets the
            // entity's default apply.
            String facebookId = null;
            String instagramId = null;
            String instagramName = null;
            String spotifyId = null;
            String spotifyName = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index == 4) {
                                        spotifyName = this.nullableStringAdapter.fromJson(reader);
                                        // -17 is ~16, clearing bit 4 for spotify_name; the other
                                        // branches clear ~8, ~4, ~2 and ~1 in the same way.
                                        mask &= -17;
                                    }
                                } else {
                                    // The JSON key "spotify_token" is stored as spotifyId.
                                    spotifyId = this.nullableStringAdapter.fromJson(reader);
                                    mask &= -9;
                                }
                            } else {
                                instagramName = this.nullableStringAdapter.fromJson(reader);
                                mask &= -5;
                            }
                        } else {
                            instagramId = this.nullableStringAdapter.fromJson(reader);
                            mask &= -3;
                        }
                    } else {
                        facebookId = this.nullableStringAdapter.fromJson(reader);
                        mask &= -2;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -32 is -1 with bits 0 to 4 cleared, so all five keys were present. An object
            // containing only "facebook_id" leaves the mask at -2 and goes through the reflective
            // constructor.
            if (mask == -32) {
                return new Social(facebookId, instagramId, instagramName, spotifyId, spotifyName);
            }
            Constructor<Social> constructor = this.constructorRef;
            if (constructor == null) {
                // Five strings, then the int mask, then the Util.DEFAULT_CONSTRUCTOR_MARKER parameter. The order must match
                // the entity's fields or the lookup throws.
                constructor = Social.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "Social::class.java.getDe\u2026his.constructorRef = it }");
            }
            // After the five strings come the mask as an Integer and a null for the marker
            // parameter, matching the signature looked up above.
            Social social = constructor.newInstance(facebookId, instagramId, instagramName, spotifyId, spotifyName, Integer.valueOf(mask), null);
            Intrinsics.checkNotNullExpressionValue(social, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return social;
        } catch (Throwable thrown) {
            // Any throwable, including reflective ones, is rethrown unchanged by rethrow$.
            throw rethrow$(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Social social) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null social throws NullPointerException; nullSafe() is required for nullable values.
        Objects.requireNonNull(social, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("facebook_id");
        JsonAdapter<String> adapter = this.nullableStringAdapter;
        adapter.toJson(writer, social.getFacebookId());
        writer.name("instagram_id");
        adapter.toJson(writer, social.getInstagramId());
        writer.name("instagram_name");
        adapter.toJson(writer, social.getInstagramName());
        // The spotifyId value is written under the "spotify_token" key, mirroring how fromJson
        // reads it.
        writer.name("spotify_token");
        adapter.toJson(writer, social.getSpotifyId());
        writer.name("spotify_name");
        adapter.toJson(writer, social.getSpotifyName());
        writer.endObject();
    }

    /**
     * Rethrows the throwable as it is; the unchecked cast lets checked exceptions pass through
     * fromJson without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
