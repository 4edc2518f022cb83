/*
 * Holds a list of matches with a remaining count and a timeout date, each of which may be null.
 * The @Json names map the JSON keys loveKeysLeft and loveKeysTimeout onto powerMessagesLeft and
 * powerMessagesTimeout, so JSON and Java names differ for those two. Equality and hashing cover
 * all three fields and treat two nulls as equal.
 */
package com.selvevan.core.api.swiping;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;
import java.util.Date;
import java.util.List;


@JsonClass(generateAdapter = true)
public final class MatchesResponse {
    public final List<MatchResponse> matches;
    public final Integer powerMessagesLeft;
    public final Date powerMessagesTimeout;

    /**
     * No field is checked for null, since the adapter passes null for any key that was absent or
     * null in the JSON.
     */
    public MatchesResponse(@Json(name = "matches") List<MatchResponse> matches, @Json(name = "loveKeysLeft") Integer powerMessagesLeft, @Json(name = "loveKeysTimeout") Date powerMessagesTimeout) {
        this.matches = matches;
        this.powerMessagesLeft = powerMessagesLeft;
        this.powerMessagesTimeout = powerMessagesTimeout;
    }

    /**
     * Like the constructor, copy accepts nulls for all three fields and returns a new instance.
     */
    public final MatchesResponse copy(@Json(name = "matches") List<MatchResponse> matches, @Json(name = "loveKeysLeft") Integer powerMessagesLeft, @Json(name = "loveKeysTimeout") Date powerMessagesTimeout) {
        return new MatchesResponse(matches, powerMessagesLeft, powerMessagesTimeout);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchesResponse)) {
            return false;
        }
        MatchesResponse matchesResponse = (MatchesResponse) obj;
        if (!Intrinsics.areEqual(this.matches, matchesResponse.matches)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.powerMessagesLeft, matchesResponse.powerMessagesLeft)) {
            return false;
        }
        return Intrinsics.areEqual(this.powerMessagesTimeout, matchesResponse.powerMessagesTimeout);
    }

    /**
     * Combines field hashes as (matches * 31 + left) * 31 + timeout, with null counting as 0; for
     * null matches, left 5 and a null timeout the result is (0 + 5) * 31 + 0 = 155.
     */
    public int hashCode() {
        List<MatchResponse> matches = this.matches;
        int matchesHash = (matches == null ? 0 : matches.hashCode()) * 31;
        Integer left = this.powerMessagesLeft;
        int timeoutHash = 0;
        int hash = (matchesHash + (left == null ? 0 : left.hashCode())) * 31;
        Date timeout = this.powerMessagesTimeout;
        if (timeout != null) {
            timeoutHash = timeout.hashCode();
        }
        return hash + timeoutHash;
    }

    public String toString() {
        return "MatchesResponse(matches=" + this.matches + ", powerMessagesLeft=" + this.powerMessagesLeft + ", powerMessagesTimeout=" + this.powerMessagesTimeout + ')';
    }
}
