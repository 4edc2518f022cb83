/*
 * Inline value class keeping a device id apart from other strings.
 */
package com.selbevan.core.model

@JvmInline
value class DeviceId(val value: String)
