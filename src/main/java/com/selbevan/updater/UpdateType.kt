package com.selbevan.updater

/**
 * What an update result asks for. PlayStoreInAppUpdater picks the Play update type by this
 * order: recommended is flexible, required is immediate.
 */
enum class UpdateType {
    UpdateRecommended,
    UpdateRequired,
    NoUpdate,
}
