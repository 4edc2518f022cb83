package com.selvevan.zoe.ui.chat;

import com.selvevan.zoe.model.entity.view.ChatMessageView;
import com.selvevan.zoe.model.entity.view.LocationMessage;
import com.selvevan.zoe.model.entity.view.Message;
import com.selvevan.zoe.model.entity.view.PhotoMessage;
import com.selvevan.zoe.model.entity.view.RatingMessage;
import com.selvevan.zoe.model.entity.view.VideoMessage;
import com.selvevan.zoe.model.entity.view.VoiceMessage;

/**
 * Each message kind has its own typed handler; onMessageClick accepts any Message subtype.
 */
public interface OnChatMessageClickListener {

    void onPhotoClick(ChatMessageView<PhotoMessage> chatMessageView);

    void onLocationClick(ChatMessageView<LocationMessage> chatMessageView);

    void onVideoClick(ChatMessageView<VideoMessage> chatMessageView);

    void onVoiceClick(ChatMessageView<VoiceMessage> chatMessageView);

    void onRateClick(ChatMessageView<RatingMessage> chatMessageView);

    /**
     * Receives only the clicked user's id, not a message wrapper.
     */
    void onOtherProfileClick(long clickedUserId);

    <T extends Message> void onMessageClick(ChatMessageView<T> message);
}
