/*
 * Chat-message access for one conversation: an observable LiveData stream of message lists wrapped
 * in State, a send call that returns nothing, and a call that records the date a snap was viewed.
 */
package com.selvevan.zoe.business.firebase.db;

import androidx.lifecycle.LiveData;

import com.selvevan.zoe.model.State;
import com.selvevan.zoe.model.entity.firebase.FirebaseMessageResponse;
import com.selvevan.zoe.model.entity.view.ChatUser;
import com.selvevan.zoe.model.entity.view.Message;

import java.util.Date;
import java.util.List;

public interface ChatFirebase {

    LiveData<State<List<FirebaseMessageResponse>>> getMessages(long conversationId, ChatUser user);

    void sendMessage(Message message, long conversationId);

    void setSnapViewedDate(String userId, long matchUserId, long messageId, Date date);
}
