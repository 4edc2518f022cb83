/*
 * Holds a list of matches together with a remaining count and a timeout date, all three optional
 * and stored as given. equals and hashCode compare every field with null-safe checks, and copy
 * returns a new instance from the supplied arguments.
 */
package com.selbevan.api.swiping;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;
import java.util.Date;
import java.util.List;


@JsonClass(generateAdapter = true)
public final class MatchesDTO {
    public final List<MatchDTO> matches;
    public final Integer powerMessagesLeft;
    public final Date powerMessagesTimeout;

    /**
     * The JSON keys differ from the field names: loveKeysLeft fills powerMessagesLeft and
     * loveKeysTimeout fills powerMessagesTimeout. Renaming a field therefore leaves the wire
     * format unchanged, while changing a key does not.
     */
    public MatchesDTO(@Json(name = "matches") List<MatchDTO> matches, @Json(name = "loveKeysLeft") Integer powerMessagesLeft, @Json(name = "loveKeysTimeout") Date powerMessagesTimeout) {
        this.matches = matches;
        this.powerMessagesLeft = powerMessagesLeft;
        this.powerMessagesTimeout = powerMessagesTimeout;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchesDTO)) {
            return false;
        }
        MatchesDTO matchesDTO = (MatchesDTO) obj;
        if (!Intrinsics.areEqual(this.matches, matchesDTO.matches)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.powerMessagesLeft, matchesDTO.powerMessagesLeft)) {
            return false;
        }
        return Intrinsics.areEqual(this.powerMessagesTimeout, matchesDTO.powerMessagesTimeout);
    }

    @Override
    public final int hashCode() {
        // Fields are combined as ((m*31)+p)*31+t, with 0 for any null. For example, all three null
        // gives 0, and setting only powerMessagesLeft to 5 gives 5*31 = 155.
        int hash = (this.matches == null ? 0 : this.matches.hashCode()) * 31;
        int combined = (hash + (this.powerMessagesLeft == null ? 0 : this.powerMessagesLeft.hashCode())) * 31;
        return combined + (this.powerMessagesTimeout != null ? this.powerMessagesTimeout.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MatchesDTO(matches=" + this.matches + ", powerMessagesLeft=" + this.powerMessagesLeft + ", powerMessagesTimeout=" + this.powerMessagesTimeout + ')';
    }

    public final MatchesDTO copy(@Json(name = "matches") List<MatchDTO> matches, @Json(name = "loveKeysLeft") Integer powerMessagesLeft, @Json(name = "loveKeysTimeout") Date powerMessagesTimeout) {
        return new MatchesDTO(matches, powerMessagesLeft, powerMessagesTimeout);
    }
}
