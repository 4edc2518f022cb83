/*
 * Declares the chat verification dialogs a navigator must open; three take a lambda for the
 * implementation to call back, and the already-pending notice takes none.
 */
package com.selvevan.core

interface ChatVerificationNavigator {

    fun openRequestVerificationDialog(
        imageUrl: String?,
        isOtherUserVerified: Boolean,
        onVerificationRequested: () -> Unit
    )

    fun openDeclineVerificationDialog(onDecline: () -> Unit)

    fun openCancelVerificationDialog(onCancel: () -> Unit)

    fun openVerificationIsAlreadyPendingDialog()
}
