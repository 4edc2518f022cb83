/*
 * Builds FacebookAlbumChooserViewModel for Koin from the FacebookManager bound in the scope; the
 * ParametersHolder is never read, so parameters given at injection time have no effect.
 */
package com.selvevan.zoe.di.modules

import com.selvevan.zoe.business.FacebookManager
import com.selvevan.zoe.ui.photos.picker.facebook.FacebookAlbumChooserViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FacebookAlbumChooserViewModelDefinition : (Scope, ParametersHolder) -> FacebookAlbumChooserViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FacebookAlbumChooserViewModel {
        return FacebookAlbumChooserViewModel(facebookManager = scope.get(FacebookManager::class))
    }
}
