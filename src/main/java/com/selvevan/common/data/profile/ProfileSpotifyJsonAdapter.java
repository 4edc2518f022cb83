/*
 * Converts ProfileSpotify to and from a JSON object with the keys username, song and artists, each
 * optional. Reading keeps the last value seen for each key, leaves absent keys null, skips unknown
 * keys and always builds the result directly with the three-argument constructor, with no mask or
 * reflection. Writing emits all three keys in order through adapters for String, SpotifySong and
 * List<SpotifyArtist> that the constructor gets from Moshi.
 */
package com.selvevan.common.data.profile;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import unnamed.EmptySet;
import unnamed.Intrinsics;
import unnamed.JsonAdapter;
import unnamed.JsonReader;
import unnamed.JsonWriter;
import unnamed.Moshi;
import unnamed.Types;

public final class ProfileSpotifyJsonAdapter extends JsonAdapter {
    /**
     * Positions in this table: 0 for username, 1 for song, 2 for artists, and -1 for any other
     * name.
     */
    private final JsonReader.Options options = JsonReader.Options.of("username", "song", "artists");
    private final JsonAdapter<List<SpotifyArtist>> nullableListOfSpotifyArtistAdapter;
    private final JsonAdapter<SpotifySong> nullableSpotifySongAdapter;
    private final JsonAdapter<String> nullableStringAdapter;

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(ProfileSpotify)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(ProfileSpotify)";
    }

    public ProfileSpotifyJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "username");
        this.nullableSpotifySongAdapter = moshi.adapter(SpotifySong.class, EmptySet.INSTANCE, "song");
        // The artists adapter is built from the parameterized type List<SpotifyArtist>, so element
        // conversion falls to Moshi's adapter for SpotifyArtist.
        this.nullableListOfSpotifyArtistAdapter = moshi.adapter(Types.newParameterizedType(List.class, SpotifyArtist.class), EmptySet.INSTANCE, "artists");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Nothing records whether a key appeared: an absent key simply leaves null here, and a
        // repeated key overwrites the earlier value.
        String str = null;
        SpotifySong spotifySong = null;
        List<SpotifyArtist> list = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            list = this.nullableListOfSpotifyArtistAdapter.fromJson(reader);
                        }
                    } else {
                        spotifySong = this.nullableSpotifySongAdapter.fromJson(reader);
                    }
                } else {
                    str = this.nullableStringAdapter.fromJson(reader);
                }
            } else {
                // Unknown names are skipped together with their value.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // No key is required, so an empty JSON object yields a ProfileSpotify with all three
        // fields null.
        return new ProfileSpotify(str, spotifySong, list);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        ProfileSpotify profileSpotify = (ProfileSpotify) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected rather than written as JSON null, while null fields inside it
        // are handed to their adapters as is.
        Objects.requireNonNull(profileSpotify, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("username");
        this.nullableStringAdapter.toJson(writer, profileSpotify.username);
        writer.name("song");
        this.nullableSpotifySongAdapter.toJson(writer, profileSpotify.song);
        writer.name("artists");
        this.nullableListOfSpotifyArtistAdapter.toJson(writer, profileSpotify.artists);
        writer.endObject();
    }
}
