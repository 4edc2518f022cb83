/*
 * Supplies Koin a new LocationDisabledViewModel; the constructor takes no arguments, so nothing is
 * resolved.
 */
package com.selvevan.zoe.di.modules

import com.selvevan.zoe.ui.cards.LocationDisabledViewModel

import org.koin.core.definition.Definition

val locationDisabledViewModelDefinition: Definition<LocationDisabledViewModel> = {
    LocationDisabledViewModel()
}
