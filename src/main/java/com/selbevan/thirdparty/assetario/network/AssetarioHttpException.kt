/*
 * Unchecked exception that carries an optional HTTP status code and message.
 */
package com.selbevan.thirdparty.assetario.network

class AssetarioHttpException(internal val code: Int?, override val message: String?) : RuntimeException()
