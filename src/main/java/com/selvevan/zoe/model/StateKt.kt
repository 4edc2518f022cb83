/*
 * Wraps a ZoeApiError into State.Error, typed State<Nothing>.
 */
package com.selvevan.zoe.model

import com.selvevan.zoe.model.entity.api.ZoeApiError

fun errorState(zoeApiError: ZoeApiError): State<Nothing> = State.Error(zoeApiError)
