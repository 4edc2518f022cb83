// Stand-in for the Play Store's billing service (bound by the Play Billing library for the intent
// com.android.vending.billing.InAppBillingService.BIND), which the host lacks. It speaks the service's AIDL interface
// (IInAppBillingService) for the calls the library makes: it supports in-app products and subscriptions, answers
// product queries from its shipped list (PlayProducts), holds no purchases, and answers every purchase as one the user
// backed out of, so nothing is ever bought here.
package stubs.playbilling

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import com.android.billingclient.api.BillingClient.BillingResponseCode

class PlayBillingService : Service() {

    override fun onBind(intent: Intent): IBinder = object : Binder() {
        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            if (code !in listOf(IS_BILLING_SUPPORTED, GET_BUY_INTENT_EXTRA_PARAMS, GET_PURCHASES_EXTRA_PARAMS, GET_SKU_DETAILS_EXTRA_PARAMS))
                return super.onTransact(code, data, reply, flags)
            data.enforceInterface(DESCRIPTOR)
            data.readInt() // the API version
            data.readString() // the calling package
            reply!!.writeNoException()
            if (code == IS_BILLING_SUPPORTED) {
                reply.writeInt(if (data.readString() in listOf("inapp", "subs")) BillingResponseCode.OK else BillingResponseCode.BILLING_UNAVAILABLE)
                return true
            }
            val answer = when (code) {
                GET_SKU_DETAILS_EXTRA_PARAMS -> {
                    val type = data.readString()
                    val ids = (if (data.readInt() != 0) Bundle.CREATOR.createFromParcel(data) else null)?.getStringArrayList("ITEM_ID_LIST").orEmpty()
                    val details = PlayProducts.all.filter { it.type == type && it.id in ids }.map { it.json() }
                    Bundle().apply { putInt("RESPONSE_CODE", BillingResponseCode.OK); putStringArrayList("DETAILS_LIST", ArrayList(details)) }
                }
                GET_PURCHASES_EXTRA_PARAMS -> Bundle().apply {
                    putInt("RESPONSE_CODE", BillingResponseCode.OK)
                    putStringArrayList("INAPP_PURCHASE_ITEM_LIST", ArrayList())
                    putStringArrayList("INAPP_PURCHASE_DATA_LIST", ArrayList())
                    putStringArrayList("INAPP_DATA_SIGNATURE_LIST", ArrayList())
                }
                else -> {
                    val id = data.readString()
                    val type = data.readString()
                    val known = PlayProducts.all.any { it.id == id && it.type == type }
                    Bundle().apply { putInt("RESPONSE_CODE", if (known) BillingResponseCode.USER_CANCELED else BillingResponseCode.ITEM_UNAVAILABLE) }
                }
            }
            reply.writeInt(1)
            answer.writeToParcel(reply, 0)
            return true
        }
    }

    companion object {
        const val ACTION = "com.android.vending.billing.InAppBillingService.BIND"
        const val DESCRIPTOR = "com.android.vending.billing.IInAppBillingService"
        // The interface's transaction codes for the calls the library makes.
        const val IS_BILLING_SUPPORTED = 1
        const val GET_BUY_INTENT_EXTRA_PARAMS = 8
        const val GET_PURCHASES_EXTRA_PARAMS = 11
        const val GET_SKU_DETAILS_EXTRA_PARAMS = 901
    }
}
