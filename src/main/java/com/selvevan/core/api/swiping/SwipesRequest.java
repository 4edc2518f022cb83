package com.selvevan.core.api.swiping;

import java.util.List;

import unnamed.eb2;
import unnamed.kx3;
import unnamed.za2;

@eb2(generateAdapter = true)
public final class SwipesRequest {
    public final List<SwipeRequest> swipes;

    /**
     * swipes is required, though an empty list is accepted.
     */
    public SwipesRequest(@za2(name = "swipes") List<SwipeRequest> swipes) {
        kx3.g(swipes, "swipes");
        this.swipes = swipes;
    }

    public final SwipesRequest copy(@za2(name = "swipes") List<SwipeRequest> swipes) {
        kx3.g(swipes, "swipes");
        return new SwipesRequest(swipes);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwipesRequest)) {
            return false;
        }
        return kx3.c(this.swipes, ((SwipesRequest) obj).swipes);
    }

    /**
     * swipes.hashCode() is called with no null check, so swipes must never be null.
     */
    public int hashCode() {
        return this.swipes.hashCode();
    }

    public String toString() {
        return "SwipesRequest(swipes=" + this.swipes + ')';
    }
}
