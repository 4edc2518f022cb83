/*
 * Play Services check outcome: success, or an error code and whether it can be resolved.
 */
package com.selvevan.zoe.model

sealed class GooglePlayServicesResult {
    object Success : GooglePlayServicesResult()
    data class Error(val resultCode: Int, val isResolvable: Boolean) : GooglePlayServicesResult()
}
