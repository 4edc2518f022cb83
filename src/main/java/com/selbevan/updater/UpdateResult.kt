/*
 * Models the possible outcomes of an update check as singleton cases, each carrying an UpdateType.
 */
package com.selbevan.updater

sealed class UpdateResult(internal val updateType: UpdateType) {
    object UpdateNotAvailable : UpdateResult(UpdateType.NoUpdate)
    object UpdateRecommended : UpdateResult(UpdateType.UpdateRecommended)
    object UpdateInAppRequired : UpdateResult(UpdateType.UpdateRequired)
    /**
     * Shares UpdateRequired with UpdateInAppRequired, so updateType alone cannot tell these two
     * cases apart.
     */
    object UpdateOnboardingRequired : UpdateResult(UpdateType.UpdateRequired)
}
