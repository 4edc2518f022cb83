package com.selvevan.zoe.ui.chat;

import com.selbevan.core.model.MessageLink;
import com.selvevan.zoe.model.entity.view.ChatBotAction;
import com.selvevan.zoe.model.entity.view.ChatBotMessage;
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
public interface OnChatMessageClickListener extends PrivateRequestMessageClickListener {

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

    /**
     * A tap on the link of a single-link message (a chat bot's or a plain one).
     */
    void onLinkClicked(MessageLink link);

    /**
     * A tap on one of a chat bot message's answers; only answers still New can be tapped.
     */
    void onChatBotActionClick(ChatBotMessage message, ChatBotAction action);
}
