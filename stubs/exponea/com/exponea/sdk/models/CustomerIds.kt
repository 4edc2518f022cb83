// Stand-in for the Exponea (Bloomreach) SDK (com.exponea.sdk:sdk is not served): the ids a customer is known by.
package com.exponea.sdk.models

class CustomerIds {
    internal val ids = HashMap<String, String?>()

    fun withId(key: String, value: String?): CustomerIds {
        ids[key] = value
        return this
    }
}
