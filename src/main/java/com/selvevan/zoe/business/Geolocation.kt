/*
 * Keeps a resource provider and an Android context, declaring no other members.
 */
package com.selvevan.zoe.business

import android.content.Context
import com.selvevan.zoe.model.ResourceProvider

class Geolocation(private val resources: ResourceProvider, private val context: Context)
