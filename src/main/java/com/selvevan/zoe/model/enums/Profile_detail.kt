package com.selvevan.zoe.model.enums

import com.selvevan.core.model.ProfileDetailKey
import com.selvevan.zoe.model.ResourceProvider

/**
 * The key is compared with each detail's stored key. Returns null when nothing matches.
 */
fun profileDetail(key: String, provider: ResourceProvider): ProfileDetail? = ProfileDetail.values().firstOrNull { it.key.value == key }

fun profileDetail(key: ProfileDetailKey): ProfileDetail? = ProfileDetail.values().firstOrNull { it.key == key }
