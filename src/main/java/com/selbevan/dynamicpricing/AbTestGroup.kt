package com.selbevan.dynamicpricing

/** The A/B test group that Assetario puts a user in; [key] is the group's name as Assetario sends it. */
@JvmInline
value class AbTestGroup(val key: String) {
    companion object {
        fun get(key: String) = AbTestGroup(key.trim())
    }
}
