/*
 * Reads an upload-profile-photo flag from saved state once, at construction. confirm() publishes a
 * Confirm event to whoever observes events.
 */
package com.selvevan.zoe.ui.preferences

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import com.selvevan.zoe.ui.base.ZoeViewModel
import strv.ktools.EventLiveData

@StabilityInferred(parameters = 0)
class VerificationFilterViewModel(savedStateHandle: SavedStateHandle) :
    ZoeViewModel() {

    /**
     * A missing key falls back to false, so the flag is never null.
     */
    val uploadProfilePhoto: Boolean = savedStateHandle.get<Boolean>("extra_filter_upload_profile_photo") ?: false
    val events = EventLiveData<VerificationFilterEvents>()

    fun confirm() {
        events.publish(VerificationFilterEvents.Confirm)
    }
}
