package com.selvevan.zoe.di.modules

import com.selvevan.zoe.ui.location.LocationViewModel

import org.koin.core.definition.Definition

/**
 * The lambda runs each time Koin builds this view model, resolving the location handler then.
 */
val locationViewModelDefinition: Definition<LocationViewModel> = {
    LocationViewModel(
        locationHandler = get()
    )
}
