/*
 * Migrates the schema from version 1 to 2 by rebuilding the my_profile table. A new table with the
 * version 2 column definitions is created under a temporary name, and the listed columns are
 * copied into it. The old table is then dropped, and the new one is renamed into its place. The
 * callback runs last, on the same connection, once my_profile has its final shape.
 */
package com.selbevan.core.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class ZoeDB_AutoMigration_1_2_Impl : Migration(1, 2) {
    /**
     * Created with the migration object; its onPostMigrate hook is invoked only at the end of
     * migrate.
     */
    private val callback: ZoeDB.DeletePowerMessagesFreeRedeemed = ZoeDB.DeletePowerMessagesFreeRedeemed()

    override fun migrate(connection: SQLiteConnection) {
        // With IF NOT EXISTS, a _new_my_profile table that is already present is reused rather
        // than making this step fail.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_my_profile` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `email` TEXT, `birthday` TEXT, `age` INTEGER, `about` TEXT, `myDistance` INTEGER, `traveler` INTEGER, `lookingFor` TEXT NOT NULL, `interests` TEXT NOT NULL, `relationship` TEXT, `sexuality` TEXT, `gender` TEXT, `eyes` TEXT, `hair` TEXT, `body` TEXT, `tattoo` INTEGER, `piercing` INTEGER, `alcohol` TEXT, `smoking` TEXT, `zodiac` TEXT, `profile` TEXT NOT NULL, `instagramPhotos` TEXT NOT NULL, `album` TEXT NOT NULL, `facebook` INTEGER NOT NULL, `instagram` TEXT, `connected` INTEGER NOT NULL, `username` TEXT, `artists` TEXT NOT NULL, `songId` TEXT, `uri` TEXT, `songName` TEXT, `artist` TEXT, `coverUrl` TEXT, `previewUrl` TEXT, `photo` TEXT, `identity` TEXT, `rejectReason` TEXT, `hideAge` INTEGER NOT NULL, `hideDistance` INTEGER NOT NULL, `privateMode` INTEGER NOT NULL, `privateDataConsent` INTEGER NOT NULL, `messagePreview` INTEGER NOT NULL, `sound` INTEGER NOT NULL, `maxAge` INTEGER NOT NULL, `minAge` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `verifiedProfiles` INTEGER NOT NULL, `latitude` REAL, `longitude` REAL, `powerMessagesRemaining` INTEGER NOT NULL, `powerMessagesTimeout` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Columns are named on both sides, so the copy does not depend on column order; any column
        // of the old table left out of this list is lost when that table is dropped.
        connection.execSQL("INSERT INTO `_new_my_profile` (`id`,`name`,`email`,`birthday`,`age`,`about`,`myDistance`,`traveler`,`lookingFor`,`interests`,`relationship`,`sexuality`,`gender`,`eyes`,`hair`,`body`,`tattoo`,`piercing`,`alcohol`,`smoking`,`zodiac`,`profile`,`instagramPhotos`,`album`,`facebook`,`instagram`,`connected`,`username`,`artists`,`songId`,`uri`,`songName`,`artist`,`coverUrl`,`previewUrl`,`photo`,`identity`,`rejectReason`,`hideAge`,`hideDistance`,`privateMode`,`privateDataConsent`,`messagePreview`,`sound`,`maxAge`,`minAge`,`distance`,`verifiedProfiles`,`latitude`,`longitude`,`powerMessagesRemaining`,`powerMessagesTimeout`) SELECT `id`,`name`,`email`,`birthday`,`age`,`about`,`myDistance`,`traveler`,`lookingFor`,`interests`,`relationship`,`sexuality`,`gender`,`eyes`,`hair`,`body`,`tattoo`,`piercing`,`alcohol`,`smoking`,`zodiac`,`profile`,`instagramPhotos`,`album`,`facebook`,`instagram`,`connected`,`username`,`artists`,`songId`,`uri`,`songName`,`artist`,`coverUrl`,`previewUrl`,`photo`,`identity`,`rejectReason`,`hideAge`,`hideDistance`,`privateMode`,`privateDataConsent`,`messagePreview`,`sound`,`maxAge`,`minAge`,`distance`,`verifiedProfiles`,`latitude`,`longitude`,`powerMessagesRemaining`,`powerMessagesTimeout` FROM `my_profile`")
        connection.execSQL("DROP TABLE `my_profile`")
        // The drop has to come first, because renaming onto a table name that still exists fails.
        connection.execSQL("ALTER TABLE `_new_my_profile` RENAME TO `my_profile`")
        callback.onPostMigrate(connection)
    }
}
