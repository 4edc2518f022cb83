/*
 * Callbacks for the three actions on a private photo request message, each given the message
 * concerned.
 */
package com.selvevan.zoe.ui.chat

import com.selvevan.zoe.model.entity.view.PrivatePhotoRequestMessage

interface PrivateRequestMessageClickListener {
    fun onPrivateRequestViewPhotoClick(message: PrivatePhotoRequestMessage)
    fun onPrivateRequestAllowClick(message: PrivatePhotoRequestMessage)
    fun onPrivateRequestDeclineClick(message: PrivatePhotoRequestMessage)
}
