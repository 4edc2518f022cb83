/*
 * Koin module that registers AgeVerificationViewModel for view-model injection.
 */
package co.telsaren.verification.di

import co.telsaren.verification.age.AgeVerificationViewModel

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

val verificationModule = module {
    viewModelOf(::AgeVerificationViewModel)
}
