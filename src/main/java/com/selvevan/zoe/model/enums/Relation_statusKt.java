/*
 * Holds private string constants, one for each RelationStatusEnum status value, spelled the same
 * as that constant's Json name and status string.
 */
package com.selvevan.zoe.model.enums;

public final class Relation_statusKt {

    private static final String KEY_LIKES_ME = "likes_me";

    private static final String KEY_LIKED_HER = "liked_her";

    private static final String KEY_DISLIKED_HER = "disliked_her";

    private static final String KEY_UNMATCHED = "unmatched";

    private static final String KEY_MATCHED = "matched";

    private static final String KEY_POWERLIKES_ME = "powerlikes_me";

    private static final String KEY_POWERLIKED_HER = "powerliked_her";
}
