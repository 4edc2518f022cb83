/*
 * Singleton ZoeCollectionItem with no state, so every reference is the same instance.
 */
package com.selbevan.core.model.chat

object AdCollectionItem : ZoeCollectionItem
