package com.selbevan.core.data

import android.os.Looper
import co.telsaren.feature.auth.domain.signInWithToken
import com.google.firebase.auth.FirebaseAuth
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

/** The Firebase step of sign-up and login: the custom token from the backend, through FirebaseRepository as Koin builds it, signs the user in to Firebase Auth. */
@RunWith(RobolectricTestRunner::class)
class FirebaseRepositoryTest {
    @After fun tearDown() = stopKoin()

    init { StubBackend.start() }
    private val koin = GlobalContext.get()

    @Test fun aSignedUpUserSignsInToFirebaseAsThemself() {
        val email = "${UUID.randomUUID()}@example.com"
        val firebaseAuth = koin.get<FirebaseAuth>().apply { signOut() }
        // Off the main thread, as the app runs it: Firebase Auth reports on the main looper, which the test turns.
        val signIn = CoroutineScope(Dispatchers.IO).async {
            val account = koin.get<AuthRepository>().signUpWithEmail(email, "Ann", "secret1", "1990-04-02", "en", "d1", null)
            koin.get<ProfileRepository>().storeSignedInUser(account.id, "Ann", account.authToken, email)
            firebaseAuth.signInWithToken(koin.get<FirebaseRepository>().getFirebaseToken().token)
            account.id
        }
        while (!signIn.isCompleted) shadowOf(Looper.getMainLooper()).idle()
        assertEquals("user-${runBlocking { signIn.await() }.value}", firebaseAuth.currentUser?.uid)
    }
}
