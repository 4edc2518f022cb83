/*
 * Builds a SignUpEmailViewModel from twelve scope lookups, first into named locals and then into
 * the constructor. The locals are resolved top to bottom, so a missing Koin definition throws at
 * its own line and later lookups never run. Params are left unread.
 */
package com.selvevan.zoe.di.modules

import androidx.lifecycle.SavedStateHandle
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.iid.FirebaseInstanceId
import com.selvevan.zoe.business.DateFormat
import com.selvevan.zoe.business.PremiumCheckHelper
import com.selvevan.zoe.business.Validators
import com.selvevan.zoe.business.analytics.EventTracker
import com.selvevan.zoe.business.logger.RemoteLogger
import com.selvevan.zoe.business.repository.FirebaseRepository
import com.selvevan.zoe.business.repository.UserRepository
import com.selvevan.core.ApplicationProperties
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.ui.auth.email.SignUpEmailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SignUpEmailViewModelCreator : Function2<Scope, ParametersHolder, SignUpEmailViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): SignUpEmailViewModel {
        // SavedStateHandle comes from the scope like any other type, so this creator only works
        // where the scope can supply one.
        val handle = scope.get<SavedStateHandle>()
        val format = scope.get<DateFormat>()
        val validators = scope.get<Validators>()
        val provider = scope.get<ResourceProvider>()
        val properties = scope.get<ApplicationProperties>()
        val userRepository = scope.get<UserRepository>()
        val auth = scope.get<FirebaseAuth>()
        val instanceId = scope.get<FirebaseInstanceId>()
        val firebaseRepository = scope.get<FirebaseRepository>()
        val tracker = scope.get<EventTracker>()
        val logger = scope.get<RemoteLogger>()
        val helper = scope.get<PremiumCheckHelper>()
        // The call order differs from the lookup order: firebaseRepository is fetched after auth
        // and instanceId but passed before them. When adding a dependency, keep the arguments in
        // constructor order.
        return SignUpEmailViewModel(
            handle,
            format,
            validators,
            provider,
            properties,
            userRepository,
            firebaseRepository,
            auth,
            instanceId,
            tracker,
            logger,
            helper
        )
    }
}
