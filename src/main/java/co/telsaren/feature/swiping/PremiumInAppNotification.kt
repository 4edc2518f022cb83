/*
 * Suspends while the view model's inAppNotificationHandler handles the premium in-app
 * notification; no condition is checked here.
 */
package co.telsaren.feature.swiping

internal suspend fun SwipingViewModel.showPremiumInAppNotificationIfNeeded() {
    inAppNotificationHandler.handlePremiumInAppNotification()
}
