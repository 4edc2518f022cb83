/*
 * Holds one power message with its sender's id, name, photos and match flag, keeping the generated
 * all-field equals but overriding hashCode and toString.
 */
package com.selbevan.core.model.chat

import com.selbevan.core.model.UserId

data class PowerMessage(
    val id: UserId,
    val message: String,
    val name: String,
    val profilePhotoUrl: String?,
    val profilePhotoUrlSmall: String?,
    val profilePhotoBlurHash: String?,
    val matched: Boolean,
) {
    // Only the id is weighted; the remaining fields are summed.
    override fun hashCode(): Int {
        var result = id.hashCode() * 23
        // Because plain addition commutes, swapping the message and name strings gives the same
        // hash, while equal objects still hash equally since every field contributes.
        result += message.hashCode()
        result += name.hashCode()
        result += profilePhotoUrl?.hashCode() ?: 0
        result += profilePhotoUrlSmall?.hashCode() ?: 0
        result += profilePhotoBlurHash?.hashCode() ?: 0
        return matched.hashCode() + result
    }

    /**
     * Prints only message, name and matched, leaving out the id and photo fields.
     */
    override fun toString(): String =
        "PowerMessage(message=$message, name=$name, matches=$matched)"
}
