/*
 * Fetches a Firebase token by delegating straight to FirebaseApi and returns its response
 * directly.
 */
package com.selvevan.zoe.business.repository

import com.selvevan.zoe.business.api.service.FirebaseApi
import com.selvevan.zoe.model.entity.firebase.FirebaseTokenResponse

class FirebaseRepositoryImpl(private val firebaseApi: FirebaseApi) : FirebaseRepository {
    override suspend fun getFirebaseToken(): FirebaseTokenResponse {
        return firebaseApi.getToken()
    }
}
