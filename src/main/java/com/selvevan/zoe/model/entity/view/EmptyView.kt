/*
 * Describes the placeholder screens shown in place of content. Each subtype fixes an image and a
 * headline, and optionally a description and up to two buttons, all as Android resource IDs.
 * Omitted texts fall back to R.string.empty_string and omitted click handlers to null, so a
 * renderer reads these fields to decide what to show. Subtypes without actions are singleton
 * objects, while the others take lambdas and pass them up as click handlers. Freeze groups the
 * account-state screens and adds a user ID and a clipboard helper.
 */
package com.selvevan.zoe.model.entity.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.selvevan.zoe.R

/**
 * Subtypes passing positional arguments follow this order: image, headline, description, primary
 * text, primary click, secondary text, secondary click, warning flag. Subtypes that skip the
 * description use named arguments instead.
 */
sealed class EmptyView(
    @DrawableRes val imageResId: Int,
    @StringRes val headlineResId: Int,
    @StringRes val descriptionResId: Int = R.string.empty_string,
    @StringRes val primaryButtonTextResId: Int = R.string.empty_string,
    val primaryOnClick: (() -> Unit)? = null,
    @StringRes val secondaryButtonTextResId: Int = R.string.empty_string,
    val secondaryOnClick: (() -> Unit)? = null,
    val secondaryWarningButton: Boolean = false
) {

    /**
     * As a data class, two Error values are equal only when they hold the same retry lambda
     * reference, since equals compares that constructor property.
     */
    data class Error(val retry: () -> Unit) : EmptyView(
        R.drawable.ic_error,
        R.string.error_title,
        R.string.error_body,
        R.string.try_again,
        retry
    )

    object Empty : EmptyView(
        R.drawable.ic_no_profiles,
        R.string.empty,
        R.string.no_data_here
    )

    object Offline : EmptyView(
        R.drawable.ic_no_connection,
        R.string.offline_title,
        R.string.offline_info
    )

    data class MissingLocationPermission(val enableLocation: () -> Unit) : EmptyView(
        R.drawable.ic_location,
        R.string.enable_location_access,
        R.string.location_disabled_info,
        R.string.allow_location_access,
        enableLocation
    )

    /**
     * Skips the description, so it keeps the R.string.empty_string default while still wiring a
     * primary button.
     */
    data class Underage(val confirm: () -> Unit) : EmptyView(
        R.drawable.ic_birthday_18,
        R.string.underage_title,
        primaryButtonTextResId = R.string.confirm,
        primaryOnClick = confirm
    )

    data class MissingPhoto(val uploadPhoto: () -> Unit) : EmptyView(
        R.drawable.ic_profile_picture,
        R.string.choose_your_profile_photo,
        R.string.profile_photo_is_required_to_see_people_nearby,
        R.string.upload_profile_photo,
        uploadPhoto
    )

    data class Cards(val updateFilter: () -> Unit) : EmptyView(
        R.drawable.ic_no_profiles,
        R.string.no_new_profiles_matching_your_filters,
        R.string.empty_cards_description,
        R.string.update_filter,
        updateFilter
    )

    object MyHistory : EmptyView(
        R.drawable.ic_swipes,
        R.string.my_swipes_empty_title,
        R.string.my_swipes_empty_info
    )

    object MyLikes : EmptyView(
        R.drawable.ic_no_likes_yet,
        R.string.likes_empty_title
    )

    object Conversations : EmptyView(
        R.drawable.ic_match_to_chat,
        R.string.empty_conversations_headline,
        R.string.empty_conversations_description
    )

    data class Album(val addPhoto: () -> Unit) : EmptyView(
        R.drawable.ic_profile_picture,
        R.string.add_the_first_photo_to_your_album,
        primaryButtonTextResId = R.string.add_photo,
        primaryOnClick = addPhoto
    )

    object PrivatePhotos : EmptyView(
        R.drawable.ic_no_matches,
        R.string.no_matches_yet,
        R.string.empty_private_photo_access_info
    )

    object Spotify : EmptyView(
        R.drawable.ic_spotify_disconnected,
        R.string.you_are_not_following_any_artist_on_spotify
    )

    /**
     * A plain class rather than a data class, so each instance is equal only to itself.
     */
    class VerificationSuccess(done: () -> Unit) : EmptyView(
        R.drawable.ic_verification_pending,
        R.string.empty_verification_headline,
        primaryButtonTextResId = R.string.done,
        primaryOnClick = done
    )

    /**
     * The only subtype outside Freeze that sets secondaryWarningButton to true, which flags the
     * disconnect button.
     */
    class Instagram(follow: () -> Unit, disconnect: () -> Unit) : EmptyView(
        R.drawable.ic_instagram,
        R.string.instagram_title,
        R.string.instagram_body,
        R.string.follow_us,
        follow,
        R.string.instagram_btn_disconnect,
        disconnect,
        true
    )

    /**
     * Re-declares the parent's parameters and forwards them unchanged, adding only userId. It
     * defaults to null, which Normal keeps, while Frozen and Blocked override it with a non-null
     * Int.
     */
    sealed class Freeze(
        @DrawableRes imageResId: Int,
        @StringRes headlineResId: Int,
        @StringRes descriptionResId: Int = R.string.empty_string,
        @StringRes primaryButtonTextResId: Int = R.string.empty_string,
        primaryOnClick: (() -> Unit)? = null,
        @StringRes secondaryButtonTextResId: Int = R.string.empty_string,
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

        // Pairs freeze as the primary action with delete as a warning-flagged secondary button.
        class Normal(freeze: () -> Unit, delete: () -> Unit) : Freeze(
            R.drawable.ic_freeze,
            R.string.freeze_account_title,
            R.string.freeze_account_info,
            R.string.freeze_my_account,
            freeze,
            R.string.delete_my_account,
            delete,
            true
        )

        // When isReport is true, the primary text switches to R.string.empty_string, but goPremium
        // is still passed as primaryOnClick in both cases.
        class Frozen(
            override val userId: Int,
            isReport: Boolean = false,
            goPremium: () -> Unit,
            unfreeze: () -> Unit
        ) : Freeze(
            R.drawable.ic_freeze,
            R.string.frozen_account_title,
            R.string.frozen_account_body,
            if (isReport.not()) R.string.get_zoe_premium else R.string.empty_string,
            goPremium,
            R.string.frozen_account_btn_unfreeze,
            unfreeze
        )

        class Blocked(override val userId: Int, contactSupport: () -> Unit) : Freeze(
            R.drawable.ic_blocked,
            R.string.blocked_account,
            R.string.blocked_account_description,
            R.string.contact_support,
            contactSupport
        )

        // Builds a plain-text clip labelled with the app name, puts it on the system clipboard,
        // then shows a short toast. It reads userId at call time, so the Frozen and Blocked
        // overrides supply the value.
        fun copyUserIdToClipboard(context: Context) {
            /**
             * For a userId of 42, this gives "Zoe ID 42".
             */
            val text = "Zoe ID $userId"

            val clipboard = ClipData.newPlainText(context.getString(R.string.app_name), text)
            (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(clipboard)

            Toast.makeText(context, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show()
        }
    }

}
