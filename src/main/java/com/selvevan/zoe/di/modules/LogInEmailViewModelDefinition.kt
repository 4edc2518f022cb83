/*
 * Tells Koin how to construct LogInEmailViewModel. Each dependency is looked up in the scope when
 * the view model is built: the user and Firebase repositories, FirebaseAuth, FirebaseInstanceId,
 * Validators, the event tracker, the remote logger and the premium check helper.
 */
package com.selvevan.zoe.di.modules

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.iid.FirebaseInstanceId
import com.selvevan.zoe.business.PremiumCheckHelper
import com.selvevan.zoe.business.Validators
import com.selvevan.zoe.business.analytics.EventTracker
import com.selvevan.zoe.business.logger.RemoteLogger
import com.selvevan.zoe.business.repository.FirebaseRepository
import com.selvevan.zoe.business.repository.UserRepository
import com.selvevan.zoe.ui.auth.email.LogInEmailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a LogInEmailViewModel from the scope. The ParametersHolder are ignored, so nothing
 * can be passed in at injection time.
 */
object LogInEmailViewModelDefinition : (Scope, ParametersHolder) -> LogInEmailViewModel {
    /**
     * The lookups run in the order written. Whether each one yields a shared or a fresh instance
     * depends on how its type is bound in the module, not on this code.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LogInEmailViewModel {
        // Named arguments keep the mapping right if the constructor's parameters are reordered.
        return LogInEmailViewModel(
            userRepository = scope.get(UserRepository::class),
            firebaseRepository = scope.get(FirebaseRepository::class),
            firebaseAuth = scope.get(FirebaseAuth::class),
            firebaseInstanceId = scope.get(FirebaseInstanceId::class),
            validators = scope.get(Validators::class),
            tracker = scope.get(EventTracker::class),
            logger = scope.get(RemoteLogger::class),
            premiumCheckHelper = scope.get(PremiumCheckHelper::class)
        )
    }
}
