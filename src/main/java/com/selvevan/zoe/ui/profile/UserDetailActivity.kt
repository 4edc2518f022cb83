/*
 * Shared string keys for the relation-to-me and profile-origin extras.
 */
package com.selvevan.zoe.ui.profile

const val EXTRA_RELATION_TO_ME = "extra_relation_to_me"
const val EXTRA_PROFILE_ORIGIN = "extra_profile_origin"
