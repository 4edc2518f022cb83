/*
 * Migrates from version 2 to 3 by first adding a nullable korea column to my_profile and then
 * rebuilding the table. The rebuilt definition has korea where version 2 had identity, so the
 * identity column disappears. Rows are copied, the old table is dropped and the new one is renamed
 * into place. After that, the DeleteIdentity callback runs on the same connection.
 */
package com.selbevan.core.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class ZoeDB_AutoMigration_2_3_Impl : Migration(2, 3) {
    /**
     * Held as a field and called only after the rebuilt table has been renamed.
     */
    private val callback: ZoeDB.DeleteIdentity = ZoeDB.DeleteIdentity()

    override fun migrate(connection: SQLiteConnection) {
        // DEFAULT NULL lets existing rows take the new column without a value.
        connection.execSQL("ALTER TABLE `my_profile` ADD COLUMN `korea` TEXT DEFAULT NULL")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_my_profile` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `email` TEXT, `birthday` TEXT, `age` INTEGER, `about` TEXT, `myDistance` INTEGER, `traveler` INTEGER, `lookingFor` TEXT NOT NULL, `interests` TEXT NOT NULL, `relationship` TEXT, `sexuality` TEXT, `gender` TEXT, `eyes` TEXT, `hair` TEXT, `body` TEXT, `tattoo` INTEGER, `piercing` INTEGER, `alcohol` TEXT, `smoking` TEXT, `zodiac` TEXT, `profile` TEXT NOT NULL, `instagramPhotos` TEXT NOT NULL, `album` TEXT NOT NULL, `facebook` INTEGER NOT NULL, `instagram` TEXT, `connected` INTEGER NOT NULL, `username` TEXT, `artists` TEXT NOT NULL, `songId` TEXT, `uri` TEXT, `songName` TEXT, `artist` TEXT, `coverUrl` TEXT, `previewUrl` TEXT, `photo` TEXT, `korea` TEXT, `rejectReason` TEXT, `hideAge` INTEGER NOT NULL, `hideDistance` INTEGER NOT NULL, `privateMode` INTEGER NOT NULL, `privateDataConsent` INTEGER NOT NULL, `messagePreview` INTEGER NOT NULL, `sound` INTEGER NOT NULL, `maxAge` INTEGER NOT NULL, `minAge` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `verifiedProfiles` INTEGER NOT NULL, `latitude` REAL, `longitude` REAL, `powerMessagesRemaining` INTEGER NOT NULL, `powerMessagesTimeout` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Neither korea nor identity is in the copied list, so korea is NULL in every row of the
        // new table, the same value the ADD COLUMN above gave it, and identity data goes away with
        // the old table.
        connection.execSQL("INSERT INTO `_new_my_profile` (`id`,`name`,`email`,`birthday`,`age`,`about`,`myDistance`,`traveler`,`lookingFor`,`interests`,`relationship`,`sexuality`,`gender`,`eyes`,`hair`,`body`,`tattoo`,`piercing`,`alcohol`,`smoking`,`zodiac`,`profile`,`instagramPhotos`,`album`,`facebook`,`instagram`,`connected`,`username`,`artists`,`songId`,`uri`,`songName`,`artist`,`coverUrl`,`previewUrl`,`photo`,`rejectReason`,`hideAge`,`hideDistance`,`privateMode`,`privateDataConsent`,`messagePreview`,`sound`,`maxAge`,`minAge`,`distance`,`verifiedProfiles`,`latitude`,`longitude`,`powerMessagesRemaining`,`powerMessagesTimeout`) SELECT `id`,`name`,`email`,`birthday`,`age`,`about`,`myDistance`,`traveler`,`lookingFor`,`interests`,`relationship`,`sexuality`,`gender`,`eyes`,`hair`,`body`,`tattoo`,`piercing`,`alcohol`,`smoking`,`zodiac`,`profile`,`instagramPhotos`,`album`,`facebook`,`instagram`,`connected`,`username`,`artists`,`songId`,`uri`,`songName`,`artist`,`coverUrl`,`previewUrl`,`photo`,`rejectReason`,`hideAge`,`hideDistance`,`privateMode`,`privateDataConsent`,`messagePreview`,`sound`,`maxAge`,`minAge`,`distance`,`verifiedProfiles`,`latitude`,`longitude`,`powerMessagesRemaining`,`powerMessagesTimeout` FROM `my_profile`")
        connection.execSQL("DROP TABLE `my_profile`")
        // Runs after the drop, since the name my_profile must be free before the rename.
        connection.execSQL("ALTER TABLE `_new_my_profile` RENAME TO `my_profile`")
        callback.onPostMigrate(connection)
    }
}
