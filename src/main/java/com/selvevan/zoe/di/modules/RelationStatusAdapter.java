package com.selvevan.zoe.di.modules;

import java.io.IOException;

import unnamed.lx1;
import unnamed.mh4;
import unnamed.ob3;
import unnamed.sc1;

public final class RelationStatusAdapter {

    /**
     * "unmatched" and "disliked_her" both yield DISLIKED_HER; every other listed string maps to
     * the constant of the same name.
     */
    @sc1
    public final ob3 fromJson(lx1 jsonReader) throws IOException {
        mh4.o(jsonReader, "jsonReader");
        String value = jsonReader.x();
        if (value != null) {
            switch (value) {
                case "unmatched":
                case "disliked_her":
                    return ob3.DISLIKED_HER;
                case "liked_her":
                    return ob3.LIKED_HER;
                case "powerliked_her":
                    return ob3.POWERLIKED_HER;
                case "likes_me":
                    return ob3.LIKES_ME;
                case "powerlikes_me":
                    return ob3.POWERLIKES_ME;
                case "matched":
                    return ob3.MATCHED;
            }
        }
        // A null value or any string not listed above ends here. Matching is exact, so letter case
        // must agree.
        throw new IllegalArgumentException(mh4.D("Unsupported relation status type: ", value));
    }
}
