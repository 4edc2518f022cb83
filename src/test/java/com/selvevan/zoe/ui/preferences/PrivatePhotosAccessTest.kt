/*
 * Tests the private photos access view model on its own. Two users sign up and like each other
 * over raw HTTP against the stub backend. The model is then built on a match repository
 * authenticated as Ann and a photo repository that throws on every call. The test waits for the
 * match list, sets Eve's switch the way the UI would, and calls changeAccess. It expects an
 * ApiError event and the switch set back to false.
 */
package com.selvevan.zoe.ui.preferences

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import co.telsaren.feature.awaitMain
import com.selvevan.zoe.business.api.service.MatchApi
import com.selvevan.zoe.business.repository.MatchRepositoryImpl
import com.selvevan.zoe.business.repository.PhotoRepository
import com.selvevan.zoe.model.FormattedString
import com.selvevan.zoe.model.QuantityString
import com.selvevan.zoe.model.ResourceMapper
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.model.entity.view.PrivatePhotosAccessItemView
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.backend.StubBackend
import java.lang.reflect.Proxy
import java.util.Date
import java.util.UUID

/** Private photos access list: the matches from stubs/backend, and a refused change turned back. */
@RunWith(RobolectricTestRunner::class)
class PrivatePhotosAccessTest {
    /**
     * Paths are appended directly to url, and the same url is the Retrofit base, which must end in
     * a slash.
     */
    private val url = StubBackend.start()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Strings, arrays and colours come from the application context. Formatted and quantity
     * strings throw.
     */
    private val resources = object : ResourceProvider {
        override fun getStringf() = ResourceMapper<FormattedString> { throw UnsupportedOperationException() }
        override fun getString() = ResourceMapper { context.getString(it) }
        override fun getQuantityString() = ResourceMapper<QuantityString> { throw UnsupportedOperationException() }
        override fun getStringArray() = ResourceMapper { context.resources.getStringArray(it) }
        override fun getColor() = ResourceMapper { context.getColor(it) }
    }
    // The album access endpoint's repository is not in the build yet: every change is refused here.
    private val refusingPhotos = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PhotoRepository::class.java)) { _, m, _ ->
        throw IllegalStateException(m.name)
    } as PhotoRepository

    @After fun tearDown() = stopKoin()

    /**
     * Parses the response body as JSON, reading an empty body as {} so that endpoints which answer
     * with nothing still parse. When token is given, it is sent as a bearer header.
     */
    private fun post(path: String, body: JSONObject, token: String? = null): JSONObject {
        val request = Request.Builder().url(url + path).post(body.toString().toRequestBody("application/json".toMediaType()))
            .apply { token?.let { header("Authorization", "Bearer $it") } }.build()
        OkHttpClient().newCall(request).execute().use { return JSONObject(it.body!!.string().ifEmpty { "{}" }) }
    }

    /**
     * Returns the sign-up response, from which the test reads the user's id and access_token.
     */
    private fun signUp(name: String) = post("sign-up/email", JSONObject().put("email", "${UUID.randomUUID()}@example.com")
        .put("name", name).put("password", "secret1").put("birthday", "1990-04-02T00:00:00Z").put("locale", "en")
        .put("device", "robolectric").put("device_id", "d1"))

    /**
     * Every request carries token. The RFC 3339 adapter lets Moshi parse Date fields in the match
     * responses.
     */
    private fun matchApi(token: String): MatchApi = Retrofit.Builder().baseUrl(url)
        .client(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build())
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(Date::class.java, Rfc3339DateJsonAdapter()).build())).build().create(MatchApi::class.java)

    /**
     * Waits past a null or empty list and returns the first non-empty one.
     */
    private fun awaitItems(model: PrivatePhotosAccessViewModel): List<PrivatePhotosAccessItemView> {
        return awaitMain({ model.items.value }) { !it.isNullOrEmpty() }!!
    }

    @Test fun matchesAreListedAndARefusedChangeIsTurnedBack() {
        val ann = signUp("Ann")
        val eve = signUp("Eve")
        // Ann likes Eve, then Eve likes Ann; the two swipes make them a match.
        post("swipes", JSONObject().put("swipes", org.json.JSONArray().put(JSONObject().put("id", eve.getLong("id")).put("like", true))), ann.getString("access_token"))
        post("swipes", JSONObject().put("swipes", org.json.JSONArray().put(JSONObject().put("id", ann.getLong("id")).put("like", true))), eve.getString("access_token"))

        // The model is built as Ann, so her only match, Eve, is the single expected item.
        val model = PrivatePhotosAccessViewModel(MatchRepositoryImpl(matchApi(ann.getString("access_token"))), refusingPhotos, resources)
        val eveItem = awaitItems(model).single()
        assertEquals("Eve" to false, eveItem.name to eveItem.access.value)

        var event: PrivatePhotosAccessEvent? = null
        model.event.observeForever { event = it }
        // The switch is set first, as the UI would do, so that its reset after the refusal can be
        // seen.
        eveItem.access.value = true
        model.changeAccess(eveItem, true)
        // Waits until the observer has stored an event.
        awaitMain({ event }) { it != null }
        // Idling runs the remaining main-thread work, so the reset the test expects has happened
        // before the assertions.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(event is PrivatePhotosAccessEvent.ApiError)
        assertEquals(false, eveItem.access.value)
    }
}
