/*
 * Tests ProfileRepository against the stub backend, using the Room DAO and UserProvider that Koin
 * supplies. signUp creates an account and stores it as the signed-in user. getMyProfile then
 * returns a resource whose data value the tests poll on the main thread until it reaches a Success
 * state with the wanted contents. The edit and delete paths are checked both in Room and on a
 * refreshed fetch.
 */
package com.selbevan.core.data

import co.telsaren.feature.awaitMain
import com.selbevan.common.network.ApiException
import com.selbevan.core.database.dao.MyProfileDao
import com.selbevan.core.model.Bio
import com.selbevan.core.model.ProfilePhoto
import com.selbevan.core.model.State
import com.selvevan.core.UserProvider
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.backend.StubBackend

/** The signed-in user's profile (fetch, Room cache, edits) through ProfileRepository as Koin builds it, against stubs/backend. */
@RunWith(RobolectricTestRunner::class)
class ProfileRepositoryTest {
    @After fun tearDown() = stopKoin()

    /**
     * The backend starts before Koin is read, and it returns its base URL.
     */
    private val url = StubBackend.start()

    private val koin = GlobalContext.get()
    private val profiles = koin.get<ProfileRepository>()
    private val dao = koin.get<MyProfileDao>()
    /**
     * A random email per test instance keeps sign-ups from clashing with accounts already on the
     * backend.
     */
    private val email = "${UUID.randomUUID()}@example.com"

    private fun signUp() = runBlocking {
        val account = koin.get<AuthRepository>().signUpWithEmail(email, "Ann", "secret1", "1990-04-02", "en", "d1", null)
        // Storing the account as the signed-in user is what makes the repository's later calls run
        // as Ann.
        profiles.storeSignedInUser(account.id, "Ann", account.authToken, email)
        account
    }

    /**
     * A local name for awaitMain: it re-reads the value until the condition holds and then returns
     * that value.
     */
    private fun <T> await(read: () -> T, until: (T) -> Boolean): T = awaitMain(read, until)

    @Test fun myProfileIsFetchedCachedInRoomAndEdited() {
        // The backend runs on the loopback address, so every call stays on this machine.
        assertTrue(url.startsWith("http://127.0.0.1:"))
        val account = signUp()
        // true is passed to getMyProfile, and the result is an observable resource, not the
        // profile itself.
        val resource = runBlocking { profiles.getMyProfile(true) }
        // Waits for a Success carrying the name Ann, so any earlier state does not end the wait.
        val state = await({ resource.data.value }) { it is State.Success && it.responseData?.name?.value == "Ann" }
        assertEquals(account.id, state.responseData?.userId)
        // The row in Room keeps the email the user signed in with; the profile response carries none.
        assertEquals(email, runBlocking { dao.getMyProfileEntity() }?.personal?.email)
        // UserProvider exposes the same id as an Int, converted here from the account id's value.
        assertEquals(account.id.value.toInt(), koin.get<UserProvider>().id)

        runBlocking { profiles.updateBio("Likes long walks") }
        // updateBio is already reflected in the Room copy when it returns.
        assertEquals(Bio("Likes long walks"), runBlocking { profiles.getMyProfileDb() }?.bio)
        // A refresh fetches the profile again. Waiting for the new bio in the refreshed data shows
        // the edit also reached the backend.
        resource.refresh()
        await({ resource.data.value }) { it is State.Success && it.responseData?.bio == Bio("Likes long walks") }
    }

    @Test fun aPhotoTheServerDoesNotHoldIsNotDeletedLocally() {
        signUp()
        val resource = runBlocking { profiles.getMyProfile(true) }
        await({ resource.data.value }) { it is State.Success && it.responseData != null }
        // Photo id 404 was never uploaded for this account.
        val photo = ProfilePhoto(404, "s", "l", null, false, true, null, null)
        // runCatching captures whatever the delete throws, so the test can check its type.
        val error = runCatching { runBlocking { profiles.deleteProfilePhoto(photo, listOf(photo)) } }.exceptionOrNull()
        // The failure is reported as an ApiException; the message shows any other error.
        assertTrue("$error", error is ApiException)
        // The cached photo list stays as it was, which is empty for a new account.
        assertEquals(emptyList<Any>(), runBlocking { dao.getMyProfileEntity() }?.photos?.profile)
    }
}
