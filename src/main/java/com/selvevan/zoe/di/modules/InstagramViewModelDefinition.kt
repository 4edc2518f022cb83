/*
 * Builds an InstagramViewModel for Koin, resolving its application properties and Instagram
 * repository by type from the scope.
 */
package com.selvevan.zoe.di.modules

import com.selvevan.zoe.ui.preferences.InstagramViewModel

import org.koin.core.definition.Definition

val instagramViewModelDefinition: Definition<InstagramViewModel> = {
    InstagramViewModel(
        applicationProperties = get(),
        instagramRepository = get()
    )
}
