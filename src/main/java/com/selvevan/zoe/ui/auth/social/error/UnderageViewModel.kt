/*
 * Exposes a one-shot event stream of UnderageEvents, whose only case is Confirm;
 * applicationProperties is taken in but not kept as a property.
 */
package com.selvevan.zoe.ui.auth.social.error

import com.selvevan.core.ApplicationProperties
import com.selvevan.zoe.ui.base.ZoeViewModel
import strv.ktools.EventLiveData

class UnderageViewModel(
    applicationProperties: ApplicationProperties
) : ZoeViewModel() {

    /*
     * Events States
    */
    sealed class UnderageEvents {
        object Confirm : UnderageEvents()
    }

    /*
     LiveData
     */
    val events = EventLiveData<UnderageViewModel.UnderageEvents>()

}
