/*
 * Plays two voice messages in turn on one VoicePlayer, running the main looper after each. The
 * first must play with its registered length; once the second plays, the first must have stopped.
 */
package com.selvevan.zoe.business.media

import android.os.Looper
import com.selvevan.zoe.model.entity.VoiceDetail
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The chat's voice player: a voice message plays with its length, and playing another one stops it. */
@RunWith(RobolectricTestRunner::class)
class VoicePlayerTest {
    @After fun tearDown() = stopKoin()

    /**
     * Registers the URL with ShadowMediaPlayer, with the given duration and no preparation delay,
     * so the player can open it.
     */
    private fun voice(url: String, millis: Int) = VoiceDetail(url).also {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(millis, 0))
    }

    @Test fun aVoicePlaysWithItsLengthAndAnotherOneStopsIt() {
        val player = VoicePlayer()
        val first = voice("https://example.com/first.aac", 4000)
        val second = voice("https://example.com/second.aac", 2000)

        player.playVoice(first)
        // Runs the callbacks the player posted before its state is read.
        shadowOf(Looper.getMainLooper()).idle()
        // 4000 is the duration registered for the first URL.
        assertEquals(true to 4000, first.playing().value to first.length().value)

        player.playVoice(second)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false, true), listOf(first.playing().value, second.playing().value))
    }
}
