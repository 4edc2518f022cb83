/*
 * Holds an application, a resource provider and a key store manager, declaring no members besides
 * these.
 */
package com.selvevan.zoe.business

import android.app.Application
import com.selvevan.zoe.model.ResourceProvider

class ScreenLockHelper(private val context: Application, private val resourceProvider: ResourceProvider, private val keyStoreManager: KeyStoreManager)
