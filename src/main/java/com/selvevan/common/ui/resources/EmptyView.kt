/*
 * Models each empty or error screen state as a fixed bundle of drawable and string resource ids
 * plus optional button handlers, so one layout can render any state from the same fields. States
 * without a callback are singletons. States that need a callback are classes that forward it as
 * the primary or secondary click handler. Unset texts fall back to the empty_string resource and
 * unset handlers to null. Freeze states add an optional user id that can be copied to the
 * clipboard.
 */
package com.selvevan.common.ui.resources

import android.content.Context

/**
 * Sealed, so a when over the subtypes can be exhaustive. Subclasses pass positional arguments in
 * this parameter order, so reordering the parameters would silently remap texts and handlers.
 */
sealed class EmptyView(
    val imageResId: Int,
    val headlineResId: Int,
    val descriptionResId: Int = R.string.empty_string,
    val primaryButtonTextResId: Int = R.string.empty_string,
    val primaryOnClick: (() -> Unit)? = null,
    val secondaryButtonTextResId: Int = R.string.empty_string,
    val secondaryOnClick: (() -> Unit)? = null,
    val secondaryWarningButton: Boolean = false
) {
    object Offline : EmptyView(
        R.drawable.ic_no_connection,
        R.string.offline_title,
        R.string.offline_info
    )

    object Empty : EmptyView(
        R.drawable.ic_no_profiles,
        R.string.empty,
        R.string.no_data_here
    )

    object Feed : EmptyView(
        R.drawable.ic_no_notifications,
        R.string.empty_feed_headline,
        R.string.empty_feed_description
    )

    object PrivatePhotos : EmptyView(
        R.drawable.ic_no_matches,
        R.string.no_matches_yet,
        R.string.empty_private_photo_access_info
    )

    object Facebook : EmptyView(
        R.drawable.ic_facebook_error,
        R.string.empty_facebook_headline,
        R.string.empty_facebook_description
    )

    /**
     * As a data class, its equality and hashCode include the lambda, so two instances built with
     * different lambda objects are not equal.
     */
    data class MissingPhoto(
        val uploadPhoto: () -> Unit
    ) : EmptyView(
        R.drawable.ic_profile_picture,
        R.string.empty_profile_photo_title,
        R.string.empty_profile_photo_description,
        R.string.empty_profile_photo_button,
        uploadPhoto
    )

    /**
     * Named arguments skip the description, leaving it at the empty_string default.
     */
    data class Album(
        val addPhoto: () -> Unit
    ) : EmptyView(
        R.drawable.ic_profile_picture,
        R.string.add_the_first_photo_to_your_album,
        primaryButtonTextResId = R.string.add_photo,
        primaryOnClick = addPhoto
    )

    /**
     * A plain class rather than a data class, so instances compare by identity. The callback is
     * only forwarded, not kept as a property.
     */
    class VerificationSuccess(
        done: () -> Unit
    ) : EmptyView(
        R.drawable.ic_verification_pending,
        R.string.empty_verification_headline,
        primaryButtonTextResId = R.string.done,
        primaryOnClick = done
    )

    class VerificationFilter(
        done: () -> Unit
    ) : EmptyView(
        R.drawable.ic_verification_filter,
        R.string.verification_filter_headline,
        R.string.verification_filter_description,
        R.string.verify,
        done
    )

    data class Error(
        val retry: () -> Unit
    ) : EmptyView(
            R.drawable.ic_error,
            R.string.error_title,
            R.string.error_body,
            R.string.try_again,
            retry
    )

    data class MissingLocationPermission(
        val enableLocation: () -> Unit
    ) : EmptyView(
        R.drawable.ic_location,
        R.string.enable_location_access,
        R.string.location_disabled_info,
        R.string.allow_location_access,
        enableLocation
    )

    data class Cards(val updateFilter: () -> Unit) : EmptyView(
        R.drawable.ic_no_profiles,
        R.string.no_new_profiles_matching_your_filters,
        R.string.empty_cards_description,
        R.string.update_filter,
        updateFilter
    )

    object ChatUnavailable : EmptyView(
        R.drawable.ic_freeze,
        R.string.chat_unavailable_title,
        R.string.chat_unavailable_body,
        R.string.chat_unavailable_find_new_matches,
        { }
    )

    /**
     * Mirrors the parent's parameters so subclasses can pass them straight through, and adds
     * userId, which defaults to null.
     */
    sealed class Freeze(
        imageResId: Int,
        headlineResId: Int,
        descriptionResId: Int = R.string.empty_string,
        primaryButtonTextResId: Int = R.string.empty_string,
        primaryOnClick: (() -> Unit)? = null,
        secondaryButtonTextResId: Int = R.string.empty_string,
        secondaryOnClick: (() -> Unit)? = null,
        secondaryWarningButton: Boolean = false,
        open val userId: Int? = null
    ) : EmptyView(
        imageResId,
        headlineResId,
        descriptionResId,
        primaryButtonTextResId,
        primaryOnClick,
        secondaryButtonTextResId,
        secondaryOnClick,
        secondaryWarningButton
    ) {

        // Builds the clipboard text from a fixed prefix plus userId. For Normal the id is null,
        // which Kotlin string interpolation renders as the text null.
        fun copyUserIdToClipboard(context: Context) {
            copyToClipboard("Zoe ID $userId", context)
        }

        // The only state in the hierarchy that sets secondaryWarningButton, here paired with the
        // delete action.
        class Normal(
            freeze: () -> Unit,
            delete: () -> Unit
        ) : Freeze(
            R.drawable.ic_freeze,
            R.string.freeze_account_title,
            R.string.freeze_account_info,
            R.string.freeze_my_account,
            freeze,
            R.string.delete_my_account,
            delete,
            secondaryWarningButton = true,
            userId = null
        )

        // With premium = true the primary text becomes empty_string, yet goPremium is still passed
        // as the handler. With premium = false the other string resource is used. Unfreeze goes in
        // the secondary slot.
        class Frozen(
            override val userId: Int,
            premium: Boolean = false,
            goPremium: () -> Unit,
            unfreeze: () -> Unit
        ) : Freeze(
            R.drawable.ic_freeze,
            R.string.frozen_account_title,
            R.string.frozen_account_body,
            if (!premium) R.string.get_zoe_premium else R.string.empty_string,
            goPremium,
            R.string.frozen_account_btn_unfreeze,
            unfreeze
        )

        // Overrides userId with a required non-null value, so copyUserIdToClipboard always has an
        // id here. Only the primary button is set.
        class Blocked(
            override val userId: Int,
            contactSupport: () -> Unit
        ) : Freeze(
            R.drawable.ic_blocked,
            R.string.blocked_account,
            R.string.blocked_account_description,
            R.string.contact_support,
            contactSupport
        )
    }


    data class Underage(
        val confirm: () -> Unit
    ) : EmptyView(
        R.drawable.im_birthday_18,
        R.string.underage_title,
        primaryButtonTextResId = R.string.confirm,
        primaryOnClick = confirm
    )

    object MyHistory : EmptyView(
        R.drawable.ic_swipes,
        R.string.my_swipes_empty_title,
        R.string.my_swipes_empty_info
    )

    /**
     * Only the image and headline are given, so the description and both buttons keep their
     * defaults.
     */
    object MyLikes : EmptyView(
        R.drawable.ic_no_likes_yet,
        R.string.likes_empty_title
    )
}
