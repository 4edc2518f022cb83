/*
 * Wraps a CosmicApiError in an unchecked exception so it can be thrown and caught as an ordinary
 * exception.
 */
package com.selbevan.common.network

data class ApiException(val error: CosmicApiError) : RuntimeException()
