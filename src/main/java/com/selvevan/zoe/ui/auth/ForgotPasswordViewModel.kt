/*
 * Drives a password-reset screen. The email field feeds continueEnabled through the email
 * validator. resetPassword logs an analytics event, sends the reset request and posts each emitted
 * state to stateController. It then turns a success or error state into a one-off event. progress
 * is true exactly while the latest controller state is Loading.
 */
package com.selvevan.zoe.ui.auth

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.selvevan.zoe.R
import com.selvevan.zoe.business.Validators
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.EventTracker
import com.selvevan.zoe.business.repository.UserRepository
import com.selvevan.zoe.di.modules.ForgotPasswordViewModelFactory
import com.selvevan.zoe.extensions.produceState
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.api.EmailRequest
import com.selvevan.zoe.ui.base.ZoeViewModel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import strv.ktools.EventLiveData
import strv.ktools.addValueSource
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

class ForgotPasswordViewModel(
	private val validators: Validators,
	private val userRepository: UserRepository,
	private val resourceProvider: ResourceProvider,
	private val eventTracker: EventTracker
) : ZoeViewModel() {

	val events = EventLiveData<ForgotPasswordEvent>()
	val progress = stateController.map { it is State.Loading }

	val email = MutableLiveData<String>()
	/**
	 * Re-evaluated through the validator whenever email changes, so the continue action follows
	 * the current input.
	 */
	val continueEnabled = MediatorLiveData<Boolean>().apply { addValueSource(email) { validators.isEmailValid(it) } }

	/**
	 * Precondition: email must hold a value, otherwise requireNotNull throws
	 * IllegalArgumentException when the request is built.
	 */
	fun resetPassword() {
		launch {
			eventTracker.trackEvent(AnalyticsEvent.ResetPasswordConfirmClicked)

			// Each emitted request state is mirrored into the state controller before being handled
			produceState { userRepository.resetPassword(EmailRequest(requireNotNull(email.value))) }
				.consumeEach { state ->
					stateController.postValue(state)

					// Loading states only move progress; Success and Error each publish a single
					// event, and the success text comes from string resources.
					if (state is State.Success) {
						events.publish(ForgotPasswordEvent.ShowMessageAndFinish(
							resourceProvider.string[R.string.password_reset_successful]
						))
					}

					if (state is State.Error) {
						events.publish(ForgotPasswordEvent.ApiError(state.zoeApiError))
					}
				}
		}
	}
}

/**
 * Registers the view model with Koin, using the factory to supply its constructor dependencies.
 */
val forgotPasswordModule = module {
	viewModel(definition = ForgotPasswordViewModelFactory)
}
