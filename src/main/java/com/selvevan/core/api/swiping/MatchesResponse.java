package com.selvevan.core.api.swiping;

import java.util.Date;
import java.util.List;

import unnamed.eb2;
import unnamed.kx3;
import unnamed.za2;

@eb2(generateAdapter = true)
public final class MatchesResponse {
    public final List<MatchResponse> matches;
    public final Integer powerMessagesLeft;
    public final Date powerMessagesTimeout;

    /**
     * Every field may be null because the adapter has no required keys, so an empty JSON object
     * yields three nulls. The wire names loveKeysLeft and loveKeysTimeout differ from the field
     * names.
     */
    public MatchesResponse(@za2(name = "matches") List<MatchResponse> matches, @za2(name = "loveKeysLeft") Integer powerMessagesLeft, @za2(name = "loveKeysTimeout") Date powerMessagesTimeout) {
        this.matches = matches;
        this.powerMessagesLeft = powerMessagesLeft;
        this.powerMessagesTimeout = powerMessagesTimeout;
    }

    public final MatchesResponse copy(@za2(name = "matches") List<MatchResponse> matches, @za2(name = "loveKeysLeft") Integer powerMessagesLeft, @za2(name = "loveKeysTimeout") Date powerMessagesTimeout) {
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
        if (!kx3.c(this.matches, matchesResponse.matches)) {
            return false;
        }
        if (!kx3.c(this.powerMessagesLeft, matchesResponse.powerMessagesLeft)) {
            return false;
        }
        return kx3.c(this.powerMessagesTimeout, matchesResponse.powerMessagesTimeout);
    }

    /**
     * Null fields hash as 0. equals and hashCode cover the same three fields, so a new field must
     * go into both.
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
