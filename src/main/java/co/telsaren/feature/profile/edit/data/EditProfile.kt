/*
 * Builds the ordered list of sections and rows for the profile-editing screen from a MyProfile
 * snapshot and feature flags. Each Section holds a title, a completeness marker and its
 * SectionItem rows. Each row carries the EditProfileDestination to open, whether a divider follows
 * it, and any display values read from the profile. getSections is the entry point; it assembles
 * sections in a fixed order, and two of them depend on feature flags.
 */
package co.telsaren.feature.profile.edit.data

import androidx.annotation.ArrayRes
import com.selbevan.core.model.Interest
import com.selbevan.core.model.RequestState
import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selbevan.core.model.profile.MyProfile
import com.selbevan.core.model.profile.hasAtLeastThreePhotos
import com.selbevan.core.model.profile.hasLookingForFilledIn
import com.selbevan.core.model.profile.hasNoProfilePhoto
import com.selbevan.core.navigation.EditProfileDestination
import com.selbevan.featureflags.FeatureFlags
import com.selvevan.common.ui.compose.settings.PremiumItemType
import com.selvevan.common.ui.resources.R
import com.selvevan.core.extensions.toBirthDateString
import com.selvevan.core.extensions.toDate

object EditProfile {

    /**
     * Base row type. completeState defaults to NaN, and only MultipleKeyValueItem passes a
     * different value through, so every other row keeps NaN. showDividerAfter is fixed by each
     * subclass, not by callers.
     */
    sealed class SectionItem(
        val destination: EditProfileDestination,
        val showDividerAfter: Boolean,
        val completeState: Double = Double.NaN
    ) {
        /**
         * A simple labelled row showing a plain string. A null value is kept as is, for example an
         * unset Instagram handle. Always followed by a divider.
         */
        class BasicItem(
            val name: UiText,
            val icon: UiImage,
            val value: String? = null,
            destination: EditProfileDestination
        ) : SectionItem(destination, true)

        /**
         * A hint-only row with no current value of its own; AboutMe uses it and passes the current
         * bio through its destination instead. No divider follows.
         */
        class TextInput(
            val hint: UiText,
            destination: EditProfileDestination
        ) : SectionItem(destination, false)

        /**
         * A text-only row whose destination is always EditProfileDestination.None, with no
         * divider.
         */
        class InfoBox(
            val text: UiText
        ) : SectionItem(EditProfileDestination.None, false)

        /**
         * Single-choice row. valueKey is the currently stored selection, or null when unset.
         * values and valueKeys are two array resource ids given as a pair, such as R.array.genders
         * with R.array.genders_keys.
         */
        class KeyValueItem(
            val name: UiText,
            val icon: UiImage,
            val valueKey: String? = null,
            @ArrayRes val values: Int,
            @ArrayRes val valueKeys: Int,
            destination: EditProfileDestination
        ) : SectionItem(destination, true)

        /**
         * Multi-choice variant of KeyValueItem, holding a list of selected keys; an empty list
         * means nothing is selected. It is the only row whose constructor forwards a completeState
         * to the base class.
         */
        class MultipleKeyValueItem(
            val name: UiText,
            val icon: UiImage,
            val valueKey: List<String> = emptyList(),
            @ArrayRes val values: Int,
            @ArrayRes val valueKeys: Int,
            destination: EditProfileDestination,
            completeState: Double = Double.NaN
        ) : SectionItem(destination, true, completeState)

        /**
         * Row for a premium setting identified only by its PremiumItemType. Its destination is
         * always None and a divider follows it.
         */
        class PremiumItem(
            val type: PremiumItemType
        ) : SectionItem(EditProfileDestination.None, true)

        /**
         * The destination is built from the same interests list the row shows, so both reflect the
         * list given at construction.
         */
        class Interests(
            val interests: List<Interest>
        ) : SectionItem(EditProfileDestination.Interests(interests), true)

        /**
         * The destination is computed once, in the constructor, from the photo verification
         * request state and whether the profile lacks a profile photo. A row built from an older
         * profile therefore keeps that older state; reflecting a change needs a new instance.
         */
        class Verification(profile: MyProfile) : SectionItem(
            EditProfileDestination.Verification(
                RequestState.get(profile.photoVerification),
                profile.hasNoProfilePhoto
            ), false
        )

        /**
         * These four rows are singletons with fixed destinations and no dividers, so every list
         * built by getSections shares the same instances.
         */
        object Photos : SectionItem(EditProfileDestination.Photos, false)
        object FavoriteSong : SectionItem(EditProfileDestination.Music.FavoriteSong, false)
        object FavoriteArtists : SectionItem(EditProfileDestination.Music.FavoriteArtists, false)
        object ProfileCompleteness : SectionItem(EditProfileDestination.ProfileCompleteness, false)
    }

    /**
     * name is null only for ProfileCompleteness, which has no title. completeState stays NaN
     * unless a subclass sets it; Photos and AboutMe set it to 0.25 when their check fails.
     */
    sealed class Section(
        val name: UiText?,
        val completeState: Double = Double.NaN,
        val items: List<SectionItem>
    ) {
        object ProfileCompleteness : Section(
            name = null,
            items = listOf(SectionItem.ProfileCompleteness)
        )

        /**
         * Example: a profile with two photos fails hasAtLeastThreePhotos, so completeState is
         * 0.25; with three or more it stays NaN.
         */
        class Photos(profile: MyProfile) :
            Section(
                name = UiText.ResourceText(R.string.photos),
                if (profile.hasAtLeastThreePhotos()) Double.NaN else 0.25,
                listOf(
                    SectionItem.Photos,
                    SectionItem.Verification(profile)
                )
            )

        /**
         * The check is null-safe: a null bio, or a bio of only spaces such as "   ", gives 0.25,
         * while any non-blank text gives NaN. The current bio value, possibly null, is handed to
         * the AboutMe destination.
         */
        class AboutMe(profile: MyProfile) : Section(
            name = UiText.ResourceText(R.string.about_me),
            if (profile.bio?.value?.isNotBlank() == true) Double.NaN else 0.25,
            listOf(
                SectionItem.TextInput(
                    UiText.ResourceText(R.string.edit_profile_about_me_placeholder),
                    EditProfileDestination.AboutMe(profile.bio?.value)
                )
            )
        )

        /**
         * The section itself keeps completeState NaN; the looking-for row carries 0.25 when
         * hasLookingForFilledIn is false. For the birthday row, toDate is called on a value that
         * may be null, and a null result leaves the row's displayed value null. Gender, sexuality
         * and zodiac pass the object's key as valueKey and the whole object to the destination.
         * Relationship passes its value string to both.
         */
        class PersonalInfo(profile: MyProfile) : Section(
            name = UiText.ResourceText(R.string.personal_info),
            items = listOf(
                SectionItem.BasicItem(
                    UiText.ResourceText(R.string.edit_profile_display_name), icon = UiImage.ResourceImage(co.telsaren.feature.profile.edit.R.drawable.ic_profile), profile.name.value,
                    EditProfileDestination.ChangeName(profile.name.value)
                ),
                SectionItem.BasicItem(
                    UiText.ResourceText(R.string.birthday), UiImage.ResourceImage(co.telsaren.feature.profile.edit.R.drawable.ic_birthday), profile.birthday?.value.toDate()?.toBirthDateString(),
                    EditProfileDestination.ChangeBirthday(profile.birthday?.value)
                ),

                SectionItem.MultipleKeyValueItem(
                    UiText.ResourceText(R.string.looking_for), UiImage.ResourceImage(R.drawable.ic_looking_for), profile.lookingFor.map { it.key },
                    R.array.looking_for,
                    R.array.looking_for_keys,
                    EditProfileDestination.LookingFor(profile.lookingFor),
                    if (profile.hasLookingForFilledIn()) Double.NaN else 0.25
                ),
                SectionItem.KeyValueItem(
                    UiText.ResourceText(R.string.i_identify_myself_as), UiImage.ResourceImage(R.drawable.ic_gender), profile.gender?.key,
                    R.array.genders,
                    R.array.genders_keys,
                    EditProfileDestination.IdentifyAs(profile.gender)
                ),
                SectionItem.KeyValueItem(
                    UiText.ResourceText(R.string.sexuality), UiImage.ResourceImage(R.drawable.ic_sexuality), profile.sexuality?.key,
                    R.array.sexuality,
                    R.array.sexuality_keys,
                    EditProfileDestination.Sexuality(profile.sexuality)
                ),

                SectionItem.KeyValueItem(
                    UiText.ResourceText(R.string.relationship_status), UiImage.ResourceImage(co.telsaren.feature.profile.edit.R.drawable.ic_relationship), profile.relationship?.value,
                    R.array.relationship_status,
                    R.array.relationship_status_keys,
                    EditProfileDestination.Relationship(profile.relationship?.value)
                ),
                SectionItem.KeyValueItem(
                    UiText.ResourceText(R.string.zodiac_sign), UiImage.ResourceImage(R.drawable.ic_zodiac), profile.zodiac?.key,
                    R.array.zodiac,
                    R.array.zodiac_keys,
                    EditProfileDestination.Zodiac(profile.zodiac)
                )
            ),
        )

        /**
         * All three rows show the raw handle string from the profile and pass that same string to
         * their destinations. getSections adds this section only when socialHandlesEnabled is
         * true.
         */
        class Socials(profile: MyProfile) : Section(
            name = UiText.ResourceText(R.string.socials_title),
            items = listOf(
                SectionItem.BasicItem(
                    UiText.ResourceText(R.string.instagram_title),
                    UiImage.ResourceImage(co.telsaren.feature.profile.edit.R.drawable.ic_settings_instagram),
                    profile.instagram,
                    EditProfileDestination.Instagram(profile.instagram)
                ), SectionItem.BasicItem(
                    UiText.ResourceText(R.string.snapchat_title),
                    UiImage.ResourceImage(co.telsaren.feature.profile.edit.R.drawable.ic_settings_snapchat),
                    profile.snapchat,
                    EditProfileDestination.Snapchat(profile.snapchat)
                ), SectionItem.BasicItem(
                    UiText.ResourceText(R.string.kik_title), UiImage.ResourceImage(co.telsaren.feature.profile.edit.R.drawable.ic_settings_kik), profile.kik,
                    EditProfileDestination.Kik(profile.kik)
                )
            )
        )

        /**
         * Alcohol passes its value string as valueKey and to the destination. Smoking passes its
         * key as valueKey and the whole object to the destination.
         */
        class Lifestyle(profile: MyProfile) : Section(
            name = UiText.ResourceText(R.string.edit_profile_section_lifestyle), items = listOf(
                SectionItem.KeyValueItem(
                    UiText.ResourceText(R.string.alcohol), UiImage.ResourceImage(co.telsaren.feature.profile.edit.R.drawable.ic_drink), profile.alcohol?.value,
                    R.array.alcohol,
                    R.array.alcohol_keys,
                    EditProfileDestination.Alcohol(profile.alcohol?.value)
                ),
                SectionItem.KeyValueItem(
                    UiText.ResourceText(R.string.smoking), UiImage.ResourceImage(R.drawable.ic_smoking), profile.smoking?.key,
                    R.array.smoking,
                    R.array.smoking_keys,
                    EditProfileDestination.Smoking(profile.smoking)
                )
            )
        )

        /**
         * Eyes, hair and body pass their value strings. Tattoo and piercing convert their value
         * with toString() for valueKey and share the yes_no arrays, but their destinations receive
         * the whole tattoo or piercing object.
         */
        class Appearance(profile: MyProfile) : Section(
            name = UiText.ResourceText(R.string.appearance), items = listOf(
                SectionItem.KeyValueItem(
                    UiText.ResourceText(R.string.eyes), UiImage.ResourceImage(co.telsaren.feature.profile.edit.R.drawable.ic_eye), profile.eyes?.value,
                    R.array.eyes,
                    R.array.eyes_keys,
                    EditProfileDestination.Eyes(profile.eyes?.value)
                ),
                SectionItem.KeyValueItem(
                    UiText.ResourceText(R.string.hair), UiImage.ResourceImage(co.telsaren.feature.profile.edit.R.drawable.ic_haircut), profile.hair?.value,
                    R.array.hair,
                    R.array.hair_keys,
                    EditProfileDestination.Hair(profile.hair?.value)
                ),

                SectionItem.KeyValueItem(
                    UiText.ResourceText(R.string.body), UiImage.ResourceImage(co.telsaren.feature.profile.edit.R.drawable.ic_body), profile.body?.value,
                    R.array.body,
                    R.array.body_keys,
                    EditProfileDestination.Body(profile.body?.value)
                ),
                SectionItem.KeyValueItem(
                    UiText.ResourceText(R.string.tattoo), UiImage.ResourceImage(co.telsaren.feature.profile.edit.R.drawable.ic_tattoo), profile.tattoo?.value?.toString(),
                    R.array.yes_no,
                    R.array.yes_no_keys, EditProfileDestination.Tattoo(profile.tattoo)
                ),
                SectionItem.KeyValueItem(
                    UiText.ResourceText(R.string.edit_profile_item_piercing), UiImage.ResourceImage(co.telsaren.feature.profile.edit.R.drawable.ic_piercing), profile.piercing?.value?.toString(),
                    R.array.yes_no,
                    R.array.yes_no_keys, EditProfileDestination.Piercing(profile.piercing)
                )
            )
        )

        /**
         * A single Interests row that wraps the profile's interests list.
         */
        class Interests(profile: MyProfile) : Section(
            name = UiText.ResourceText(R.string.interests),
            items = listOf(SectionItem.Interests(profile.interests)),
        )

        /**
         * A singleton with two fixed rows. getSections includes it only when isSpotifyEnabled is
         * true.
         */
        object Music : Section(
            name = UiText.ResourceText(R.string.music),
            items = listOf(SectionItem.FavoriteSong, SectionItem.FavoriteArtists)
        )

        /**
         * A singleton holding three premium rows, in this order: invisible mode, hidden age,
         * hidden distance.
         */
        object Privacy : Section(
            name = UiText.ResourceText(R.string.privacy),
            items = listOf(
                SectionItem.PremiumItem(PremiumItemType.InvisibleMode),
                SectionItem.PremiumItem(PremiumItemType.HiddenAge),
                SectionItem.PremiumItem(PremiumItemType.HiddenDistance)
            )
        )
    }

    /**
     * Returns a new list on each call, and each profile-dependent section is built afresh from the
     * given profile. Example: with both flags false the list has 8 sections; with both true it has
     * 10, with Socials after Interests and Music after Socials.
     */
    fun getSections(profile: MyProfile, remoteConfig: FeatureFlags) = buildList {
        // The untitled completeness header always comes first.
        add(Section.ProfileCompleteness)

        add(Section.Photos(profile))
        add(Section.AboutMe(profile))
        add(Section.PersonalInfo(profile))
        add(Section.Interests(profile))
        // Inserted between Interests and Lifestyle; the order of the add calls is the order of the
        // list.
        if (remoteConfig.socialHandlesEnabled) {
            add(Section.Socials(profile))
        }
        if (remoteConfig.isSpotifyEnabled) {
            add(Section.Music)
        }
        add(Section.Lifestyle(profile))
        add(Section.Appearance(profile))
        // Privacy is always the last section.
        add(Section.Privacy)
    }
}
