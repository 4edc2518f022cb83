/*
 * Drives the stub backend over OkHttp with model objects serialized by Moshi, and parses its
 * replies back into the response models. The test checks that two mutual likes surface as a match,
 * both in the single-match endpoint and in the matches list.
 */
package com.selvevan.zoe.model

import com.selvevan.zoe.model.entity.api.MatchesResponse
import com.selvevan.zoe.model.entity.api.SwipeRequest
import com.selvevan.zoe.model.entity.api.SwipesRequest
import com.selvevan.zoe.model.entity.api.UserProfile
import com.selvevan.zoe.model.entity.api.auth.EmailSignUpRequest
import com.selvevan.zoe.model.entity.api.auth.EmailSignUpResponse
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.backend.StubBackend
import java.util.Date
import java.util.UUID

/** The legacy request and response models against stubs/backend, through the generated adapters. */
@RunWith(RobolectricTestRunner::class)
class ModelBackendTest {
    private val url = StubBackend.start()
    private val moshi = Moshi.Builder().add(Date::class.java, Rfc3339DateJsonAdapter()).build()
    private val client = OkHttpClient()

    @After fun tearDown() = stopKoin()

    /**
     * Serializes the body with the adapter of its runtime class, sends it with an optional bearer
     * token, and parses the reply as T; a null body sends the method with no request body, as GET
     * needs.
     */
    private inline fun <reified T> send(method: String, path: String, body: Any?, token: String?): T? {
        val json = body?.let { moshi.adapter(it.javaClass).toJson(it) }
        val request = Request.Builder().url(url + path).method(method, json?.toRequestBody("application/json".toMediaType()))
            .apply { token?.let { header("Authorization", "Bearer $it") } }.build()
        // use closes the response once its body string has been parsed.
        client.newCall(request).execute().use { return moshi.adapter(T::class.java).fromJson(it.body!!.string()) }
    }

    /**
     * A random address keeps each sign-up distinct, so the same name can sign up again in other
     * tests.
     */
    private fun signUp(name: String) = send<EmailSignUpResponse>("POST", "sign-up/email", EmailSignUpRequest(
        "${UUID.randomUUID()}@example.com", name, "secret1", "1990-04-02T00:00:00Z", "en", "robolectric", "d1", null), null)!!

    @Test fun matchAndItsProfileParse() {
        val ann = signUp("Ann")
        val eve = signUp("Eve")
        // Ann likes Eve and Eve likes Ann back; together the two likes make the pair mutual, which
        // the relation flags and the matches list then show.
        send<Any>("POST", "swipes", SwipesRequest(listOf(SwipeRequest(eve.id.toLong(), like = true))), ann.accessToken)
        send<Any>("POST", "swipes", SwipesRequest(listOf(SwipeRequest(ann.id.toLong(), like = true))), eve.accessToken)
        val profile = send<UserProfile>("GET", "match/${eve.id}", null, ann.accessToken)!!
        assertEquals(eve.id.toLong() to "Eve", profile.id to profile.name)
        assertTrue(profile.relation.matched && profile.relation.likesMe)
        val matches = send<MatchesResponse>("GET", "matches", null, ann.accessToken)!!
        assertEquals(listOf("Eve"), matches.matches!!.map { it.name })
    }
}
