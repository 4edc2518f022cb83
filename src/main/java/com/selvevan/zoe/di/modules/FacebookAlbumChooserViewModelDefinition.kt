package com.selvevan.zoe.di.modules

import com.selvevan.zoe.business.FacebookManager
import com.selvevan.zoe.ui.photos.picker.facebook.FacebookAlbumChooserViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FacebookAlbumChooserViewModelDefinition : (Scope, DefinitionParameters) -> FacebookAlbumChooserViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FacebookAlbumChooserViewModel {
        // Unlike the photo chooser, this view model takes no SavedStateHandle; FacebookManager is
        // its only dependency.
        return FacebookAlbumChooserViewModel(facebookManager = scope.get(FacebookManager::class))
    }
}
