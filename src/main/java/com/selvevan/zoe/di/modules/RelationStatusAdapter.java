/*
 * Converts a JSON string token into a RelationStatusEnum for Moshi. Each known wire value maps to
 * exactly one constant, and any other value raises an exception.
 */
package com.selvevan.zoe.di.modules;

import com.selvevan.zoe.model.enums.RelationStatusEnum;
import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonReader;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class RelationStatusAdapter {

    @FromJson
    public final RelationStatusEnum fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "jsonReader");
        String value = jsonReader.nextString();
        if (value != null) {
            switch (value) {
                // Both "unmatched" and "disliked_her" map to DISLIKED_HER, so the enum keeps no
                // separate unmatched state.
                case "unmatched":
                case "disliked_her":
                    return RelationStatusEnum.DISLIKED_HER;
                case "liked_her":
                    return RelationStatusEnum.LIKED_HER;
                case "powerliked_her":
                    return RelationStatusEnum.POWERLIKED_HER;
                case "likes_me":
                    return RelationStatusEnum.LIKES_ME;
                case "powerlikes_me":
                    return RelationStatusEnum.POWERLIKES_ME;
                case "matched":
                    return RelationStatusEnum.MATCHED;
            }
        }
        // Reached for any string not listed above. Matching is exact and case-sensitive, so
        // "Matched" fails here.
        throw new IllegalArgumentException("Unsupported relation status type: " + value);
    }
}
