/*
 * Two string keys for latitude and longitude results, plus map zoom 14.
 */
package com.selvevan.zoe.ui.location

const val RESULT_LATITUDE = "latitude"

const val RESULT_LONGITUDE = "longitude"

const val ZOOM = 14f
