// Stand-in for the Exponea (Bloomreach) SDK (com.exponea.sdk:sdk is not served): customer tracking. There is no
// Exponea service here: the customer, events and push token are kept for the process and logged.
package com.exponea.sdk

import android.util.Log
import com.exponea.sdk.models.CustomerIds
import com.exponea.sdk.models.PropertiesList

object Exponea {
    private const val TAG = "Exponea"
    private var customerIds: CustomerIds? = null
    private var autoPushNotification = true
    private var pushToken: String? = null

    fun identifyCustomer(customerIds: CustomerIds, properties: PropertiesList) {
        this.customerIds = customerIds
        Log.d(TAG, "identify ${customerIds.ids} ${properties.properties}")
    }

    fun trackEvent(properties: PropertiesList, eventType: String?) {
        Log.d(TAG, "event $eventType ${properties.properties} customer=${customerIds?.ids}")
    }

    fun setAutoPushNotification(enabled: Boolean) {
        autoPushNotification = enabled
    }

    fun trackPushToken(token: String) {
        pushToken = token
        Log.d(TAG, "push token for ${customerIds?.ids}, automatic push handling $autoPushNotification")
    }
}
