package com.selvevan.zoe.model.enums

import com.selvevan.zoe.model.ResourceProvider

/**
 * The key is resolved through the provider before comparing, so matching depends on loaded
 * resources. Returns null when nothing matches.
 */
fun profileDetail(key: String, provider: ResourceProvider): ProfileDetail? = ProfileDetail.values().firstOrNull { it.getKey(provider) == key }
