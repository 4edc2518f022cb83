/*
 * Declares no properties or methods, so an instance carries no chat settings.
 */
package com.selbevan.featureflags.feature

class ChatFeatureFlags {
}
