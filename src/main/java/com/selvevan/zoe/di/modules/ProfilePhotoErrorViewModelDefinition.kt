/*
 * Supplies Koin with a ProfilePhotoErrorViewModel, which takes no dependencies.
 */
package com.selvevan.zoe.di.modules

import com.selvevan.zoe.ui.cards.ProfilePhotoErrorViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfilePhotoErrorViewModelDefinition : Function2<Scope, ParametersHolder, ProfilePhotoErrorViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfilePhotoErrorViewModel {
        // No scope lookup happens here, so missing definitions in the scope cannot affect this
        // factory.
        return ProfilePhotoErrorViewModel()
    }
}
