package com.selbevan.core.extensions

/** The value of an Authorization header that carries this access token. */
fun String.asBearer(): String = "Bearer $this"
