/*
 * Converts a RelationEntity to and from a JSON object of eight boolean flags plus a nullable
 * "date" and a nullable "status". Any of the boolean keys may be left out. fromJson records which
 * of them it saw in an int bit mask. When any is absent, it builds the entity through a
 * constructor that fills the unseen ones with the entity's own defaults; that constructor is found
 * by reflection once and cached in constructorRef. A boolean key present with null is rejected at
 * once. toJson always writes all ten keys in a fixed order.
 */
package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Date;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;

public final class RelationEntityJsonAdapter extends JsonAdapter<RelationEntity> {
    public static final int $stable = 8;
    /**
     * Holds the cached reflective constructor. It is volatile so a lookup stored by one thread is
     * seen by others; two threads racing on the first call only repeat the lookup.
     */
    private volatile Constructor<RelationEntity> constructorRef;
    /**
     * The indexes 0 to 9 from selectName follow this order and are the switch cases in fromJson.
     * The boolean keys' positions also give their mask bits; positions 7 ("date") and 9 ("status")
     * are never masked.
     */
    private final JsonReader.Options options = JsonReader.Options.of("likes_me", "liked_her", "disliked_her", "unmatched", "matched", "powerlikes_me", "powerliked_her", "date", "unhide_like", "status");
    private final JsonAdapter<Boolean> booleanAdapter;
    private final JsonAdapter<Date> nullableDateAdapter;
    private final JsonAdapter<String> nullableStringAdapter;

    public RelationEntityJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, Util.NO_ANNOTATIONS, "likesMe");
        this.nullableDateAdapter = moshi.adapter(Date.class, Util.NO_ANNOTATIONS, "date");
        this.nullableStringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "status");
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(RelationEntity)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(RelationEntity)";
    }

    @Override
    public RelationEntity fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // FALSE is only a placeholder for booleans not yet read. It is aliased into all eight
            // boolean locals below so that none is null when passed to the reflective constructor,
            // which replaces every field whose mask bit is still set.
            Boolean likesMe = Boolean.FALSE;
            reader.beginObject();
            // Each cleared bit marks a defaulted field that was present in the JSON
            int mask = -1;
            Boolean likedHer = likesMe;
            Boolean dislikedHer = likedHer;
            Boolean unmatched = dislikedHer;
            Boolean matched = unmatched;
            Boolean powerLikesMe = matched;
            Boolean powerLikedHer = powerLikesMe;
            Boolean unhideLike = powerLikedHer;
            String status = null;
            Date date = null;
            while (reader.hasNext()) {
                // Each boolean case clears the bit for its key's position: 1 for likes_me, 2 for
                // liked_her, 4 for disliked_her, and so on up to 64 (-65 is ~64) for
                // powerliked_her and 256 (-257 is ~256) for unhide_like.
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        likesMe = this.booleanAdapter.fromJson(reader);
                        if (likesMe != null) {
                            mask &= ~1;
                            break;
                        } else {
                            // An explicit null for a boolean throws immediately; only an absent
                            // key lets the default apply.
                            throw Util.unexpectedNull("likesMe", "likes_me", reader);
                        }
                    case 1:
                        likedHer = this.booleanAdapter.fromJson(reader);
                        if (likedHer != null) {
                            mask &= ~2;
                            break;
                        } else {
                            throw Util.unexpectedNull("likedHer", "liked_her", reader);
                        }
                    case 2:
                        dislikedHer = this.booleanAdapter.fromJson(reader);
                        if (dislikedHer != null) {
                            mask &= ~4;
                            break;
                        } else {
                            throw Util.unexpectedNull("dislikedHer", "disliked_her", reader);
                        }
                    case 3:
                        unmatched = this.booleanAdapter.fromJson(reader);
                        if (unmatched != null) {
                            mask &= ~8;
                            break;
                        } else {
                            throw Util.unexpectedNull("unmatched", "unmatched", reader);
                        }
                    case 4:
                        matched = this.booleanAdapter.fromJson(reader);
                        if (matched != null) {
                            mask &= ~16;
                            break;
                        } else {
                            throw Util.unexpectedNull("matched", "matched", reader);
                        }
                    case 5:
                        powerLikesMe = this.booleanAdapter.fromJson(reader);
                        if (powerLikesMe != null) {
                            mask &= ~32;
                            break;
                        } else {
                            throw Util.unexpectedNull("powerLikesMe", "powerlikes_me", reader);
                        }
                    case 6:
                        powerLikedHer = this.booleanAdapter.fromJson(reader);
                        if (powerLikedHer != null) {
                            mask &= -65;
                            break;
                        } else {
                            throw Util.unexpectedNull("powerLikedHer", "powerliked_her", reader);
                        }
                    case 7:
                        // date and status touch no mask bit. Absent or null, they are left null
                        // and never force the reflective path.
                        date = this.nullableDateAdapter.fromJson(reader);
                        break;
                    case 8:
                        unhideLike = this.booleanAdapter.fromJson(reader);
                        if (unhideLike != null) {
                            mask &= -257;
                            break;
                        } else {
                            throw Util.unexpectedNull("unhideLike", "unhide_like", reader);
                        }
                    case 9:
                        status = this.nullableStringAdapter.fromJson(reader);
                        break;
                }
            }
            reader.endObject();
            // -384 is -1 with bits 0 to 6 and bit 8 cleared (-1 - 127 - 256), meaning all eight
            // boolean keys were present. The ordinary constructor is then used and no reflection
            // is needed. If, say, only "unhide_like" is missing, the mask stays at -128 and the
            // path below is taken.
            if (mask == -384) {
                return new RelationEntity(likesMe.booleanValue(), likedHer.booleanValue(), dislikedHer.booleanValue(), unmatched.booleanValue(), matched.booleanValue(), powerLikesMe.booleanValue(), powerLikedHer.booleanValue(), date, unhideLike.booleanValue(), status);
            }
            // The volatile field is read once into a local so that the null check and the later
            // use see the same reference.
            Constructor<RelationEntity> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter list is the ten fields in entity order, then an int mask, then a
                // Util.DEFAULT_CONSTRUCTOR_MARKER parameter. Any mismatch makes the lookup throw NoSuchMethodException.
                constructor = RelationEntity.class.getDeclaredConstructor(Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Date.class, Boolean.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "RelationEntity::class.ja\u2026his.constructorRef = it }");
            }
            // The mask tells the constructor which arguments to replace with defaults. The
            // trailing null fills the Util.DEFAULT_CONSTRUCTOR_MARKER parameter.
            RelationEntity entity = constructor.newInstance(likesMe, likedHer, dislikedHer, unmatched, matched, powerLikesMe, powerLikedHer, date, unhideLike, status, Integer.valueOf(mask), null);
            Intrinsics.checkNotNullExpressionValue(entity, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return entity;
        } catch (Throwable thrown) {
            // Every throwable from the body goes through rethrow$ unchanged rather than being
            // wrapped, including JsonDataException from the null checks and reflective failures.
            throw rethrow$(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, RelationEntity entity) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null entity fails here with NullPointerException; the nullSafe() wrapper is needed for
        // nullable values.
        Objects.requireNonNull(entity, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("likes_me");
        Boolean likesMe = Boolean.valueOf(entity.getLikesMe());
        JsonAdapter<Boolean> adapter = this.booleanAdapter;
        adapter.toJson(writer, likesMe);
        writer.name("liked_her");
        adapter.toJson(writer, Boolean.valueOf(entity.getLikedHer()));
        writer.name("disliked_her");
        adapter.toJson(writer, Boolean.valueOf(entity.getDislikedHer()));
        writer.name("unmatched");
        adapter.toJson(writer, Boolean.valueOf(entity.getUnmatched()));
        writer.name("matched");
        adapter.toJson(writer, Boolean.valueOf(entity.getMatched()));
        writer.name("powerlikes_me");
        adapter.toJson(writer, Boolean.valueOf(entity.getPowerLikesMe()));
        writer.name("powerliked_her");
        adapter.toJson(writer, Boolean.valueOf(entity.getPowerLikedHer()));
        writer.name("date");
        // A null date or status is still named; the writer's serializeNulls setting decides
        // whether it appears in the output.
        this.nullableDateAdapter.toJson(writer, entity.getDate());
        writer.name("unhide_like");
        adapter.toJson(writer, Boolean.valueOf(entity.getUnhideLike()));
        writer.name("status");
        this.nullableStringAdapter.toJson(writer, entity.getStatus());
        writer.endObject();
    }

    /**
     * Throws the given throwable as it is. The unchecked cast to T lets a checked exception, such
     * as one from reflection, leave fromJson without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
