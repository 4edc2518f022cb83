/*
 * Finds the first InterestsEnum whose key matches, ignoring case, or returns null.
 */
package com.selvevan.common.ui.resources

import com.selvevan.zoe.model.enums.InterestsEnum

fun interest(key: String): InterestsEnum? =
    InterestsEnum.values().find { it.key.equals(key, ignoreCase = true) }
