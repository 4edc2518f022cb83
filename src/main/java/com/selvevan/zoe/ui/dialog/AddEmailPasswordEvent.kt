/*
 * One-shot messages the dialog's view model publishes to its view, each handled once by the
 * observer.
 */
package com.selvevan.zoe.ui.dialog

import com.selvevan.zoe.model.entity.api.ZoeApiError

sealed class AddEmailPasswordEvent {

    object HideKeyboard : AddEmailPasswordEvent()
    object InfoAdded : AddEmailPasswordEvent()
    data class ShowToast(var message: String?) : AddEmailPasswordEvent()
    data class Error(val zoeApiError: ZoeApiError) : AddEmailPasswordEvent()

}
