/*
 * Fetches a Firebase token response as a Kotlin suspend call, delivering the result through the
 * continuation.
 */
package com.selvevan.zoe.business.repository;

import com.selvevan.zoe.model.entity.firebase.FirebaseTokenResponse;

import kotlin.coroutines.Continuation;

public interface FirebaseRepository {

    Object getFirebaseToken(Continuation<? super FirebaseTokenResponse> continuation);

}
