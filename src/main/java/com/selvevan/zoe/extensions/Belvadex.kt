/*
 * Gives the BelvaDex companion an init that forwards to start, with uri and completion reordered
 * and made optional.
 */
package com.selvevan.zoe.extensions

import android.app.Application
import io.belvadex.shipbooksdk.BelvaDex
import java.net.URI

fun BelvaDex.Companion.init(
    application: Application,
    appId: String,
    appKey: String,
    uri: URI? = null,
    completion: ((String) -> Unit)? = null
) {
    start(application, appId, appKey, completion, uri)
}
