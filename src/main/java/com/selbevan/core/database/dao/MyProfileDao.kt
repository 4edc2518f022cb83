/*
 * Reads and writes the app's own profile in the my_profile table through Room; every call suspends
 * except the Flow read. The raw UPDATE queries carry no WHERE clause, so each rewrites its column
 * on every row, while both reads take just the first row with LIMIT 1; the two stay in step as
 * long as the table holds one row. Whole rows go through insert or @Update, single fields through
 * the typed queries, and grouped fields through partial update classes mapped onto
 * MyProfileEntity.
 */
package com.selbevan.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.selbevan.core.database.entity.AlbumPhotosUpdate
import com.selbevan.core.database.entity.FavoriteArtistsUpdate
import com.selbevan.core.database.entity.FavoriteSongUpdate
import com.selbevan.core.database.entity.MyProfileEntity
import com.selbevan.core.database.entity.PowerMessagesStatsUpdate
import com.selbevan.core.database.entity.ProfilePhotosUpdate
import kotlinx.coroutines.flow.Flow

@Dao
interface MyProfileDao {
    /**
     * On a primary key clash the old row is removed and this one is stored in its place; a new key
     * adds a further row instead.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMyProfile(profile: MyProfileEntity)


    /**
     * Finds the row by the entity's primary key and rewrites all its columns; nothing changes if
     * no row has that key.
     */
    @Update
    suspend fun updateMyProfile(profile: MyProfileEntity)

    @Query("UPDATE my_profile SET name= :name")
    suspend fun updateName(name: String)

    @Query("UPDATE my_profile SET photo=:state")
    suspend fun updateVerificationState(state: String)

    @Query("UPDATE my_profile SET email= :email")
    suspend fun updateEmail(email: String?)

    /**
     * One statement writes all nine filter columns together, so a reader never sees half the old
     * filters and half the new.
     */
    @Query("\n" +
            "            UPDATE my_profile \n" +
            "            SET \n" +
            "                maxAge= :maxAge, \n" +
            "                minAge= :minAge, \n" +
            "                distance= :distance, \n" +
            "                verifiedProfiles= :verifiedProfiles, \n" +
            "                filter_looking_for= :lookingFor, \n" +
            "                filter_sexuality= :sexuality, \n" +
            "                filter_gender= :gender, \n" +
            "                filter_smoking= :smoking, \n" +
            "                filter_zodiac = :zodiac\n" +
            "            ")
    suspend fun updateSearchFilters(
        maxAge: Int,
        minAge: Int,
        distance: Int,
        verifiedProfiles: Boolean,
        lookingFor: List<String>,
        sexuality: List<String>,
        gender: List<String>,
        smoking: List<String>,
        zodiac: List<String>
    )

    /**
     * Room writes only the columns named in ProfilePhotosUpdate and finds the row by the primary
     * key it carries, leaving the rest of the profile as it was.
     */
    @Update(entity = MyProfileEntity::class)
    suspend fun updateProfilePhotos(update: ProfilePhotosUpdate)

    @Update(entity = MyProfileEntity::class)
    suspend fun updateAlbumPhotos(update: AlbumPhotosUpdate)

    @Update(entity = MyProfileEntity::class)
    suspend fun updateFavoriteSong(song: FavoriteSongUpdate)

    /**
     * Returns null when the table is empty; the Flow below gives the same row but emits again each
     * time my_profile changes.
     */
    @Query("SELECT * FROM my_profile LIMIT 1")
    suspend fun getMyProfileEntity(): MyProfileEntity?

    @Query("SELECT * FROM my_profile LIMIT 1")
    fun getMyProfile(): Flow<MyProfileEntity?>

    @Query("UPDATE my_profile SET privateMode= :enabled")
    suspend fun changePrivateMode(enabled:Boolean)

    @Query("UPDATE my_profile SET hideAge= :enabled")
    suspend fun hideAge(enabled: Boolean)

    @Query("UPDATE my_profile SET hideDistance= :enabled")
    suspend fun hideDistance(enabled: Boolean)


    @Query("UPDATE my_profile SET about= :about")
    suspend fun updateAbout(about: String?)


    /**
     * Both coordinates are written in one statement, and passing null for both stores NULL in both
     * columns.
     */
    @Query("UPDATE my_profile SET latitude= :latitude , longitude= :longitude")
    suspend fun updateSearchTravelLocation(latitude:Double?, longitude: Double?)


    @Query("UPDATE my_profile SET body=:body")
    suspend fun updateBody(body: String?)

    @Query("UPDATE my_profile SET relationship= :relationship")
    suspend fun updateRelationship(relationship: String?)

    @Query("UPDATE my_profile SET smoking=:smoking")
    suspend fun updateSmoking(smoking: String?)

    @Query("UPDATE my_profile SET alcohol=:alcohol")
    suspend fun updateAlcohol(alcohol: String?)


    @Query("UPDATE my_profile SET eyes=:eyes")
    suspend fun updateEyes(eyes: String?)

    @Query("UPDATE my_profile SET hair=:hair")
    suspend fun updateHair(hair: String?)

    @Query("UPDATE my_profile SET tattoo=:tattoo")
    suspend fun updateTattoo(tattoo: Boolean?)

    @Query("UPDATE my_profile SET piercing=:piercing")
    suspend fun updatePiercing(piercing: Boolean?)

    @Query("UPDATE my_profile SET interests= :interests")
    suspend fun updateInterests(interests: List<String>)

    @Query("UPDATE my_profile SET lookingFor= :lookingFor")
    suspend fun updateLookingFor(lookingFor: List<String>)

    @Query("UPDATE my_profile SET sexuality=:sexuality")
    suspend fun updateSexuality(sexuality: String?)

    @Query("UPDATE my_profile SET gender=:gender")
    suspend fun updateGender(gender: String?)

    @Query("UPDATE my_profile SET birthday= :birthday")
    suspend fun updateBirthday(birthday: String?)

    @Update(entity = MyProfileEntity::class)
    suspend fun updateFavoriteArtists(update: FavoriteArtistsUpdate)

    @Query("UPDATE my_profile SET zodiac=:zodiac")
    suspend fun updateZodiac(zodiac: String?)

    /**
     * The timeout is stored as text and cannot be null here.
     */
    @Query("UPDATE my_profile SET boosts_timeout=:timeout")
    suspend fun updateBoostTimeout(timeout: String)

    @Update(entity = MyProfileEntity::class)
    suspend fun updatePowerMessagesStats(update: PowerMessagesStatsUpdate)


}
