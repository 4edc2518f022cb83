/*
 * Closed set of events for the verification filter; Confirm is its only case.
 */
package com.selvevan.zoe.ui.preferences

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
sealed class VerificationFilterEvents {

    object Confirm : VerificationFilterEvents()
}
