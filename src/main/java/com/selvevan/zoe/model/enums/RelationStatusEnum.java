/*
 * Relation states between the user and another profile, each holding its status string and a
 * string resource id for its label. Moshi reads and writes each constant under its Json name,
 * which equals its status string.
 */
package com.selvevan.zoe.model.enums;

import com.squareup.moshi.Json;
import com.selvevan.zoe.R;

public enum RelationStatusEnum {
    /**
     * LIKES_ME and LIKED_HER share the like label, and both power-like states share the dm label,
     * so the label alone does not show direction.
     */
    @Json(name = "likes_me") LIKES_ME("likes_me", R.string.like),
    @Json(name = "liked_her") LIKED_HER("liked_her", R.string.like),
    @Json(name = "disliked_her") DISLIKED_HER("disliked_her", R.string.nope),
    @Json(name = "unmatched") UNMATCHED("unmatched", R.string.unmatch),
    @Json(name = "matched") MATCHED("matched", R.string.match),
    @Json(name = "powerlikes_me") POWERLIKES_ME("powerlikes_me", R.string.dm),
    @Json(name = "powerliked_her") POWERLIKED_HER("powerliked_her", R.string.dm);

    private final String status;
    private final int statusLabelRes;


    RelationStatusEnum(String status, int statusLabelRes) {
        this.status = status;
        this.statusLabelRes = statusLabelRes;
    }

    public final String getStatus() {
        return status;
    }

    public final int getStatusLabelRes() {
        return statusLabelRes;
    }
}
