/*
 * Pairs a favorite artist with an observable selection flag; equality and hashing use the flag's
 * current value, not the LiveData instance, so two items match when both hold the same state.
 */
package com.selvevan.zoe.model.entity.view

import strv.ktools.mutableLiveDataOf
import androidx.lifecycle.MutableLiveData

data class SelectableArtistItemView(
    val content: FavoriteArtistView,
    val isSelected: MutableLiveData<Boolean>
) {
    /**
     * Lets callers pass a plain Boolean, which is turned into LiveData through mutableLiveDataOf.
     */
    constructor(content: FavoriteArtistView, isSelected: Boolean) : this(content, mutableLiveDataOf(isSelected))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SelectableArtistItemView

        if (content != other.content) return false
        if (isSelected.value != other.isSelected.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = content.hashCode()
        // A null flag hashes as 0, consistent with equals treating two null flags as equal.
        result = 31 * result + (isSelected.value?.hashCode() ?: 0)
        return result
    }
}
