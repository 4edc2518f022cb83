/*
 * Tests the pricing repository from Koin against a local Assetario server that accepts one token.
 * repository starts that server with "display-token" and sets the token in a system property
 * before fetching the repository from Koin. A matching token returns a typed prediction, and any
 * other token fails with HTTP 401.
 */
package com.selbevan.dynamicpricing

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import stubs.assetario.AssetarioStandIn

/** Dynamic pricing, as ZoeApplication's Koin builds it, asks Assetario (its stand-in) for the user's price tier. */
@RunWith(RobolectricTestRunner::class)
class AssetarioPricingRepositoryTest {
    @After fun tearDown() = stopKoin()

    private fun repository(token: String): PricingRepository {
        AssetarioStandIn.start("display-token")
        // The property is set before the repository is fetched, so the token under test is the one
        // in force for its call.
        System.setProperty("zoe.assetarioAuthToken", token)
        return GlobalContext.get().get()
    }

    /**
     * Fixed device and locale metadata, sent unchanged by both tests.
     */
    private val metadata = PricingMetadata(7, "Google", "Pixel 8", "14", "phone", "en_US", 512, "US", "NY")

    @Test fun predictionComesBackAsPricingTierAndGroup() {
        val prediction = runBlocking { repository("display-token").sendPricingMetadata(metadata) }
        // The reply maps onto Prediction with tier value 150 and AB group "test".
        assertEquals(Prediction(7, PredictedValue(150), "pricing_tier", AbTestGroup("test")), prediction)
    }

    @Test fun wrongTokenFailsTheCall() {
        // A mismatched token surfaces as Retrofit's HttpException thrown out of runBlocking.
        val error = assertThrows(HttpException::class.java) {
            runBlocking { repository("other-token").sendPricingMetadata(metadata) }
        }
        assertEquals(401, error.code())
    }
}
