/*
 * Declares one action, called with invoke syntax, that takes a Long delay and an Android Context.
 */
package co.telsaren.feature.swiping.domain

import android.content.Context

interface NotifyLikesLimitExpirationUseCase {
    operator fun invoke(delay: Long, context: Context)
}
