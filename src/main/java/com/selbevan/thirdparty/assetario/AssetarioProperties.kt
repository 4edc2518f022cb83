/*
 * Exposes a base display-app URL and an auth token as strings.
 */
package com.selbevan.thirdparty.assetario

interface AssetarioProperties {
    val assetarioBaseDisplayAppUrl: String
    val assetarioAuthToken: String
}
