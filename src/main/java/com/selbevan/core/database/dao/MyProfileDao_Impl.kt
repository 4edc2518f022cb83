/*
 * Implements MyProfileDao over the my_profile table. It flattens the nested MyProfileEntity
 * (personal data, photos, social and Spotify, verifications, settings with search preferences,
 * power messages, location, boosts) into 61 columns and rebuilds it on read. Whole-entity writes
 * go through two statement adapters that share one binder. Partial writes go through five adapters
 * keyed by id. Single-field setters are hand-written UPDATEs without a WHERE clause, so they touch
 * every row. Each suspend call runs through performSuspending. getMyProfile instead returns a Flow
 * that re-runs the query whenever my_profile changes.
 */
package com.selbevan.core.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.selbevan.core.database.Converters
import com.selbevan.core.database.entity.AlbumPhotosUpdate
import com.selbevan.core.database.entity.ArtistEntity
import com.selbevan.core.database.entity.BoostsStatsEntity
import com.selbevan.core.database.entity.FavoriteArtistsUpdate
import com.selbevan.core.database.entity.FavoriteSongUpdate
import com.selbevan.core.database.entity.MyProfileEntity
import com.selbevan.core.database.entity.PowerMessageStatsEntity
import com.selbevan.core.database.entity.PowerMessagesStatsUpdate
import com.selbevan.core.database.entity.ProfileLocationEntity
import com.selbevan.core.database.entity.ProfileNotificationsEntity
import com.selbevan.core.database.entity.ProfilePersonalEntity
import com.selbevan.core.database.entity.ProfilePhotoEntity
import com.selbevan.core.database.entity.ProfilePhotosEntity
import com.selbevan.core.database.entity.ProfilePhotosUpdate
import com.selbevan.core.database.entity.ProfileSearchPreferencesEntity
import com.selbevan.core.database.entity.ProfileSettingsEntity
import com.selbevan.core.database.entity.ProfileSocialEntity
import com.selbevan.core.database.entity.ProfileSpotifyEntity
import com.selbevan.core.database.entity.ProfileVerificationsEntity
import com.selbevan.core.database.entity.SongEntity
import com.selbevan.core.database.entity.TravelLocationEntity
import kotlinx.coroutines.flow.Flow

import kotlin.reflect.KClass

/**
 * Takes the RoomDatabase and builds all seven statement adapters in init, before any method can
 * run. After that, each call only binds values and executes. The adapter objects keep no fields of
 * their own, so every value reaches them through the entity passed in.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class MyProfileDao_Impl(
  __db: RoomDatabase,
) : MyProfileDao {
  /**
   * The database every query and flow runs against. It is handed to performSuspending and
   * createFlow, which choose the connection and the transaction for each call.
   */
  private val __db: RoomDatabase

  /**
   * Whole-row insert. Its SQL uses OR REPLACE, so a row clashing on a unique or primary key is
   * deleted and the new one inserted, instead of the insert failing.
   */
  private val __insertAdapterOfMyProfileEntity: EntityInsertAdapter<MyProfileEntity>

  /**
   * One Converters instance shared by every bind and read in this class. It turns string lists,
   * photo lists and artist lists into text column values and back. Whenever it returns null on the
   * write side, the column is bound as SQL NULL.
   */
  private val __converters: Converters = Converters()

  /**
   * Whole-row update matched on id. It binds all 61 columns through __bindMyProfileEntity, then
   * binds the id again as parameter 62 for the WHERE clause. An entity whose id is not stored
   * changes no row and raises no error.
   */
  private val __updateAdapterOfMyProfileEntity: EntityDeleteOrUpdateAdapter<MyProfileEntity>

  /**
   * Partial update of the profile photo list only, matched on ProfilePhotosUpdate.id. Every other
   * column of the row keeps its value.
   */
  private val __updateAdapterOfProfilePhotosUpdateAsMyProfileEntity: EntityDeleteOrUpdateAdapter<ProfilePhotosUpdate>

  /**
   * Partial update of the album photo list only, matched on AlbumPhotosUpdate.id.
   */
  private val __updateAdapterOfAlbumPhotosUpdateAsMyProfileEntity: EntityDeleteOrUpdateAdapter<AlbumPhotosUpdate>

  /**
   * Partial update of the six song columns only, matched on FavoriteSongUpdate.id. The Spotify
   * connection, username and artists are left as they are.
   */
  private val __updateAdapterOfFavoriteSongUpdateAsMyProfileEntity: EntityDeleteOrUpdateAdapter<FavoriteSongUpdate>

  /**
   * Partial update of the Spotify artists list only, matched on FavoriteArtistsUpdate.id.
   */
  private val __updateAdapterOfFavoriteArtistsUpdateAsMyProfileEntity: EntityDeleteOrUpdateAdapter<FavoriteArtistsUpdate>

  /**
   * Partial update of the power-message count and timeout only, matched on
   * PowerMessagesStatsUpdate.id.
   */
  private val __updateAdapterOfPowerMessagesStatsUpdateAsMyProfileEntity: EntityDeleteOrUpdateAdapter<PowerMessagesStatsUpdate>

  /**
   * __db is assigned first because every method relies on it. Each adapter below is an anonymous
   * subclass: createQuery supplies the SQL, and bind fills its ? marks by 1-based position in the
   * order they appear in that SQL.
   */
  init {
    this.__db = __db
    // The 61 column names here must match one-to-one with the 61 ? marks and with positions 1 to
    // 61 in __bindMyProfileEntity. Adding or removing a column means changing this list, the
    // UPDATE list below, the binder and the reader together.
    this.__insertAdapterOfMyProfileEntity = object : EntityInsertAdapter<MyProfileEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `my_profile` (`id`,`name`,`email`,`birthday`,`age`,`about`,`myDistance`,`traveler`,`lookingFor`,`interests`,`relationship`,`sexuality`,`gender`,`eyes`,`hair`,`body`,`tattoo`,`piercing`,`alcohol`,`smoking`,`zodiac`,`profile`,`album`,`facebook`,`instagram`,`snapchat`,`kik`,`connected`,`username`,`artists`,`songId`,`uri`,`songName`,`artist`,`coverUrl`,`previewUrl`,`photo`,`korea`,`rejectReason`,`hideAge`,`hideDistance`,`privateMode`,`privateDataConsent`,`messagePreview`,`sound`,`maxAge`,`minAge`,`distance`,`verifiedProfiles`,`filter_looking_for`,`filter_sexuality`,`filter_gender`,`filter_smoking`,`filter_zodiac`,`latitude`,`longitude`,`powerMessagesRemaining`,`powerMessagesTimeout`,`country`,`state`,`boosts_timeout`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MyProfileEntity) {
        __bindMyProfileEntity(statement, entity)
      }
    }
    // OR ABORT: if the new values break a constraint, SQLite stops this statement and undoes only
    // its own changes, then reports the error. It does not replace or skip rows.
    this.__updateAdapterOfMyProfileEntity = object : EntityDeleteOrUpdateAdapter<MyProfileEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `my_profile` SET `id` = ?,`name` = ?,`email` = ?,`birthday` = ?,`age` = ?,`about` = ?,`myDistance` = ?,`traveler` = ?,`lookingFor` = ?,`interests` = ?,`relationship` = ?,`sexuality` = ?,`gender` = ?,`eyes` = ?,`hair` = ?,`body` = ?,`tattoo` = ?,`piercing` = ?,`alcohol` = ?,`smoking` = ?,`zodiac` = ?,`profile` = ?,`album` = ?,`facebook` = ?,`instagram` = ?,`snapchat` = ?,`kik` = ?,`connected` = ?,`username` = ?,`artists` = ?,`songId` = ?,`uri` = ?,`songName` = ?,`artist` = ?,`coverUrl` = ?,`previewUrl` = ?,`photo` = ?,`korea` = ?,`rejectReason` = ?,`hideAge` = ?,`hideDistance` = ?,`privateMode` = ?,`privateDataConsent` = ?,`messagePreview` = ?,`sound` = ?,`maxAge` = ?,`minAge` = ?,`distance` = ?,`verifiedProfiles` = ?,`filter_looking_for` = ?,`filter_sexuality` = ?,`filter_gender` = ?,`filter_smoking` = ?,`filter_zodiac` = ?,`latitude` = ?,`longitude` = ?,`powerMessagesRemaining` = ?,`powerMessagesTimeout` = ?,`country` = ?,`state` = ?,`boosts_timeout` = ? WHERE `id` = ?"

      // Positions 1 to 61 come from the shared binder, and position 62 is the WHERE id. Example:
      // an entity with id 7 sets id = 7 in the SET list and matches WHERE id = 7, so the row keeps
      // its id.
      protected override fun bind(statement: SQLiteStatement, entity: MyProfileEntity) {
        __bindMyProfileEntity(statement, entity)
        statement.bindLong(62, entity.id)
      }
    }
    this.__updateAdapterOfProfilePhotosUpdateAsMyProfileEntity = object : EntityDeleteOrUpdateAdapter<ProfilePhotosUpdate>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `my_profile` SET `id` = ?,`profile` = ? WHERE `id` = ?"

      // The id is bound twice: position 1 sets it in the SET list and position 3 matches it in the
      // WHERE clause. Position 2 is the photo list as converter text, or NULL.
      protected override fun bind(statement: SQLiteStatement, entity: ProfilePhotosUpdate) {
        statement.bindLong(1, entity.id)
        val _tmp: String? = __converters.fromProfilePhotoEntityList(entity.profile)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        statement.bindLong(3, entity.id)
      }
    }
    this.__updateAdapterOfAlbumPhotosUpdateAsMyProfileEntity = object : EntityDeleteOrUpdateAdapter<AlbumPhotosUpdate>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `my_profile` SET `id` = ?,`album` = ? WHERE `id` = ?"

      // Same three-position layout as the profile-photo update, but position 2 carries the album
      // list.
      protected override fun bind(statement: SQLiteStatement, entity: AlbumPhotosUpdate) {
        statement.bindLong(1, entity.id)
        val _tmp: String? = __converters.fromProfilePhotoEntityList(entity.album)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        statement.bindLong(3, entity.id)
      }
    }
    this.__updateAdapterOfFavoriteSongUpdateAsMyProfileEntity = object : EntityDeleteOrUpdateAdapter<FavoriteSongUpdate>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `my_profile` SET `id` = ?,`songId` = ?,`uri` = ?,`songName` = ?,`artist` = ?,`coverUrl` = ?,`previewUrl` = ? WHERE `id` = ?"

      // Positions 2 to 7 are the six song columns, in the same order as positions 31 to 36 of the
      // full binder; each null field is written as NULL. Writing all six as null leaves a row that
      // the reader returns with no song at all.
      protected override fun bind(statement: SQLiteStatement, entity: FavoriteSongUpdate) {
        statement.bindLong(1, entity.id)
        val _tmpSongId: String? = entity.songId
        if (_tmpSongId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpSongId)
        }
        val _tmpUri: String? = entity.uri
        if (_tmpUri == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpUri)
        }
        val _tmpSongName: String? = entity.songName
        if (_tmpSongName == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpSongName)
        }
        val _tmpArtist: String? = entity.artist
        if (_tmpArtist == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpArtist)
        }
        val _tmpCoverUrl: String? = entity.coverUrl
        if (_tmpCoverUrl == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpCoverUrl)
        }
        val _tmpPreviewUrl: String? = entity.previewUrl
        if (_tmpPreviewUrl == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpPreviewUrl)
        }
        statement.bindLong(8, entity.id)
      }
    }
    this.__updateAdapterOfFavoriteArtistsUpdateAsMyProfileEntity = object : EntityDeleteOrUpdateAdapter<FavoriteArtistsUpdate>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `my_profile` SET `id` = ?,`artists` = ? WHERE `id` = ?"

      // Position 2 is the artist list as converter text, or NULL. Positions 1 and 3 are the id, as
      // in the other partial updates.
      protected override fun bind(statement: SQLiteStatement, entity: FavoriteArtistsUpdate) {
        statement.bindLong(1, entity.id)
        val _tmp: String? = __converters.fromArtistEntityList(entity.artists)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        statement.bindLong(3, entity.id)
      }
    }
    this.__updateAdapterOfPowerMessagesStatsUpdateAsMyProfileEntity = object : EntityDeleteOrUpdateAdapter<PowerMessagesStatsUpdate>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `my_profile` SET `id` = ?,`powerMessagesRemaining` = ?,`powerMessagesTimeout` = ? WHERE `id` = ?"

      // The timeout is a non-null String here, so it is bound as text directly. The remaining
      // count is widened from Int to Long, which loses nothing.
      protected override fun bind(statement: SQLiteStatement, entity: PowerMessagesStatsUpdate) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.powerMessagesRemaining.toLong())
        statement.bindText(3, entity.powerMessagesTimeout)
        statement.bindLong(4, entity.id)
      }
    }
  }

  /**
   * Writes every column of a MyProfileEntity into positions 1 to 61, in the column order of the
   * INSERT and UPDATE above, so both adapters share it. The nested parts map to ranges: personal
   * 2–21, photos 22–23, social and Spotify 24–36, verifications 37–39, settings and search
   * preferences 40–54, travel location 55–56, power messages 57–58, location 59–60, boosts 61.
   */
  private fun __bindMyProfileEntity(statement: SQLiteStatement, entity: MyProfileEntity) {
    statement.bindLong(1, entity.id)
    // The id and name are non-null, so they are bound without a null branch; every nullable field
    // below gets an explicit bindNull instead.
    statement.bindText(2, entity.personal.name)
    val _tmpEmail: String? = entity.personal.email
    if (_tmpEmail == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpEmail)
    }
    val _tmpBirthday: String? = entity.personal.birthday
    if (_tmpBirthday == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpBirthday)
    }
    // Nullable Int fields are written as NULL or as the value widened to Long. On read,
    // getLong(...).toInt() returns the same number.
    val _tmpAge: Int? = entity.personal.age
    if (_tmpAge == null) {
      statement.bindNull(5)
    } else {
      statement.bindLong(5, _tmpAge.toLong())
    }
    val _tmpAbout: String? = entity.personal.about
    if (_tmpAbout == null) {
      statement.bindNull(6)
    } else {
      statement.bindText(6, _tmpAbout)
    }
    val _tmpMyDistance: Int? = entity.personal.myDistance
    if (_tmpMyDistance == null) {
      statement.bindNull(7)
    } else {
      statement.bindLong(7, _tmpMyDistance.toLong())
    }
    // Nullable Booleans are stored in three states: true → 1, false → 0, null → NULL. This keeps
    // an unanswered field apart from false. The reader maps any non-zero number back to true.
    val _tmp: Int? = entity.personal.traveler?.let { if (it) 1 else 0 }
    if (_tmp == null) {
      statement.bindNull(8)
    } else {
      statement.bindLong(8, _tmp.toLong())
    }
    // Personal list fields (lookingFor, interests) are stored as a single text value produced by
    // the converter. The reader calls the matching toList to turn them back.
    val _tmp_1: String? = __converters.fromList(entity.personal.lookingFor)
    if (_tmp_1 == null) {
      statement.bindNull(9)
    } else {
      statement.bindText(9, _tmp_1)
    }
    val _tmp_2: String? = __converters.fromList(entity.personal.interests)
    if (_tmp_2 == null) {
      statement.bindNull(10)
    } else {
      statement.bindText(10, _tmp_2)
    }
    val _tmpRelationship: String? = entity.personal.relationship
    if (_tmpRelationship == null) {
      statement.bindNull(11)
    } else {
      statement.bindText(11, _tmpRelationship)
    }
    val _tmpSexuality: String? = entity.personal.sexuality
    if (_tmpSexuality == null) {
      statement.bindNull(12)
    } else {
      statement.bindText(12, _tmpSexuality)
    }
    val _tmpGender: String? = entity.personal.gender
    if (_tmpGender == null) {
      statement.bindNull(13)
    } else {
      statement.bindText(13, _tmpGender)
    }
    val _tmpEyes: String? = entity.personal.eyes
    if (_tmpEyes == null) {
      statement.bindNull(14)
    } else {
      statement.bindText(14, _tmpEyes)
    }
    val _tmpHair: String? = entity.personal.hair
    if (_tmpHair == null) {
      statement.bindNull(15)
    } else {
      statement.bindText(15, _tmpHair)
    }
    val _tmpBody: String? = entity.personal.body
    if (_tmpBody == null) {
      statement.bindNull(16)
    } else {
      statement.bindText(16, _tmpBody)
    }
    val _tmp_3: Int? = entity.personal.tattoo?.let { if (it) 1 else 0 }
    if (_tmp_3 == null) {
      statement.bindNull(17)
    } else {
      statement.bindLong(17, _tmp_3.toLong())
    }
    val _tmp_4: Int? = entity.personal.piercing?.let { if (it) 1 else 0 }
    if (_tmp_4 == null) {
      statement.bindNull(18)
    } else {
      statement.bindLong(18, _tmp_4.toLong())
    }
    val _tmpAlcohol: String? = entity.personal.alcohol
    if (_tmpAlcohol == null) {
      statement.bindNull(19)
    } else {
      statement.bindText(19, _tmpAlcohol)
    }
    val _tmpSmoking: String? = entity.personal.smoking
    if (_tmpSmoking == null) {
      statement.bindNull(20)
    } else {
      statement.bindText(20, _tmpSmoking)
    }
    val _tmpZodiac: String? = entity.personal.zodiac
    if (_tmpZodiac == null) {
      statement.bindNull(21)
    } else {
      statement.bindText(21, _tmpZodiac)
    }
    // Both photo lists share one converter pair: profile goes to column 22 and album to column 23.
    val _tmp_5: String? = __converters.fromProfilePhotoEntityList(entity.photos.profile)
    if (_tmp_5 == null) {
      statement.bindNull(22)
    } else {
      statement.bindText(22, _tmp_5)
    }
    val _tmp_6: String? = __converters.fromProfilePhotoEntityList(entity.photos.album)
    if (_tmp_6 == null) {
      statement.bindNull(23)
    } else {
      statement.bindText(23, _tmp_6)
    }
    // Non-null Booleans always write 1 or 0. This binder never leaves the facebook, connected or
    // settings flags NULL.
    val _tmp_7: Int = if (entity.social.facebook) 1 else 0
    statement.bindLong(24, _tmp_7.toLong())
    val _tmpInstagram: String? = entity.social.instagram
    if (_tmpInstagram == null) {
      statement.bindNull(25)
    } else {
      statement.bindText(25, _tmpInstagram)
    }
    val _tmpSnapchat: String? = entity.social.snapchat
    if (_tmpSnapchat == null) {
      statement.bindNull(26)
    } else {
      statement.bindText(26, _tmpSnapchat)
    }
    val _tmpKik: String? = entity.social.kik
    if (_tmpKik == null) {
      statement.bindNull(27)
    } else {
      statement.bindText(27, _tmpKik)
    }
    val _tmp_8: Int = if (entity.social.spotify.connected) 1 else 0
    statement.bindLong(28, _tmp_8.toLong())
    val _tmpUsername: String? = entity.social.spotify.username
    if (_tmpUsername == null) {
      statement.bindNull(29)
    } else {
      statement.bindText(29, _tmpUsername)
    }
    // The artist list uses its own converter pair. The reader requires this column to convert back
    // to a non-null list.
    val _tmp_9: String? = __converters.fromArtistEntityList(entity.social.spotify.artists)
    if (_tmp_9 == null) {
      statement.bindNull(30)
    } else {
      statement.bindText(30, _tmp_9)
    }
    // A null song writes NULL into all six song columns 31–36. A song writes each field, with its
    // null fields as NULL. Example: a song with only songName set gives NULL at 31, 32, 34, 35 and
    // 36, and the name at 33.
    val _tmpSong: SongEntity? = entity.social.spotify.song
    if (_tmpSong != null) {
      val _tmpSongId: String? = _tmpSong.songId
      if (_tmpSongId == null) {
        statement.bindNull(31)
      } else {
        statement.bindText(31, _tmpSongId)
      }
      val _tmpUri: String? = _tmpSong.uri
      if (_tmpUri == null) {
        statement.bindNull(32)
      } else {
        statement.bindText(32, _tmpUri)
      }
      val _tmpSongName: String? = _tmpSong.songName
      if (_tmpSongName == null) {
        statement.bindNull(33)
      } else {
        statement.bindText(33, _tmpSongName)
      }
      val _tmpArtist: String? = _tmpSong.artist
      if (_tmpArtist == null) {
        statement.bindNull(34)
      } else {
        statement.bindText(34, _tmpArtist)
      }
      val _tmpCoverUrl: String? = _tmpSong.coverUrl
      if (_tmpCoverUrl == null) {
        statement.bindNull(35)
      } else {
        statement.bindText(35, _tmpCoverUrl)
      }
      val _tmpPreviewUrl: String? = _tmpSong.previewUrl
      if (_tmpPreviewUrl == null) {
        statement.bindNull(36)
      } else {
        statement.bindText(36, _tmpPreviewUrl)
      }
    } else {
      statement.bindNull(31)
      statement.bindNull(32)
      statement.bindNull(33)
      statement.bindNull(34)
      statement.bindNull(35)
      statement.bindNull(36)
    }
    // Verification fields photo, korea and rejectReason go to positions 37–39, each NULL when
    // absent.
    val _tmpPhoto: String? = entity.verifications.photo
    if (_tmpPhoto == null) {
      statement.bindNull(37)
    } else {
      statement.bindText(37, _tmpPhoto)
    }
    val _tmpKorea: String? = entity.verifications.korea
    if (_tmpKorea == null) {
      statement.bindNull(38)
    } else {
      statement.bindText(38, _tmpKorea)
    }
    val _tmpRejectReason: String? = entity.verifications.rejectReason
    if (_tmpRejectReason == null) {
      statement.bindNull(39)
    } else {
      statement.bindText(39, _tmpRejectReason)
    }
    // The four setting flags and the two notification flags go to positions 40–45 as 1 or 0.
    val _tmp_10: Int = if (entity.settings.hideAge) 1 else 0
    statement.bindLong(40, _tmp_10.toLong())
    val _tmp_11: Int = if (entity.settings.hideDistance) 1 else 0
    statement.bindLong(41, _tmp_11.toLong())
    val _tmp_12: Int = if (entity.settings.privateMode) 1 else 0
    statement.bindLong(42, _tmp_12.toLong())
    val _tmp_13: Int = if (entity.settings.privateDataConsent) 1 else 0
    statement.bindLong(43, _tmp_13.toLong())
    val _tmp_14: Int = if (entity.settings.notifications.messagePreview) 1 else 0
    statement.bindLong(44, _tmp_14.toLong())
    val _tmp_15: Int = if (entity.settings.notifications.sound) 1 else 0
    statement.bindLong(45, _tmp_15.toLong())
    // The age range and distance are non-null Ints at positions 46–48; maxAge is written before
    // minAge. Nothing here checks that minAge ≤ maxAge.
    statement.bindLong(46, entity.settings.searchPreferences.maxAge.toLong())
    statement.bindLong(47, entity.settings.searchPreferences.minAge.toLong())
    statement.bindLong(48, entity.settings.searchPreferences.distance.toLong())
    val _tmp_16: Int = if (entity.settings.searchPreferences.verifiedProfiles) 1 else 0
    statement.bindLong(49, _tmp_16.toLong())
    // The five search-filter lists go to positions 50–54. They are separate columns from the
    // profile's own lookingFor, sexuality and zodiac fields.
    val _tmp_17: String? = __converters.fromList(entity.settings.searchPreferences.lookingFor)
    if (_tmp_17 == null) {
      statement.bindNull(50)
    } else {
      statement.bindText(50, _tmp_17)
    }
    val _tmp_18: String? = __converters.fromList(entity.settings.searchPreferences.sexuality)
    if (_tmp_18 == null) {
      statement.bindNull(51)
    } else {
      statement.bindText(51, _tmp_18)
    }
    val _tmp_19: String? = __converters.fromList(entity.settings.searchPreferences.gender)
    if (_tmp_19 == null) {
      statement.bindNull(52)
    } else {
      statement.bindText(52, _tmp_19)
    }
    val _tmp_20: String? = __converters.fromList(entity.settings.searchPreferences.smoking)
    if (_tmp_20 == null) {
      statement.bindNull(53)
    } else {
      statement.bindText(53, _tmp_20)
    }
    val _tmp_21: String? = __converters.fromList(entity.settings.searchPreferences.zodiacSign)
    if (_tmp_21 == null) {
      statement.bindNull(54)
    } else {
      statement.bindText(54, _tmp_21)
    }
    // Latitude and longitude are bound independently, so one can be NULL while the other is set.
    // The reader restores each one exactly as it finds it.
    val _tmpLatitude: Double? = entity.settings.searchPreferences.travelLocation.latitude
    if (_tmpLatitude == null) {
      statement.bindNull(55)
    } else {
      statement.bindDouble(55, _tmpLatitude)
    }
    val _tmpLongitude: Double? = entity.settings.searchPreferences.travelLocation.longitude
    if (_tmpLongitude == null) {
      statement.bindNull(56)
    } else {
      statement.bindDouble(56, _tmpLongitude)
    }
    // The power-message count and timeout are non-null, so they are bound directly at 57 and 58.
    statement.bindLong(57, entity.powerMessageStats.powerMessagesRemaining.toLong())
    statement.bindText(58, entity.powerMessageStats.powerMessagesTimeout)
    val _tmpCountry: String? = entity.location.country
    if (_tmpCountry == null) {
      statement.bindNull(59)
    } else {
      statement.bindText(59, _tmpCountry)
    }
    val _tmpState: String? = entity.location.state
    if (_tmpState == null) {
      statement.bindNull(60)
    } else {
      statement.bindText(60, _tmpState)
    }
    // The boosts timeout is the last parameter, 61, and is non-null.
    statement.bindText(61, entity.boosts.boostsTimeout)
  }

  /**
   * Inserts the whole profile on a writable connection inside a transaction (performSuspending's
   * flags false, true). Because of OR REPLACE, a stored row with the same key is replaced rather
   * than causing an error.
   */
  public override suspend fun insertMyProfile(profile: MyProfileEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMyProfileEntity.insert(_connection, profile)
  }

  /**
   * Overwrites all 61 columns of the row whose id matches. A missing id changes nothing.
   */
  public override suspend fun updateMyProfile(profile: MyProfileEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfMyProfileEntity.handle(_connection, profile)
  }

  /**
   * Each partial update below runs its adapter in its own write transaction and touches only the
   * columns its update type carries.
   */
  public override suspend fun updateProfilePhotos(update: ProfilePhotosUpdate): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfProfilePhotosUpdateAsMyProfileEntity.handle(_connection, update)
  }

  public override suspend fun updateAlbumPhotos(update: AlbumPhotosUpdate): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfAlbumPhotosUpdateAsMyProfileEntity.handle(_connection, update)
  }

  public override suspend fun updateFavoriteSong(song: FavoriteSongUpdate): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfFavoriteSongUpdateAsMyProfileEntity.handle(_connection, song)
  }

  public override suspend fun updateFavoriteArtists(update: FavoriteArtistsUpdate): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfFavoriteArtistsUpdateAsMyProfileEntity.handle(_connection, update)
  }

  public override suspend fun updatePowerMessagesStats(update: PowerMessagesStatsUpdate): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfPowerMessagesStatsUpdateAsMyProfileEntity.handle(_connection, update)
  }

  /**
   * One-shot read on a read-only connection without a transaction (flags true, false). LIMIT 1
   * returns only the first row, and an empty table gives null. The statement is closed in finally,
   * including when the row mapper throws.
   */
  public override suspend fun getMyProfileEntity(): MyProfileEntity? {
    val _sql: String = "SELECT * FROM my_profile LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // step() is true when a row is available; only then is the mapper run on it.
        if (_stmt.step()) {
          __entityStatementConverter_comSelbevanCoreDatabaseEntityMyProfileEntity(_stmt)
        } else {
          null
        }
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs the same query as getMyProfileEntity, but createFlow re-runs it each time Room records a
   * write to my_profile and emits the new result. After the row is deleted, the next emission is
   * null. Any write through the methods of this class counts as such a change.
   */
  public override fun getMyProfile(): Flow<MyProfileEntity?> {
    val _sql: String = "SELECT * FROM my_profile LIMIT 1"
    return createFlow(__db, false, arrayOf("my_profile")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        if (_stmt.step()) {
          __entityStatementConverter_comSelbevanCoreDatabaseEntityMyProfileEntity(_stmt)
        } else {
          null
        }
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Hand-written setters like this one have no WHERE clause, so they set the column on every row
   * of my_profile. On an empty table they change nothing and raise no error.
   */
  public override suspend fun updateName(name: String) {
    val _sql: String = "UPDATE my_profile SET name= ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, name)
        // step() executes the UPDATE, and its result is not checked, so the caller cannot tell how
        // many rows changed.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The verification state is written to the photo column, which is position 37 in the full binder
   * and read back as the first verification field.
   */
  public override suspend fun updateVerificationState(state: String) {
    val _sql: String = "UPDATE my_profile SET photo=?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, state)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Passing null clears the email to NULL; the reader then returns it as null.
   */
  public override suspend fun updateEmail(email: String?) {
    val _sql: String = "UPDATE my_profile SET email= ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmpEmail: String? = email
        if (_tmpEmail == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmpEmail)
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets all nine search filters in one statement, so they change together in one transaction.
   * Parameters bind in SQL order: maxAge 1, minAge 2, distance 3, verifiedProfiles 4 (as 1 or 0),
   * then the five lists 5–9 as converter text. Example: (35, 18, 50, true, …) stores maxAge 35,
   * minAge 18, distance 50 and verifiedProfiles 1.
   */
  public override suspend fun updateSearchFilters(maxAge: Int, minAge: Int, distance: Int, verifiedProfiles: Boolean, lookingFor: List<String>, sexuality: List<String>, gender: List<String>, smoking: List<String>, zodiac: List<String>) {
    // The line breaks and spaces inside this SQL are only whitespace to SQLite. The order of the ?
    // marks is what fixes the bind positions used below.
    val _sql: String = "\n            UPDATE my_profile \n            SET \n                maxAge= ?, \n                minAge= ?, \n                distance= ?, \n                verifiedProfiles= ?, \n                filter_looking_for= ?, \n                filter_sexuality= ?, \n                filter_gender= ?, \n                filter_smoking= ?, \n                filter_zodiac = ?\n            "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, maxAge.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, minAge.toLong())
        _argIndex = 3
        _stmt.bindLong(_argIndex, distance.toLong())
        _argIndex = 4
        val _tmp: Int = if (verifiedProfiles) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 5
        val _tmp_1: String? = __converters.fromList(lookingFor)
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp_1)
        }
        _argIndex = 6
        val _tmp_2: String? = __converters.fromList(sexuality)
        if (_tmp_2 == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp_2)
        }
        _argIndex = 7
        val _tmp_3: String? = __converters.fromList(gender)
        if (_tmp_3 == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp_3)
        }
        _argIndex = 8
        val _tmp_4: String? = __converters.fromList(smoking)
        if (_tmp_4 == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp_4)
        }
        _argIndex = 9
        val _tmp_5: String? = __converters.fromList(zodiac)
        if (_tmp_5 == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp_5)
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The flag is stored as 1 or 0, which the reader turns back into a non-null Boolean.
   */
  public override suspend fun changePrivateMode(enabled: Boolean) {
    val _sql: String = "UPDATE my_profile SET privateMode= ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (enabled) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same pattern as changePrivateMode, for the hideAge column.
   */
  public override suspend fun hideAge(enabled: Boolean) {
    val _sql: String = "UPDATE my_profile SET hideAge= ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (enabled) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun hideDistance(enabled: Boolean) {
    val _sql: String = "UPDATE my_profile SET hideDistance= ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (enabled) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Passing null clears the about text to NULL.
   */
  public override suspend fun updateAbout(about: String?) {
    val _sql: String = "UPDATE my_profile SET about= ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmpAbout: String? = about
        if (_tmpAbout == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmpAbout)
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets both coordinates in one statement. Passing null for both clears the travel location,
   * which the reader returns as a TravelLocationEntity holding two nulls, not as a null object.
   */
  public override suspend fun updateSearchTravelLocation(latitude: Double?, longitude: Double?) {
    val _sql: String = "UPDATE my_profile SET latitude= ? , longitude= ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmpLatitude: Double? = latitude
        if (_tmpLatitude == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindDouble(_argIndex, _tmpLatitude)
        }
        _argIndex = 2
        val _tmpLongitude: Double? = longitude
        if (_tmpLongitude == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindDouble(_argIndex, _tmpLongitude)
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The profile attribute setters from here on (body, relationship, smoking, alcohol, eyes, hair,
   * sexuality, gender, birthday, zodiac) each write one text column, storing NULL for null.
   */
  public override suspend fun updateBody(body: String?) {
    val _sql: String = "UPDATE my_profile SET body=?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmpBody: String? = body
        if (_tmpBody == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmpBody)
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateRelationship(relationship: String?) {
    val _sql: String = "UPDATE my_profile SET relationship= ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmpRelationship: String? = relationship
        if (_tmpRelationship == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmpRelationship)
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateSmoking(smoking: String?) {
    val _sql: String = "UPDATE my_profile SET smoking=?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmpSmoking: String? = smoking
        if (_tmpSmoking == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmpSmoking)
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateAlcohol(alcohol: String?) {
    val _sql: String = "UPDATE my_profile SET alcohol=?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmpAlcohol: String? = alcohol
        if (_tmpAlcohol == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmpAlcohol)
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateEyes(eyes: String?) {
    val _sql: String = "UPDATE my_profile SET eyes=?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmpEyes: String? = eyes
        if (_tmpEyes == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmpEyes)
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateHair(hair: String?) {
    val _sql: String = "UPDATE my_profile SET hair=?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmpHair: String? = hair
        if (_tmpHair == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmpHair)
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Stored in three states like the binder's tattoo field: true → 1, false → 0, null → NULL.
   */
  public override suspend fun updateTattoo(tattoo: Boolean?) {
    val _sql: String = "UPDATE my_profile SET tattoo=?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int? = tattoo?.let { if (it) 1 else 0 }
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, _tmp.toLong())
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same three-state encoding as updateTattoo, for piercing.
   */
  public override suspend fun updatePiercing(piercing: Boolean?) {
    val _sql: String = "UPDATE my_profile SET piercing=?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int? = piercing?.let { if (it) 1 else 0 }
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, _tmp.toLong())
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The list is converted to one text value; the reader needs it to convert back to a non-null
   * list.
   */
  public override suspend fun updateInterests(interests: List<String>) {
    val _sql: String = "UPDATE my_profile SET interests= ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: String? = __converters.fromList(interests)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes the profile's own lookingFor column. The search filter filter_looking_for is a
   * different column, set only through updateSearchFilters or a whole-row write.
   */
  public override suspend fun updateLookingFor(lookingFor: List<String>) {
    val _sql: String = "UPDATE my_profile SET lookingFor= ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: String? = __converters.fromList(lookingFor)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sexuality is a single string here, while the search filter column filter_sexuality holds a
   * list.
   */
  public override suspend fun updateSexuality(sexuality: String?) {
    val _sql: String = "UPDATE my_profile SET sexuality=?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmpSexuality: String? = sexuality
        if (_tmpSexuality == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmpSexuality)
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateGender(gender: String?) {
    val _sql: String = "UPDATE my_profile SET gender=?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmpGender: String? = gender
        if (_tmpGender == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmpGender)
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Only birthday is written. The age column is separate and is left unchanged by this call.
   */
  public override suspend fun updateBirthday(birthday: String?) {
    val _sql: String = "UPDATE my_profile SET birthday= ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmpBirthday: String? = birthday
        if (_tmpBirthday == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmpBirthday)
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateZodiac(zodiac: String?) {
    val _sql: String = "UPDATE my_profile SET zodiac=?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmpZodiac: String? = zodiac
        if (_tmpZodiac == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmpZodiac)
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The timeout is non-null and replaces boosts_timeout on every row.
   */
  public override suspend fun updateBoostTimeout(timeout: String) {
    val _sql: String = "UPDATE my_profile SET boosts_timeout=?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, timeout)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Rebuilds a MyProfileEntity from the current row of a SELECT * statement. Columns are found by
   * name first, so their order in the table does not matter. Every name must still be present:
   * getColumnIndexOrThrow throws when one is missing, for example if a migration drops a column
   * that is still listed here.
   */
  private fun __entityStatementConverter_comSelbevanCoreDatabaseEntityMyProfileEntity(_stmt: SQLiteStatement): MyProfileEntity {
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
    val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
    val _columnIndexOfBirthday: Int = getColumnIndexOrThrow(_stmt, "birthday")
    val _columnIndexOfAge: Int = getColumnIndexOrThrow(_stmt, "age")
    val _columnIndexOfAbout: Int = getColumnIndexOrThrow(_stmt, "about")
    val _columnIndexOfMyDistance: Int = getColumnIndexOrThrow(_stmt, "myDistance")
    val _columnIndexOfTraveler: Int = getColumnIndexOrThrow(_stmt, "traveler")
    val _columnIndexOfLookingFor: Int = getColumnIndexOrThrow(_stmt, "lookingFor")
    val _columnIndexOfInterests: Int = getColumnIndexOrThrow(_stmt, "interests")
    val _columnIndexOfRelationship: Int = getColumnIndexOrThrow(_stmt, "relationship")
    val _columnIndexOfSexuality: Int = getColumnIndexOrThrow(_stmt, "sexuality")
    val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
    val _columnIndexOfEyes: Int = getColumnIndexOrThrow(_stmt, "eyes")
    val _columnIndexOfHair: Int = getColumnIndexOrThrow(_stmt, "hair")
    val _columnIndexOfBody: Int = getColumnIndexOrThrow(_stmt, "body")
    val _columnIndexOfTattoo: Int = getColumnIndexOrThrow(_stmt, "tattoo")
    val _columnIndexOfPiercing: Int = getColumnIndexOrThrow(_stmt, "piercing")
    val _columnIndexOfAlcohol: Int = getColumnIndexOrThrow(_stmt, "alcohol")
    val _columnIndexOfSmoking: Int = getColumnIndexOrThrow(_stmt, "smoking")
    val _columnIndexOfZodiac: Int = getColumnIndexOrThrow(_stmt, "zodiac")
    val _columnIndexOfProfile: Int = getColumnIndexOrThrow(_stmt, "profile")
    val _columnIndexOfAlbum: Int = getColumnIndexOrThrow(_stmt, "album")
    val _columnIndexOfFacebook: Int = getColumnIndexOrThrow(_stmt, "facebook")
    val _columnIndexOfInstagram: Int = getColumnIndexOrThrow(_stmt, "instagram")
    val _columnIndexOfSnapchat: Int = getColumnIndexOrThrow(_stmt, "snapchat")
    val _columnIndexOfKik: Int = getColumnIndexOrThrow(_stmt, "kik")
    val _columnIndexOfConnected: Int = getColumnIndexOrThrow(_stmt, "connected")
    val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
    val _columnIndexOfArtists: Int = getColumnIndexOrThrow(_stmt, "artists")
    val _columnIndexOfSongId: Int = getColumnIndexOrThrow(_stmt, "songId")
    val _columnIndexOfUri: Int = getColumnIndexOrThrow(_stmt, "uri")
    val _columnIndexOfSongName: Int = getColumnIndexOrThrow(_stmt, "songName")
    val _columnIndexOfArtist: Int = getColumnIndexOrThrow(_stmt, "artist")
    val _columnIndexOfCoverUrl: Int = getColumnIndexOrThrow(_stmt, "coverUrl")
    val _columnIndexOfPreviewUrl: Int = getColumnIndexOrThrow(_stmt, "previewUrl")
    val _columnIndexOfPhoto: Int = getColumnIndexOrThrow(_stmt, "photo")
    val _columnIndexOfKorea: Int = getColumnIndexOrThrow(_stmt, "korea")
    val _columnIndexOfRejectReason: Int = getColumnIndexOrThrow(_stmt, "rejectReason")
    val _columnIndexOfHideAge: Int = getColumnIndexOrThrow(_stmt, "hideAge")
    val _columnIndexOfHideDistance: Int = getColumnIndexOrThrow(_stmt, "hideDistance")
    val _columnIndexOfPrivateMode: Int = getColumnIndexOrThrow(_stmt, "privateMode")
    val _columnIndexOfPrivateDataConsent: Int = getColumnIndexOrThrow(_stmt, "privateDataConsent")
    val _columnIndexOfMessagePreview: Int = getColumnIndexOrThrow(_stmt, "messagePreview")
    val _columnIndexOfSound: Int = getColumnIndexOrThrow(_stmt, "sound")
    val _columnIndexOfMaxAge: Int = getColumnIndexOrThrow(_stmt, "maxAge")
    val _columnIndexOfMinAge: Int = getColumnIndexOrThrow(_stmt, "minAge")
    val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance")
    val _columnIndexOfVerifiedProfiles: Int = getColumnIndexOrThrow(_stmt, "verifiedProfiles")
    val _columnIndexOfFilterLookingFor: Int = getColumnIndexOrThrow(_stmt, "filter_looking_for")
    val _columnIndexOfFilterSexuality: Int = getColumnIndexOrThrow(_stmt, "filter_sexuality")
    val _columnIndexOfFilterGender: Int = getColumnIndexOrThrow(_stmt, "filter_gender")
    val _columnIndexOfFilterSmoking: Int = getColumnIndexOrThrow(_stmt, "filter_smoking")
    val _columnIndexOfFilterZodiac: Int = getColumnIndexOrThrow(_stmt, "filter_zodiac")
    val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
    val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
    val _columnIndexOfPowerMessagesRemaining: Int = getColumnIndexOrThrow(_stmt, "powerMessagesRemaining")
    val _columnIndexOfPowerMessagesTimeout: Int = getColumnIndexOrThrow(_stmt, "powerMessagesTimeout")
    val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
    val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
    val _columnIndexOfBoostsTimeout: Int = getColumnIndexOrThrow(_stmt, "boosts_timeout")
    val _result: MyProfileEntity
    val _tmpId: Long
    // The id and name are read without a null check, because they are bound as non-null on every
    // write in this class.
    _tmpId = _stmt.getLong(_columnIndexOfId)
    val _tmpName: String
    _tmpName = _stmt.getText(_columnIndexOfName)
    val _tmpEmail: String?
    if (_stmt.isNull(_columnIndexOfEmail)) {
      _tmpEmail = null
    } else {
      _tmpEmail = _stmt.getText(_columnIndexOfEmail)
    }
    val _tmpBirthday: String?
    if (_stmt.isNull(_columnIndexOfBirthday)) {
      _tmpBirthday = null
    } else {
      _tmpBirthday = _stmt.getText(_columnIndexOfBirthday)
    }
    val _tmpAge: Int?
    if (_stmt.isNull(_columnIndexOfAge)) {
      _tmpAge = null
    } else {
      // getLong(...).toInt() keeps only the low 32 bits, so a stored value outside the Int range
      // would come back altered. Values written by this class come from Ints and round-trip
      // unchanged.
      _tmpAge = _stmt.getLong(_columnIndexOfAge).toInt()
    }
    val _tmpAbout: String?
    if (_stmt.isNull(_columnIndexOfAbout)) {
      _tmpAbout = null
    } else {
      _tmpAbout = _stmt.getText(_columnIndexOfAbout)
    }
    val _tmpMyDistance: Int?
    if (_stmt.isNull(_columnIndexOfMyDistance)) {
      _tmpMyDistance = null
    } else {
      _tmpMyDistance = _stmt.getLong(_columnIndexOfMyDistance).toInt()
    }
    val _tmpTraveler: Boolean?
    val _tmp: Int?
    if (_stmt.isNull(_columnIndexOfTraveler)) {
      _tmp = null
    } else {
      _tmp = _stmt.getLong(_columnIndexOfTraveler).toInt()
    }
    // Any non-zero number reads back as true, 0 as false and NULL as null. Example: a stored 2
    // gives true.
    _tmpTraveler = _tmp?.let { it != 0 }
    val _tmpLookingFor: List<String>
    val _tmp_1: String?
    if (_stmt.isNull(_columnIndexOfLookingFor)) {
      _tmp_1 = null
    } else {
      _tmp_1 = _stmt.getText(_columnIndexOfLookingFor)
    }
    // A NULL column is still passed to toList. If the converter yields null, error() throws
    // IllegalStateException and the whole read fails, instead of returning a profile with a
    // missing list.
    val _tmp_2: List<String>? = __converters.toList(_tmp_1)
    if (_tmp_2 == null) {
      error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
    } else {
      _tmpLookingFor = _tmp_2
    }
    val _tmpInterests: List<String>
    val _tmp_3: String?
    if (_stmt.isNull(_columnIndexOfInterests)) {
      _tmp_3 = null
    } else {
      _tmp_3 = _stmt.getText(_columnIndexOfInterests)
    }
    val _tmp_4: List<String>? = __converters.toList(_tmp_3)
    if (_tmp_4 == null) {
      error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
    } else {
      _tmpInterests = _tmp_4
    }
    val _tmpRelationship: String?
    if (_stmt.isNull(_columnIndexOfRelationship)) {
      _tmpRelationship = null
    } else {
      _tmpRelationship = _stmt.getText(_columnIndexOfRelationship)
    }
    val _tmpSexuality: String?
    if (_stmt.isNull(_columnIndexOfSexuality)) {
      _tmpSexuality = null
    } else {
      _tmpSexuality = _stmt.getText(_columnIndexOfSexuality)
    }
    val _tmpGender: String?
    if (_stmt.isNull(_columnIndexOfGender)) {
      _tmpGender = null
    } else {
      _tmpGender = _stmt.getText(_columnIndexOfGender)
    }
    val _tmpEyes: String?
    if (_stmt.isNull(_columnIndexOfEyes)) {
      _tmpEyes = null
    } else {
      _tmpEyes = _stmt.getText(_columnIndexOfEyes)
    }
    val _tmpHair: String?
    if (_stmt.isNull(_columnIndexOfHair)) {
      _tmpHair = null
    } else {
      _tmpHair = _stmt.getText(_columnIndexOfHair)
    }
    val _tmpBody: String?
    if (_stmt.isNull(_columnIndexOfBody)) {
      _tmpBody = null
    } else {
      _tmpBody = _stmt.getText(_columnIndexOfBody)
    }
    val _tmpTattoo: Boolean?
    val _tmp_5: Int?
    if (_stmt.isNull(_columnIndexOfTattoo)) {
      _tmp_5 = null
    } else {
      _tmp_5 = _stmt.getLong(_columnIndexOfTattoo).toInt()
    }
    _tmpTattoo = _tmp_5?.let { it != 0 }
    val _tmpPiercing: Boolean?
    val _tmp_6: Int?
    if (_stmt.isNull(_columnIndexOfPiercing)) {
      _tmp_6 = null
    } else {
      _tmp_6 = _stmt.getLong(_columnIndexOfPiercing).toInt()
    }
    _tmpPiercing = _tmp_6?.let { it != 0 }
    val _tmpAlcohol: String?
    if (_stmt.isNull(_columnIndexOfAlcohol)) {
      _tmpAlcohol = null
    } else {
      _tmpAlcohol = _stmt.getText(_columnIndexOfAlcohol)
    }
    val _tmpSmoking: String?
    if (_stmt.isNull(_columnIndexOfSmoking)) {
      _tmpSmoking = null
    } else {
      _tmpSmoking = _stmt.getText(_columnIndexOfSmoking)
    }
    val _tmpZodiac: String?
    if (_stmt.isNull(_columnIndexOfZodiac)) {
      _tmpZodiac = null
    } else {
      _tmpZodiac = _stmt.getText(_columnIndexOfZodiac)
    }
    // The profile, album and artists columns are read straight as text, and the converted list
    // must be non-null, or error() ends the read.
    val _tmpProfile: List<ProfilePhotoEntity>
    val _tmp_7: String
    _tmp_7 = _stmt.getText(_columnIndexOfProfile)
    val _tmp_8: List<ProfilePhotoEntity>? = __converters.toProfilePhotoEntityList(_tmp_7)
    if (_tmp_8 == null) {
      error("Expected NON-NULL 'kotlin.collections.List<com.selbevan.core.database.entity.ProfilePhotoEntity>', but it was NULL.")
    } else {
      _tmpProfile = _tmp_8
    }
    val _tmpAlbum: List<ProfilePhotoEntity>
    val _tmp_9: String
    _tmp_9 = _stmt.getText(_columnIndexOfAlbum)
    val _tmp_10: List<ProfilePhotoEntity>? = __converters.toProfilePhotoEntityList(_tmp_9)
    if (_tmp_10 == null) {
      error("Expected NON-NULL 'kotlin.collections.List<com.selbevan.core.database.entity.ProfilePhotoEntity>', but it was NULL.")
    } else {
      _tmpAlbum = _tmp_10
    }
    val _tmpFacebook: Boolean
    val _tmp_11: Int
    _tmp_11 = _stmt.getLong(_columnIndexOfFacebook).toInt()
    // Non-null flags read as value != 0, so any non-zero number counts as true.
    _tmpFacebook = _tmp_11 != 0
    val _tmpInstagram: String?
    if (_stmt.isNull(_columnIndexOfInstagram)) {
      _tmpInstagram = null
    } else {
      _tmpInstagram = _stmt.getText(_columnIndexOfInstagram)
    }
    val _tmpSnapchat: String?
    if (_stmt.isNull(_columnIndexOfSnapchat)) {
      _tmpSnapchat = null
    } else {
      _tmpSnapchat = _stmt.getText(_columnIndexOfSnapchat)
    }
    val _tmpKik: String?
    if (_stmt.isNull(_columnIndexOfKik)) {
      _tmpKik = null
    } else {
      _tmpKik = _stmt.getText(_columnIndexOfKik)
    }
    val _tmpConnected: Boolean
    val _tmp_12: Int
    _tmp_12 = _stmt.getLong(_columnIndexOfConnected).toInt()
    _tmpConnected = _tmp_12 != 0
    val _tmpUsername: String?
    if (_stmt.isNull(_columnIndexOfUsername)) {
      _tmpUsername = null
    } else {
      _tmpUsername = _stmt.getText(_columnIndexOfUsername)
    }
    val _tmpArtists: List<ArtistEntity>
    val _tmp_13: String
    _tmp_13 = _stmt.getText(_columnIndexOfArtists)
    val _tmp_14: List<ArtistEntity>? = __converters.toArtistEntityList(_tmp_13)
    if (_tmp_14 == null) {
      error("Expected NON-NULL 'kotlin.collections.List<com.selbevan.core.database.entity.ArtistEntity>', but it was NULL.")
    } else {
      _tmpArtists = _tmp_14
    }
    val _tmpPhoto: String?
    if (_stmt.isNull(_columnIndexOfPhoto)) {
      _tmpPhoto = null
    } else {
      _tmpPhoto = _stmt.getText(_columnIndexOfPhoto)
    }
    val _tmpKorea: String?
    if (_stmt.isNull(_columnIndexOfKorea)) {
      _tmpKorea = null
    } else {
      _tmpKorea = _stmt.getText(_columnIndexOfKorea)
    }
    val _tmpRejectReason: String?
    if (_stmt.isNull(_columnIndexOfRejectReason)) {
      _tmpRejectReason = null
    } else {
      _tmpRejectReason = _stmt.getText(_columnIndexOfRejectReason)
    }
    // The six setting and notification flags use the same non-zero test and are never null.
    val _tmpHideAge: Boolean
    val _tmp_15: Int
    _tmp_15 = _stmt.getLong(_columnIndexOfHideAge).toInt()
    _tmpHideAge = _tmp_15 != 0
    val _tmpHideDistance: Boolean
    val _tmp_16: Int
    _tmp_16 = _stmt.getLong(_columnIndexOfHideDistance).toInt()
    _tmpHideDistance = _tmp_16 != 0
    val _tmpPrivateMode: Boolean
    val _tmp_17: Int
    _tmp_17 = _stmt.getLong(_columnIndexOfPrivateMode).toInt()
    _tmpPrivateMode = _tmp_17 != 0
    val _tmpPrivateDataConsent: Boolean
    val _tmp_18: Int
    _tmp_18 = _stmt.getLong(_columnIndexOfPrivateDataConsent).toInt()
    _tmpPrivateDataConsent = _tmp_18 != 0
    val _tmpMessagePreview: Boolean
    val _tmp_19: Int
    _tmp_19 = _stmt.getLong(_columnIndexOfMessagePreview).toInt()
    _tmpMessagePreview = _tmp_19 != 0
    val _tmpSound: Boolean
    val _tmp_20: Int
    _tmp_20 = _stmt.getLong(_columnIndexOfSound).toInt()
    _tmpSound = _tmp_20 != 0
    val _tmpMaxAge: Int
    // The age range and distance are non-null Ints read by position name, so maxAge and minAge
    // cannot be swapped here by column order.
    _tmpMaxAge = _stmt.getLong(_columnIndexOfMaxAge).toInt()
    val _tmpMinAge: Int
    _tmpMinAge = _stmt.getLong(_columnIndexOfMinAge).toInt()
    val _tmpDistance: Int
    _tmpDistance = _stmt.getLong(_columnIndexOfDistance).toInt()
    val _tmpVerifiedProfiles: Boolean
    val _tmp_21: Int
    _tmp_21 = _stmt.getLong(_columnIndexOfVerifiedProfiles).toInt()
    _tmpVerifiedProfiles = _tmp_21 != 0
    val _tmpFilterLookingFor: List<String>
    val _tmp_22: String?
    if (_stmt.isNull(_columnIndexOfFilterLookingFor)) {
      _tmp_22 = null
    } else {
      _tmp_22 = _stmt.getText(_columnIndexOfFilterLookingFor)
    }
    val _tmp_23: List<String>? = __converters.toList(_tmp_22)
    if (_tmp_23 == null) {
      error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
    } else {
      _tmpFilterLookingFor = _tmp_23
    }
    val _tmpFilterSexuality: List<String>
    val _tmp_24: String?
    if (_stmt.isNull(_columnIndexOfFilterSexuality)) {
      _tmp_24 = null
    } else {
      _tmp_24 = _stmt.getText(_columnIndexOfFilterSexuality)
    }
    val _tmp_25: List<String>? = __converters.toList(_tmp_24)
    if (_tmp_25 == null) {
      error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
    } else {
      _tmpFilterSexuality = _tmp_25
    }
    val _tmpFilterGender: List<String>
    val _tmp_26: String?
    if (_stmt.isNull(_columnIndexOfFilterGender)) {
      _tmp_26 = null
    } else {
      _tmp_26 = _stmt.getText(_columnIndexOfFilterGender)
    }
    val _tmp_27: List<String>? = __converters.toList(_tmp_26)
    if (_tmp_27 == null) {
      error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
    } else {
      _tmpFilterGender = _tmp_27
    }
    val _tmpFilterSmoking: List<String>
    val _tmp_28: String?
    if (_stmt.isNull(_columnIndexOfFilterSmoking)) {
      _tmp_28 = null
    } else {
      _tmp_28 = _stmt.getText(_columnIndexOfFilterSmoking)
    }
    val _tmp_29: List<String>? = __converters.toList(_tmp_28)
    if (_tmp_29 == null) {
      error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
    } else {
      _tmpFilterSmoking = _tmp_29
    }
    val _tmpFilterZodiac: List<String>
    val _tmp_30: String?
    if (_stmt.isNull(_columnIndexOfFilterZodiac)) {
      _tmp_30 = null
    } else {
      _tmp_30 = _stmt.getText(_columnIndexOfFilterZodiac)
    }
    val _tmp_31: List<String>? = __converters.toList(_tmp_30)
    if (_tmp_31 == null) {
      error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
    } else {
      _tmpFilterZodiac = _tmp_31
    }
    val _tmpLatitude: Double?
    if (_stmt.isNull(_columnIndexOfLatitude)) {
      _tmpLatitude = null
    } else {
      // Coordinates keep NULL as null, so a half-set travel location is returned exactly as
      // stored.
      _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
    }
    val _tmpLongitude: Double?
    if (_stmt.isNull(_columnIndexOfLongitude)) {
      _tmpLongitude = null
    } else {
      _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
    }
    val _tmpPowerMessagesRemaining: Int
    _tmpPowerMessagesRemaining = _stmt.getLong(_columnIndexOfPowerMessagesRemaining).toInt()
    val _tmpPowerMessagesTimeout: String
    // The power-message timeout and, below, the boosts timeout are read as non-null text.
    _tmpPowerMessagesTimeout = _stmt.getText(_columnIndexOfPowerMessagesTimeout)
    val _tmpCountry: String?
    if (_stmt.isNull(_columnIndexOfCountry)) {
      _tmpCountry = null
    } else {
      _tmpCountry = _stmt.getText(_columnIndexOfCountry)
    }
    val _tmpState: String?
    if (_stmt.isNull(_columnIndexOfState)) {
      _tmpState = null
    } else {
      _tmpState = _stmt.getText(_columnIndexOfState)
    }
    val _tmpBoostsTimeout: String
    _tmpBoostsTimeout = _stmt.getText(_columnIndexOfBoostsTimeout)
    val _tmpPersonal: ProfilePersonalEntity
    // Constructor arguments are positional and follow ProfilePersonalEntity's parameter order.
    // Reordering that class's parameters means reordering this call.
    _tmpPersonal = ProfilePersonalEntity(_tmpName,_tmpEmail,_tmpBirthday,_tmpAge,_tmpAbout,_tmpMyDistance,_tmpTraveler,_tmpLookingFor,_tmpInterests,_tmpRelationship,_tmpSexuality,_tmpGender,_tmpEyes,_tmpHair,_tmpBody,_tmpTattoo,_tmpPiercing,_tmpAlcohol,_tmpSmoking,_tmpZodiac)
    val _tmpPhotos: ProfilePhotosEntity
    _tmpPhotos = ProfilePhotosEntity(_tmpProfile,_tmpAlbum)
    val _tmpSocial: ProfileSocialEntity
    val _tmpSpotify: ProfileSpotifyEntity
    val _tmpSong: SongEntity?
    if (!(_stmt.isNull(_columnIndexOfSongId) && _stmt.isNull(_columnIndexOfUri) && _stmt.isNull(_columnIndexOfSongName) && _stmt.isNull(_columnIndexOfArtist) && _stmt.isNull(_columnIndexOfCoverUrl) && _stmt.isNull(_columnIndexOfPreviewUrl))) {
      val _tmpSongId: String?
      if (_stmt.isNull(_columnIndexOfSongId)) {
        _tmpSongId = null
      } else {
        _tmpSongId = _stmt.getText(_columnIndexOfSongId)
      }
      val _tmpUri: String?
      if (_stmt.isNull(_columnIndexOfUri)) {
        _tmpUri = null
      } else {
        _tmpUri = _stmt.getText(_columnIndexOfUri)
      }
      val _tmpSongName: String?
      if (_stmt.isNull(_columnIndexOfSongName)) {
        _tmpSongName = null
      } else {
        _tmpSongName = _stmt.getText(_columnIndexOfSongName)
      }
      val _tmpArtist: String?
      if (_stmt.isNull(_columnIndexOfArtist)) {
        _tmpArtist = null
      } else {
        _tmpArtist = _stmt.getText(_columnIndexOfArtist)
      }
      val _tmpCoverUrl: String?
      if (_stmt.isNull(_columnIndexOfCoverUrl)) {
        _tmpCoverUrl = null
      } else {
        _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl)
      }
      val _tmpPreviewUrl: String?
      if (_stmt.isNull(_columnIndexOfPreviewUrl)) {
        _tmpPreviewUrl = null
      } else {
        _tmpPreviewUrl = _stmt.getText(_columnIndexOfPreviewUrl)
      }
      _tmpSong = SongEntity(_tmpSongId,_tmpUri,_tmpSongName,_tmpArtist,_tmpCoverUrl,_tmpPreviewUrl)
    } else {
      _tmpSong = null
    }
    // These constructors take their arguments in the entities' own order, which differs from the
    // column order. ProfileSpotifyEntity takes song before artists, and ProfileSocialEntity takes
    // spotify before instagram, snapchat and kik.
    _tmpSpotify = ProfileSpotifyEntity(_tmpConnected,_tmpUsername,_tmpSong,_tmpArtists)
    _tmpSocial = ProfileSocialEntity(_tmpFacebook,_tmpSpotify,_tmpInstagram,_tmpSnapchat,_tmpKik)
    val _tmpVerifications: ProfileVerificationsEntity
    _tmpVerifications = ProfileVerificationsEntity(_tmpPhoto,_tmpKorea,_tmpRejectReason)
    val _tmpSettings: ProfileSettingsEntity
    val _tmpNotifications: ProfileNotificationsEntity
    _tmpNotifications = ProfileNotificationsEntity(_tmpMessagePreview,_tmpSound)
    val _tmpSearchPreferences: ProfileSearchPreferencesEntity
    val _tmpTravelLocation: TravelLocationEntity
    _tmpTravelLocation = TravelLocationEntity(_tmpLatitude,_tmpLongitude)
    // The travel location is the fifth argument, placed before the filter lists, although its
    // columns come after them in the table.
    _tmpSearchPreferences = ProfileSearchPreferencesEntity(_tmpMaxAge,_tmpMinAge,_tmpDistance,_tmpVerifiedProfiles,_tmpTravelLocation,_tmpFilterLookingFor,_tmpFilterSexuality,_tmpFilterGender,_tmpFilterSmoking,_tmpFilterZodiac)
    // Notifications are passed third, before privateMode and privateDataConsent, which differs
    // from the column order 40–45.
    _tmpSettings = ProfileSettingsEntity(_tmpHideAge,_tmpHideDistance,_tmpNotifications,_tmpPrivateMode,_tmpPrivateDataConsent,_tmpSearchPreferences)
    val _tmpPowerMessageStats: PowerMessageStatsEntity
    _tmpPowerMessageStats = PowerMessageStatsEntity(_tmpPowerMessagesRemaining,_tmpPowerMessagesTimeout)
    val _tmpLocation: ProfileLocationEntity
    _tmpLocation = ProfileLocationEntity(_tmpCountry,_tmpState)
    val _tmpBoosts: BoostsStatsEntity
    _tmpBoosts = BoostsStatsEntity(_tmpBoostsTimeout)
    // The nine nested parts are passed in MyProfileEntity's order to give the finished profile.
    _result = MyProfileEntity(_tmpId,_tmpPersonal,_tmpPhotos,_tmpSocial,_tmpVerifications,_tmpSettings,_tmpPowerMessageStats,_tmpLocation,_tmpBoosts)
    return _result
  }

  public companion object {
    /**
     * Returns an empty list. The one Converters instance this class uses is created in its own
     * field, so none is listed here.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
