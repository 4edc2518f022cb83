package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Date;
import java.util.Objects;

import unnamed.ab2;
import unnamed.ac2;
import unnamed.kx3;
import unnamed.m31;
import unnamed.o03;
import unnamed.qc2;
import unnamed.zl5;

/**
 * Maps RelationEntity. Eight booleans have entity defaults and may be absent. date and status are
 * nullable and have no mask bit.
 */
public final class RelationEntityJsonAdapter extends ab2<RelationEntity> {
    public static final int $stable = 8;
    /**
     * Cached reflective constructor. It is volatile, so two threads may both do the first lookup;
     * that only repeats the work.
     */
    private volatile Constructor<RelationEntity> constructorRef;
    private final ac2.a options = ac2.a.a("likes_me", "liked_her", "disliked_her", "unmatched", "matched", "powerlikes_me", "powerliked_her", "date", "unhide_like", "status");
    private final ab2<Boolean> booleanAdapter;
    private final ab2<Date> nullableDateAdapter;
    private final ab2<String> nullableStringAdapter;

    public RelationEntityJsonAdapter(o03 moshi) {
        kx3.g(moshi, "moshi");
        this.booleanAdapter = moshi.d(Boolean.TYPE, m31.p, "likesMe");
        this.nullableDateAdapter = moshi.d(Date.class, m31.p, "date");
        this.nullableStringAdapter = moshi.d(String.class, m31.p, "status");
    }

    @Override // unnamed.ab2
    public String toString() {
        kx3.f("GeneratedJsonAdapter(RelationEntity)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(RelationEntity)";
    }

    @Override // unnamed.ab2
    public RelationEntity fromJson(ac2 reader) throws IOException {
        try {
            kx3.g(reader, "reader");
            // FALSE is a placeholder. When a boolean key is absent, its mask bit stays set and the
            // entity's default replaces this value.
            Boolean likesMe = Boolean.FALSE;
            reader.b();
            // Each cleared bit marks a defaulted field that was present in the JSON
            int mask = -1;
            // Mask bits: likes_me 1, liked_her 2, disliked_her 4, unmatched 8, matched 16,
            // powerlikes_me 32, powerliked_her 64, unhide_like 256. Bit 128 is never cleared.
            Boolean likedHer = likesMe;
            Boolean dislikedHer = likedHer;
            Boolean unmatched = dislikedHer;
            Boolean matched = unmatched;
            Boolean powerLikesMe = matched;
            Boolean powerLikedHer = powerLikesMe;
            Boolean unhideLike = powerLikedHer;
            String status = null;
            Date date = null;
            while (reader.k()) {
                switch (reader.F(this.options)) {
                    case -1:
                        reader.N();
                        reader.S();
                        break;
                    case 0:
                        likesMe = this.booleanAdapter.fromJson(reader);
                        // A JSON null for any boolean throws at once. Only an absent key falls
                        // back to its default.
                        if (likesMe != null) {
                            mask &= ~1;
                            break;
                        } else {
                            throw zl5.l("likesMe", "likes_me", reader);
                        }
                    case 1:
                        likedHer = this.booleanAdapter.fromJson(reader);
                        if (likedHer != null) {
                            mask &= ~2;
                            break;
                        } else {
                            throw zl5.l("likedHer", "liked_her", reader);
                        }
                    case 2:
                        dislikedHer = this.booleanAdapter.fromJson(reader);
                        if (dislikedHer != null) {
                            mask &= ~4;
                            break;
                        } else {
                            throw zl5.l("dislikedHer", "disliked_her", reader);
                        }
                    case 3:
                        unmatched = this.booleanAdapter.fromJson(reader);
                        if (unmatched != null) {
                            mask &= ~8;
                            break;
                        } else {
                            throw zl5.l("unmatched", "unmatched", reader);
                        }
                    case 4:
                        matched = this.booleanAdapter.fromJson(reader);
                        if (matched != null) {
                            mask &= ~16;
                            break;
                        } else {
                            throw zl5.l("matched", "matched", reader);
                        }
                    case 5:
                        powerLikesMe = this.booleanAdapter.fromJson(reader);
                        if (powerLikesMe != null) {
                            mask &= ~32;
                            break;
                        } else {
                            throw zl5.l("powerLikesMe", "powerlikes_me", reader);
                        }
                    case 6:
                        powerLikedHer = this.booleanAdapter.fromJson(reader);
                        if (powerLikedHer != null) {
                            // -65 is ~64 and -257 (below) is ~256, so these clear the same kind of
                            // bit as the cases above.
                            mask &= -65;
                            break;
                        } else {
                            throw zl5.l("powerLikedHer", "powerliked_her", reader);
                        }
                    case 7:
                        // Date and status clear no bit, and a JSON null is stored as is.
                        date = this.nullableDateAdapter.fromJson(reader);
                        break;
                    case 8:
                        unhideLike = this.booleanAdapter.fromJson(reader);
                        if (unhideLike != null) {
                            mask &= -257;
                            break;
                        } else {
                            throw zl5.l("unhideLike", "unhide_like", reader);
                        }
                    case 9:
                        status = this.nullableStringAdapter.fromJson(reader);
                        break;
                }
            }
            reader.g();
            // 127 + 256 = 383, and ~383 = -384. This value means every boolean was present, so the
            // plain constructor takes the values as read. If only likes_me is absent, the mask is
            // -383 and the path below runs.
            if (mask == -384) {
                return new RelationEntity(likesMe.booleanValue(), likedHer.booleanValue(), dislikedHer.booleanValue(), unmatched.booleanValue(), matched.booleanValue(), powerLikesMe.booleanValue(), powerLikedHer.booleanValue(), date, unhideLike.booleanValue(), status);
            }
            Constructor<RelationEntity> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter list is the ten fields in entity order, then an int mask, then a
                // zl5.c parameter. Any mismatch makes the lookup throw NoSuchMethodException.
                constructor = RelationEntity.class.getDeclaredConstructor(Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Date.class, Boolean.TYPE, String.class, Integer.TYPE, zl5.c);
                this.constructorRef = constructor;
                kx3.f(constructor, "RelationEntity::class.ja\u2026his.constructorRef = it }");
            }
            // The mask tells the constructor which arguments to replace with defaults. The
            // trailing null fills the zl5.c parameter.
            RelationEntity entity = constructor.newInstance(likesMe, likedHer, dislikedHer, unmatched, matched, powerLikesMe, powerLikedHer, date, unhideLike, status, Integer.valueOf(mask), null);
            kx3.f(entity, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return entity;
        } catch (Throwable thrown) {
            // Any Throwable is rethrown unchanged, so checked reflection exceptions escape
            // unwrapped. An exception raised inside the constructor arrives as
            // InvocationTargetException.
            throw rethrow$(thrown);
        }
    }

    @Override // unnamed.ab2
    public void toJson(qc2 writer, RelationEntity entity) throws IOException {
        kx3.g(writer, "writer");
        Objects.requireNonNull(entity, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.m("likes_me");
        Boolean likesMe = Boolean.valueOf(entity.getLikesMe());
        ab2<Boolean> adapter = this.booleanAdapter;
        adapter.toJson(writer, likesMe);
        writer.m("liked_her");
        adapter.toJson(writer, Boolean.valueOf(entity.getLikedHer()));
        writer.m("disliked_her");
        adapter.toJson(writer, Boolean.valueOf(entity.getDislikedHer()));
        writer.m("unmatched");
        adapter.toJson(writer, Boolean.valueOf(entity.getUnmatched()));
        writer.m("matched");
        adapter.toJson(writer, Boolean.valueOf(entity.getMatched()));
        writer.m("powerlikes_me");
        adapter.toJson(writer, Boolean.valueOf(entity.getPowerLikesMe()));
        writer.m("powerliked_her");
        adapter.toJson(writer, Boolean.valueOf(entity.getPowerLikedHer()));
        writer.m("date");
        this.nullableDateAdapter.toJson(writer, entity.getDate());
        writer.m("unhide_like");
        adapter.toJson(writer, Boolean.valueOf(entity.getUnhideLike()));
        writer.m("status");
        this.nullableStringAdapter.toJson(writer, entity.getStatus());
        writer.i();
    }

    /**
     * The cast to T is erased, so the original throwable is thrown as is while the compiler treats
     * it as unchecked. The return type lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
