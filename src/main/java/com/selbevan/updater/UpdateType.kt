package com.selbevan.updater

/**
 * What an update result asks for. PlayStoreInAppUpdater picks the Play update type from it:
 * recommended is flexible, required is immediate.
 */
enum class UpdateType {
    UpdateRecommended,
    UpdateRequired,
    NoUpdate,
}
