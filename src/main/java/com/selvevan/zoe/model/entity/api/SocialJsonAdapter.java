package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import unnamed.ab2;
import unnamed.ac2;
import unnamed.kx3;
import unnamed.m31;
import unnamed.o03;
import unnamed.qc2;
import unnamed.zl5;

/**
 * Maps Social. All five strings are nullable and have entity defaults. The JSON key spotify_token
 * feeds spotifyId.
 */
public final class SocialJsonAdapter extends ab2<Social> {
    public static final int $stable = 8;
    private volatile Constructor<Social> constructorRef;
    private final ac2.a options = ac2.a.a("facebook_id", "instagram_id", "instagram_name", "spotify_token", "spotify_name");
    private final ab2<String> nullableStringAdapter;

    public SocialJsonAdapter(o03 moshi) {
        kx3.g(moshi, "moshi");
        this.nullableStringAdapter = moshi.d(String.class, m31.p, "facebookId");
    }

    @Override // unnamed.ab2
    public String toString() {
        kx3.f("GeneratedJsonAdapter(Social)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(Social)";
    }

    @Override // unnamed.ab2
    public Social fromJson(ac2 reader) throws IOException {
        try {
            kx3.g(reader, "reader");
            reader.b();
            // Each cleared bit marks a defaulted field that was present in the JSON
            int mask = -1;
            String facebookId = null;
            String instagramId = null;
            String instagramName = null;
            String spotifyId = null;
            String spotifyName = null;
            while (reader.k()) {
                int index = reader.F(this.options);
                // Even an explicit JSON null clears a key's bit, so null overrides the default.
                // Only an absent key keeps its default.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index == 4) {
                                        spotifyName = this.nullableStringAdapter.fromJson(reader);
                                        // -17, -9, -5, -3 and -2 are ~16, ~8, ~4, ~2 and ~1: the
                                        // bits for spotify_name down to facebook_id.
                                        mask &= -17;
                                    }
                                } else {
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
                    reader.N();
                    reader.S();
                }
            }
            reader.g();
            // ~31 = -32 means all five keys were present and no default is needed. If only
            // instagram_name is absent, the mask is -28 and the reflective path runs.
            if (mask == -32) {
                return new Social(facebookId, instagramId, instagramName, spotifyId, spotifyName);
            }
            // Volatile cache. Concurrent first calls may each do the lookup, which only repeats
            // the work.
            Constructor<Social> constructor = this.constructorRef;
            if (constructor == null) {
                // Five strings, then the int mask, then the zl5.c parameter. The order must match
                // the entity's fields or the lookup throws.
                constructor = Social.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, Integer.TYPE, zl5.c);
                this.constructorRef = constructor;
                kx3.f(constructor, "Social::class.java.getDe\u2026his.constructorRef = it }");
            }
            Social social = constructor.newInstance(facebookId, instagramId, instagramName, spotifyId, spotifyName, Integer.valueOf(mask), null);
            kx3.f(social, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return social;
        } catch (Throwable thrown) {
            // Rethrows any throwable unchanged, including checked reflection exceptions.
            throw rethrow$(thrown);
        }
    }

    @Override // unnamed.ab2
    public void toJson(qc2 writer, Social social) throws IOException {
        kx3.g(writer, "writer");
        Objects.requireNonNull(social, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.m("facebook_id");
        ab2<String> adapter = this.nullableStringAdapter;
        adapter.toJson(writer, social.getFacebookId());
        writer.m("instagram_id");
        adapter.toJson(writer, social.getInstagramId());
        writer.m("instagram_name");
        adapter.toJson(writer, social.getInstagramName());
        // spotifyId is written under spotify_token, matching the key it is read from.
        writer.m("spotify_token");
        adapter.toJson(writer, social.getSpotifyId());
        writer.m("spotify_name");
        adapter.toJson(writer, social.getSpotifyName());
        writer.i();
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
