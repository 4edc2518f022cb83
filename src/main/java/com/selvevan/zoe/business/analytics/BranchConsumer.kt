/*
 * Sends the app's analytics calls to Branch and links the signed-in user to Branch and RevenueCat.
 * setupUser builds a Branch identify request for the user id, then configures Purchases with the
 * same id as the app user. trackParams and trackSimple turn event names into Branch events. A few
 * names are dropped or renamed on the way. Exceptions from the tracking methods are logged rather
 * than thrown.
 */
package com.selvevan.zoe.business.analytics

import android.app.Application
import com.revenuecat.purchases.Purchases
import com.selvevan.core.ApplicationProperties
import io.branch.referral.Branch
import io.branch.referral.Defines
import io.branch.referral.ServerRequestIdentifyUserRequest
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import org.json.JSONException
import strv.ktools.logE

class BranchConsumer(
    private val context: Application,
    private val properties: ApplicationProperties
) : EventsConsumer {

    /**
     * The id is sent as its decimal string, so user 42 becomes "42" for both Branch and
     * RevenueCat.
     */
    override fun setupUser(userId: Int) {

        val branch = Branch.getInstance()

        // Build a request and start it
        val request = ServerRequestIdentifyUserRequest(
            branch.context_,
            null,
            userId.toString()
        )
        // If the request failed to build or its error check returns true, it is not queued.
        // Instead the code checks whether the requested identity already equals the one stored in
        // Branch's preferences.
        if (request.constructError_ || request.handleErrors(branch.context_)) {
            var handleErrors = false
            try {
                // getString throws JSONException when the key is absent, which leaves handleErrors
                // false, so no callback fires.
                val identity = request.params_.getString(Defines.Jsonkey.Identity.key)
                handleErrors = identity != null && identity == request.prefHelper_.identity
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            //Handle case when the Identity given equals what we have currently

            if (handleErrors) {
                //Pass the current referring params to the original callback
                val branchReferral = Branch.branchReferral_
                // The safe call skips this step when the request carries no callback.
                val callback = request.callback_
                callback?.onInitFinished(branchReferral.firstReferringParams, null)
            }
        } else {
            // Only a request that passed both checks is handed to Branch.
            branch.handleNewRequest(request)
        }

        // This runs after the Branch step whatever that step's outcome, configuring RevenueCat in
        // observer mode with the same user id string.
        Purchases.configure(
            context,
            properties.revenueCatKey,
            userId.toString(),
            observerMode = true
        )
    }

    override fun trackConsent() {
        //Not needed here
    }

    override fun trackParams(eventName: String, params: Map<String, String>) {

        try {

            // purchase_confirmed and subscribe_button_clicked are dropped, and every other name is
            // logged as a custom Branch event.
            when (eventName) {

                "purchase_confirmed", "subscribe_button_clicked" -> {
                    //Not tracked by Branch
                }

                else -> {
                    val branchEvent = BranchEvent(eventName)
                    for ((key, value) in params) {

                        // Catching per pair means a property that fails to go into the JSON is
                        // skipped while the others are still sent.
                        try {

                            branchEvent.customProperties.put(key, value)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    branchEvent.logEvent(context)
                }
            }
        } catch (e: Exception) {
            // Any other failure is only logged, so the caller never sees the exception.
            logE("EventsConsumer - param: $e")
        }
    }

    override fun trackSimple(eventName: String) {
        try {

            when (eventName) {

                "user_profile_registered" -> {
                    // Registration is sent as Branch's standard COMPLETE_REGISTRATION event
                    // instead of under its own name.
                    BranchEvent(BRANCH_STANDARD_EVENT.COMPLETE_REGISTRATION.getName()).logEvent(context)
                }

                else -> {
                    val branchEvent = BranchEvent(eventName)

                    branchEvent.logEvent(context)
                }
            }
        } catch (e: Exception) {
            logE("EventsConsumer - simple: $e")
        }
    }
}
