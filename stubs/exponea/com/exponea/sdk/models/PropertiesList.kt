// Stand-in for the Exponea (Bloomreach) SDK (com.exponea.sdk:sdk is not served): the properties sent with a customer or event.
package com.exponea.sdk.models

class PropertiesList(val properties: HashMap<String, Any>)
