package com.selbevan.core.data.repository

import com.selbevan.core.data.FirebaseRepository
import com.selbevan.core.model.firebase.FirebaseToken
import com.selvevan.zoe.business.api.service.FirebaseApi

/**
 * The custom token for Firebase Auth, from the app's backend (GET firebase); errors reach the caller.
 */
class NetworkFirebaseRepository(private val firebaseApi: FirebaseApi) : FirebaseRepository {
    override suspend fun getFirebaseToken(): FirebaseToken = FirebaseToken(firebaseApi.getToken().token)
}
