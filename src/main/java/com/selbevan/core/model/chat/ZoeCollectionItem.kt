/*
 * Marker interface with no members, implemented by ConversationWithPresence so it can be typed as
 * a collection item.
 */
package com.selbevan.core.model.chat

interface ZoeCollectionItem
