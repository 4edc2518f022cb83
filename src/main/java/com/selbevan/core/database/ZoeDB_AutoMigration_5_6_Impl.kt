/*
 * Migrates from version 5 to 6 by rebuilding my_profile without the instagramPhotos and instagram
 * columns that the version 3 table carried. Every other column is copied by name into a temporary
 * table, which then replaces the original. That includes korea, country and state from version 4,
 * and the five filter lists from version 5. The DeleteInstagram callback runs last, on the same
 * connection.
 */
package com.selbevan.core.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class ZoeDB_AutoMigration_5_6_Impl : Migration(5, 6) {
    /**
     * Invoked only after the rename, so it sees the table without the Instagram columns.
     */
    private val callback: ZoeDB.DeleteInstagram = ZoeDB.DeleteInstagram()

    override fun migrate(connection: SQLiteConnection) {
        // The filter columns keep DEFAULT '[]' as they had after version 5, and country and state
        // stay nullable. Their position in the new table differs from the old one, which does no
        // harm because the copy names each column.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_my_profile` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `email` TEXT, `birthday` TEXT, `age` INTEGER, `about` TEXT, `myDistance` INTEGER, `traveler` INTEGER, `lookingFor` TEXT NOT NULL, `interests` TEXT NOT NULL, `relationship` TEXT, `sexuality` TEXT, `gender` TEXT, `eyes` TEXT, `hair` TEXT, `body` TEXT, `tattoo` INTEGER, `piercing` INTEGER, `alcohol` TEXT, `smoking` TEXT, `zodiac` TEXT, `profile` TEXT NOT NULL, `album` TEXT NOT NULL, `facebook` INTEGER NOT NULL, `connected` INTEGER NOT NULL, `username` TEXT, `artists` TEXT NOT NULL, `songId` TEXT, `uri` TEXT, `songName` TEXT, `artist` TEXT, `coverUrl` TEXT, `previewUrl` TEXT, `photo` TEXT, `korea` TEXT, `rejectReason` TEXT, `hideAge` INTEGER NOT NULL, `hideDistance` INTEGER NOT NULL, `privateMode` INTEGER NOT NULL, `privateDataConsent` INTEGER NOT NULL, `messagePreview` INTEGER NOT NULL, `sound` INTEGER NOT NULL, `maxAge` INTEGER NOT NULL, `minAge` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `verifiedProfiles` INTEGER NOT NULL, `filter_looking_for` TEXT NOT NULL DEFAULT '[]', `filter_sexuality` TEXT NOT NULL DEFAULT '[]', `filter_gender` TEXT NOT NULL DEFAULT '[]', `filter_smoking` TEXT NOT NULL DEFAULT '[]', `filter_zodiac` TEXT NOT NULL DEFAULT '[]', `latitude` REAL, `longitude` REAL, `powerMessagesRemaining` INTEGER NOT NULL, `powerMessagesTimeout` TEXT NOT NULL, `country` TEXT, `state` TEXT, PRIMARY KEY(`id`))")
        // Each column of the new table appears in both lists, so no column falls back to its
        // default. The instagram and instagramPhotos values are discarded when the old table is
        // dropped.
        connection.execSQL("INSERT INTO `_new_my_profile` (`id`,`name`,`email`,`birthday`,`age`,`about`,`myDistance`,`traveler`,`lookingFor`,`interests`,`relationship`,`sexuality`,`gender`,`eyes`,`hair`,`body`,`tattoo`,`piercing`,`alcohol`,`smoking`,`zodiac`,`profile`,`album`,`facebook`,`connected`,`username`,`artists`,`songId`,`uri`,`songName`,`artist`,`coverUrl`,`previewUrl`,`photo`,`korea`,`rejectReason`,`hideAge`,`hideDistance`,`privateMode`,`privateDataConsent`,`messagePreview`,`sound`,`maxAge`,`minAge`,`distance`,`verifiedProfiles`,`filter_looking_for`,`filter_sexuality`,`filter_gender`,`filter_smoking`,`filter_zodiac`,`latitude`,`longitude`,`powerMessagesRemaining`,`powerMessagesTimeout`,`country`,`state`) SELECT `id`,`name`,`email`,`birthday`,`age`,`about`,`myDistance`,`traveler`,`lookingFor`,`interests`,`relationship`,`sexuality`,`gender`,`eyes`,`hair`,`body`,`tattoo`,`piercing`,`alcohol`,`smoking`,`zodiac`,`profile`,`album`,`facebook`,`connected`,`username`,`artists`,`songId`,`uri`,`songName`,`artist`,`coverUrl`,`previewUrl`,`photo`,`korea`,`rejectReason`,`hideAge`,`hideDistance`,`privateMode`,`privateDataConsent`,`messagePreview`,`sound`,`maxAge`,`minAge`,`distance`,`verifiedProfiles`,`filter_looking_for`,`filter_sexuality`,`filter_gender`,`filter_smoking`,`filter_zodiac`,`latitude`,`longitude`,`powerMessagesRemaining`,`powerMessagesTimeout`,`country`,`state` FROM `my_profile`")
        connection.execSQL("DROP TABLE `my_profile`")
        // Must follow the drop, because the target name has to be free for the rename to succeed.
        connection.execSQL("ALTER TABLE `_new_my_profile` RENAME TO `my_profile`")
        callback.onPostMigrate(connection)
    }
}
