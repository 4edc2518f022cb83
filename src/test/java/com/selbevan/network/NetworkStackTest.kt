/*
 * Tests the app's Retrofit stack against the stub backend, using repositories built from Koin's
 * dependencies. signUp registers the per-instance email, with defaults that individual tests
 * override. The error helper turns an expected ApiException into its CosmicApiError. The tests
 * cover sign-up and login, mapped backend errors, premium status, and the retry of a call after a
 * rejected access token is refreshed.
 */
package com.selbevan.network

import com.selbevan.api.profile.ProfileApi
import com.selbevan.common.network.ApiException
import com.selbevan.common.network.CosmicApiError
import com.selbevan.core.data.repository.NetworkAuthRepository
import com.selbevan.core.data.repository.NetworkPremiumRepository
import com.selbevan.core.model.auth.AuthToken
import com.selvevan.core.AccessTokenProvider
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.backend.StubBackend

/** The app's Retrofit stack (networkModule, AppModules.ALL) against stubs/backend. */
@RunWith(RobolectricTestRunner::class)
class NetworkStackTest {
    @After fun tearDown() = stopKoin()

    private val url = StubBackend.start()
    private val koin = GlobalContext.get()
    /**
     * The repository is built directly with two dependencies resolved from Koin by type.
     */
    private val auth = NetworkAuthRepository(koin.get(), koin.get())
    /**
     * A random address per instance keeps sign-ups from clashing with accounts already on the
     * backend.
     */
    private val email = "${UUID.randomUUID()}@example.com"

    private fun signUp(birthday: String = "1990-04-02", address: String = email) =
        runBlocking { auth.signUpWithEmail(address, "Ann", "secret1", birthday, "en", "d1", null) }

    /**
     * If the block throws nothing, the AssertionError is raised and not caught, because only
     * ApiException is handled. Any other exception also passes through unchanged.
     */
    private fun error(block: () -> Unit): CosmicApiError = try {
        block(); throw AssertionError("no error")
    } catch (e: ApiException) { e.error }

    @Test fun signUpThenLogInByEmail() {
        assertTrue(url.startsWith("http://127.0.0.1:"))
        val account = signUp()
        // The first sign-up of a new address reports a new account.
        assertTrue(account.newAccount)
        assertEquals(account.id, runBlocking { auth.signInWithEmail(email, "secret1", "d1", "robolectric") }.id)
    }

    @Test fun backendErrorsComeBackMapped() {
        signUp()
        // Reusing the address that just signed up is rejected as EmailTaken.
        assertEquals(CosmicApiError.EmailTaken, error { signUp() })
        assertEquals(CosmicApiError.InvalidCredentials, error { runBlocking { auth.signInWithEmail(email, "nope", "d1", "x") } })
        // A separate address isolates the cause, so the 2020 birthday fails only as Underage.
        assertEquals(CosmicApiError.Underage, error { signUp("2020-01-01", "kid-$email") })
    }

    @Test fun premiumStatusOfANewAccountIsUnpaid() {
        koin.get<AccessTokenProvider>().saveAuthToken(signUp().authToken)
        // The new account's token is saved first, so the premium check runs as that user.
        assertEquals(false, runBlocking { NetworkPremiumRepository(koin.get(), koin.get()).checkPremium() }.active)
    }

    @Test fun aRejectedAccessTokenIsRefreshedAndTheCallRetried() {
        val tokens = koin.get<AccessTokenProvider>()
        // Keeps the real refresh token but swaps in a forged access token.
        tokens.saveAuthToken(AuthToken("at-forged", signUp().authToken.refreshToken, null))
        assertEquals("Ann", runBlocking { koin.get<ProfileApi>().getMyProfile() }.personal.name)
        // The profile call still succeeds, and afterwards the provider holds a different access
        // token, so the token was refreshed and the call retried.
        assertNotEquals("at-forged", tokens.accessToken)
    }
}
