/*
 * Feeds hand-written backend JSON, FCM data maps and Firebase-stored message maps through Moshi
 * and Firebase's CustomClassMapper. It then passes them through the factory functions that turn
 * them into view messages and notifications. Every test shares one Moshi instance. Besides the
 * happy paths, several tests pin which inputs are rejected and with which exception or message.
 */
package com.selvevan.zoe.model

import com.google.firebase.database.core.utilities.encoding.CustomClassMapper
import com.selvevan.zoe.model.entity.api.ErrorEntity
import com.selvevan.zoe.model.entity.api.MatchesResponse
import com.selvevan.zoe.model.entity.api.PhotoResponse
import com.selvevan.zoe.model.entity.api.UserProfile
import com.google.firebase.database.ServerValue
import com.selvevan.zoe.model.entity.factory.firebaseMessageRequest
import com.selvevan.zoe.model.entity.factory.message
import com.selvevan.zoe.model.entity.factory.privatePhotoAccessView
import com.selvevan.zoe.model.entity.factory.textMessageNotification
import com.selvevan.zoe.model.entity.firebase.FirebaseMessageResponse
import com.selvevan.zoe.model.entity.firebase.fcm.AzureNotification
import com.selvevan.zoe.model.entity.firebase.fcm.FirebaseNotification
import com.selvevan.zoe.model.entity.firebase.fcm.NotificationMessage
import com.selvevan.zoe.model.entity.firebase.fcm.NotificationUser
import com.selvevan.zoe.model.entity.view.LocationMessage
import com.selvevan.zoe.model.entity.view.TextMessage
import com.selvevan.zoe.model.enums.NotificationTypeEnum
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.util.Date

/**
 * Backend-style payloads through the generated adapters, with Moshi built as di/modules/HttpKt.kt builds it
 * (its RelationStatusAdapter is not in the build yet), and chat messages as stubs/backend stores them.
 */
@RunWith(RobolectricTestRunner::class)
class ModelJsonTest {
    /**
     * Only the RFC 3339 Date adapter is added; every other model goes through its generated
     * adapter.
     */
    private val moshi = Moshi.Builder().add(Date::class.java, Rfc3339DateJsonAdapter()).build()

    @After fun tearDown() = stopKoin()

    @Test fun profileParses() {
        val json = """{"id":7,"name":"Ann","age":29,"distance_km":16,"looking_for_keys":["friendship"],
            "interests_keys":["yoga"],"relationship_status":null,"about":"Hi",
            "photos":[{"id":1,"small":"s","medium":"m","large":"l","is_private":false,"accessible":true}],
            "album_photos":[{"id":2,"small":"","medium":"","large":"","is_private":true,"accessible":false,"caption":""}],
            "instagram_photos":[],"procentual_match_total":0,"profile_details":[],
            "has_access_to_private_photos":false,"relation":{"likes_me":true,"liked_her":false,"disliked_her":false,
            "unmatched":false,"matched":false,"powerlikes_me":false,"powerliked_her":false},"profile_verified":true}"""
        val profile = moshi.adapter(UserProfile::class.java).fromJson(json)!!
        assertEquals(PhotoResponse(1, "s", "m", "l", isPrivate = false, accessible = true), profile.photos!!.single())
        // The album photo's JSON has no blur hash, so the field is null.
        assertEquals(null, profile.albumPhotos!!.single().blurHash)
        assertTrue(profile.relation.likesMe && profile.profileVerified && !profile.isTutorial)
        // With distanceInKm false, the 16 from distance_km comes back as 10, and isTutorial,
        // absent from the payload, reads false.
        assertEquals(10, profile.distance(distanceInKm = false))
    }

    @Test fun matchesParse() {
        val json = """{"matches":[{"id":3,"name":"Eve","photos":[{"id":9,"small":"s","medium":"m","large":"l",
            "is_private":false,"accessible":true}],"has_access_to_private_photos":true}],
            "loveKeysLeft":2,"loveKeysTimeout":"2026-12-17T10:00:00Z"}"""
        val response = moshi.adapter(MatchesResponse::class.java).fromJson(json)!!
        val match = response.matches!!.single()
        assertEquals("Eve" to "m", match.name to match.photos!!.single().medium)
        // The access view takes the match's medium URL, and its access value is true, matching
        // has_access_to_private_photos.
        val accessItem = privatePhotoAccessView(match)
        assertEquals("m" to true, accessItem.url to accessItem.access.value)
        // Compared with the same adapter's own parse, so the check does not depend on the
        // machine's time zone.
        assertEquals(Rfc3339DateJsonAdapter().fromJson("\"2026-12-17T10:00:00Z\""), response.loveKeysTimeout)
    }

    @Test fun chatMessagePushBecomesATextNotification() {
        val message = moshi.adapter(NotificationMessage::class.java)
            .fromJson("""{"type":"text","sent_date":"1765965600000","text":"Hello"}""")!!
        val push = AzureNotification(message, "msg", "true", NotificationUser("3", "Eve", "t.jpg"))
        // For a message of type text, the push's type reads back as MESSAGE_TEXT's key.
        assertEquals(NotificationTypeEnum.MESSAGE_TEXT.key, push.type)
        assertEquals("Hello" to "true", push.text to push.preview)
        assertEquals("3", push.senderId)
    }

    @Test fun storedChatMessageBecomesATextMessage() {
        // The map has the shape the Realtime Database hands back; "-Nk1" under name ends up as the
        // TextMessage's first argument, and sent_date becomes its Date.
        val stored = mapOf("type" to "text", "sender_id" to 3L, "name" to "-Nk1", "sent_date" to 1765965600000L, "text" to "Hi")
        val message = message(CustomClassMapper.deserializeToClass(stored, FirebaseMessageResponse::class.java)!!)
        assertEquals(TextMessage("-Nk1", Date(1765965600000L), 3L, "Hi"), message)
    }

    @Test fun sentMessageIsStoredWithTheServerTime() {
        // Whatever Date the message holds, the stored sent_date is ServerValue.TIMESTAMP, so the
        // database sets the time on write.
        val request = firebaseMessageRequest(LocationMessage(null, Date(), 3L, 50.1, 14.4))
        // convertToPlainJavaTypes gives the map Firebase would write, keyed by the stored field
        // names.
        val stored = CustomClassMapper.convertToPlainJavaTypes(request) as Map<*, *>
        assertEquals(listOf<Any?>("location", 3L, 50.1, ServerValue.TIMESTAMP), listOf(stored["type"], stored["sender_id"], stored["latitude"], stored["sent_date"]))
    }

    @Test fun storedMessageWithoutSenderIsRejected() {
        val stored = FirebaseMessageResponse(type = "text", sentDate = 1765965600000L, text = "Hi")
        // A stored message with no sender_id is refused with IllegalArgumentException instead of
        // being turned into a message.
        assertThrows(IllegalArgumentException::class.java) { message(stored) }
    }

    @Test fun fcmDataBecomesATextMessageNotification() {
        // The strings "3" and "true" come out as sender 3 and true flags, the absent thumbnail as
        // the "missing_chat_thumbnail" placeholder, and admin stays false since no key sets it.
        val notification = textMessageNotification(fcm("sender_id" to "3", "display_name" to "Eve", "text" to "Hi"))
        assertEquals(NotificationTypeEnum.MESSAGE_TEXT to 3, notification.type to notification.senderId)
        assertEquals("Hi" to "missing_chat_thumbnail", notification.text to notification.thumbnail)
        assertTrue(notification.sound && notification.preview && !notification.admin)
    }

    @Test fun chatNotificationWithoutSenderIsRejected() {
        // The same payload without sender_id parses, then the factory refuses it.
        assertThrows(IllegalArgumentException::class.java) { textMessageNotification(fcm("text" to "Hi")) }
    }

    /** FCM data parsed the way NotificationsService.parseNotification does it. */
    private fun fcm(vararg extra: Pair<String, String>): FirebaseNotification {
        // Every value is a string, as in FCM data; extra pairs are added last, so a repeated key
        // replaces the default.
        val data = mapOf("type" to "message-text", "sound" to "true", "sent_date" to "1765965600000", "show_preview" to "true") + extra
        // JSONObject turns the map into JSON text for the FirebaseNotification adapter.
        return moshi.adapter(FirebaseNotification::class.java).fromJson(JSONObject(data).toString())!!
    }

    @Test fun notificationWithoutSentDateIsRejected() {
        val error = assertThrows(JsonDataException::class.java) {
            moshi.adapter(FirebaseNotification::class.java).fromJson("""{"type":"premium","sound":"true"}""")
        }
        // The generated adapter names both the Kotlin property and its JSON name, and $ is the
        // root of the document.
        assertEquals("Required value 'sentDate' (JSON name 'sent_date') missing at $", error.message)
    }

    @Test fun errorBodyWithoutTypeGetsTheDefault() {
        val error = moshi.adapter(ErrorEntity::class.java).fromJson("""{"message":"blocked"}""")!!
        // With no type in the body, type falls back to "UNKNOWN" while message is read as sent.
        assertEquals("UNKNOWN" to "blocked", error.type to error.message)
    }
}
