/*
 * Bundles the current version, per-category version lists, the latest supported version and a
 * recommended-update day count.
 */
package com.selbevan.updater

data class Versions(
    val currentVersion: Long,
    val updateRecommended: List<Long>,
    val updateOnboardingRequired: List<Long>,
    val updateInAppRequired: List<Long>,
    val latestSupportedVersion: Long,
    val daysForRecommendedUpdate: Long,
)
