/*
 * Three mutable lists keep profiles apart by source; saves append or reset, lookups return the
 * first profile with a matching id, and a relation change is written into every list holding that
 * user.
 */
package com.selbevan.core.data.datasource

import com.selbevan.core.model.Relations
import com.selbevan.core.model.UserId
import com.selbevan.core.model.UserProfile

/**
 * In-memory cache of the profiles loaded for swipes, who likes me and history.
 */
internal object UserProfileLocalDataSource {
    private val swipes = mutableListOf<UserProfile>()
    private val whoLikesMe = mutableListOf<UserProfile>()
    private val history = mutableListOf<UserProfile>()

    /**
     * Linear scan; with duplicate ids only the first is seen.
     */
    private fun List<UserProfile>.findProfile(userId: UserId): UserProfile? =
        find { it.id == userId }

    fun MutableList<UserProfile>.replaceRelation(userId: UserId, relations: Relations) {
        // Unknown user leaves the list unchanged.
        val profile = findProfile(userId) ?: return
        val newProfile = profile.copy(relations = relations)
        // The index is looked up again; because findProfile just found this id, indexOfFirst
        // returns the same first match and never -1.
        val index = indexOfFirst { it.id == newProfile.id }
        // Only that first entry is replaced; any later duplicates keep the old relations.
        this[index] = newProfile
    }

    /**
     * Without clear the new profiles are appended, so a repeated profile ends up listed twice.
     */
    fun saveSwipes(
        profiles: List<UserProfile>,
        clear: Boolean = false,
    ) {
        if (clear) {
            swipes.clear()
        }
        swipes.addAll(profiles)
    }

    fun saveWhoLikesMe(
        profiles: List<UserProfile>,
        clear: Boolean = false,
    ) {
        if (clear) {
            whoLikesMe.clear()
        }
        whoLikesMe.addAll(profiles)
    }

    fun saveHistory(profiles: List<UserProfile>, clear: Boolean = false) {
        if (clear) {
            history.clear()
        }
        history.addAll(profiles)
    }

    fun clear() {
        swipes.clear()
        whoLikesMe.clear()
        history.clear()
    }

    fun getUserProfileFromHistory(userId: UserId): UserProfile? = history.findProfile(userId)

    fun getUserProfileFromSwipes(userId: UserId): UserProfile? = swipes.findProfile(userId)

    fun getUserProfileFromWhoLikesMe(userId: UserId): UserProfile? = whoLikesMe.findProfile(userId)

    /**
     * Applied to all three lists, since the same user can appear in more than one.
     */
    fun updateRelation(userId: UserId, relations: Relations) {
        swipes.replaceRelation(userId, relations)
        whoLikesMe.replaceRelation(userId, relations)
        history.replaceRelation(userId, relations)
    }
}
