package com.selbevan.api.swiping;

import java.util.List;

import unnamed.c93;
import unnamed.cw3;
import unnamed.jw3;

@jw3(generateAdapter = true)
public final class SwipesDTO {
    public final List swipes;

    public SwipesDTO(@cw3(name = "swipes") List<SwipeDTO> swipes) {
        c93.Y(swipes, "swipes");
        this.swipes = swipes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwipesDTO)) {
            return false;
        }
        // List equality is element-wise and order-sensitive, so the same swipes in another order
        // are unequal.
        return c93.Q(this.swipes, ((SwipesDTO) obj).swipes);
    }

    @Override
    public final int hashCode() {
        return this.swipes.hashCode();
    }

    @Override
    public final String toString() {
        return "SwipesDTO(swipes=" + this.swipes + ')';
    }

    /**
     * The list reference is stored as given, so the copy shares it.
     */
    public final SwipesDTO copy(@cw3(name = "swipes") List<SwipeDTO> swipes) {
        c93.Y(swipes, "swipes");
        return new SwipesDTO(swipes);
    }
}
