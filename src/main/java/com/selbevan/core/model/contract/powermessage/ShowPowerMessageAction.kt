package com.selbevan.core.model.contract.powermessage

/**
 * What the user chose on the power message screen. The screen returns the ordinal, so the order
 * Accept, Decline, None must stay.
 */
enum class ShowPowerMessageAction {
    Accept,
    Decline,
    None,
}
