/*
 * Builds WelcomeViewModel for Koin from eight scope-bound dependencies. They are the same set the
 * email login definition uses, except that ApplicationProperties takes the place of Validators.
 */
package com.selvevan.zoe.di.modules

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.iid.FirebaseInstanceId
import com.selvevan.zoe.business.PremiumCheckHelper
import com.selvevan.zoe.business.analytics.EventTracker
import com.selvevan.zoe.business.logger.RemoteLogger
import com.selvevan.zoe.business.repository.FirebaseRepository
import com.selvevan.zoe.business.repository.UserRepository
import com.selvevan.core.ApplicationProperties
import com.selvevan.zoe.ui.auth.WelcomeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WelcomeViewModelDefinition : (Scope, ParametersHolder) -> WelcomeViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WelcomeViewModel {
        // Named arguments tie each lookup to its parameter, so the order here need not follow the
        // constructor; if a type has no binding, scope.get throws and no view model is created.
        return WelcomeViewModel(
            userRepository = scope.get(UserRepository::class),
            applicationProperties = scope.get(ApplicationProperties::class),
            firebaseAuth = scope.get(FirebaseAuth::class),
            firebaseInstanceId = scope.get(FirebaseInstanceId::class),
            firebaseRepository = scope.get(FirebaseRepository::class),
            tracker = scope.get(EventTracker::class),
            logger = scope.get(RemoteLogger::class),
            premiumCheckHelper = scope.get(PremiumCheckHelper::class)
        )
    }
}
