/*
 * Base screen for previewing a snap, with up navigation. On creation it closes itself when a snap
 * message lacks the other user's id or its key.
 */
package com.selvevan.zoe.ui.chat.media.base

import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.selvevan.zoe.ui.base.Navigation
import com.selvevan.zoe.ui.base.ZoeActivity

import strv.ktools.logE

abstract class PreviewSnapActivity<VM : PreviewSnapViewModel, B : ViewDataBinding>(layoutId: Int) :
    ZoeActivity<VM, B>(layoutId, Navigation.up) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val snapMessage = viewModel.snapMessage
        // Non-snap messages are always valid; snaps need the other user's id and a key
        val snapMessageValid = !snapMessage.isSnap || (viewModel.otherUserId >= 0L && !snapMessage.key.isNullOrEmpty())

        // An otherUserId of 0 passes this check; only a negative id or a null or empty key fails
        // it.
        if (!snapMessageValid) {
            logE("Conversation is missing a second user id or snap key is missing")
            // finish only schedules the activity to close; onCreate still returns normally.
            finish()
        }
    }

}
