/*
 * Supplies a conversation list with its DataBoundAdapter, an ItemTouchHelper for touch gestures on
 * rows, and Integer-keyed extras for the empty state.
 */
package com.selvevan.zoe.ui.chat;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.selvevan.zoe.model.entity.view.Conversation;
import com.selvevan.zoe.ui.DataBoundAdapter;

import java.util.HashMap;

public interface ConversationView {

    DataBoundAdapter<Conversation> getAdapter();

    ItemTouchHelper getTouchHelper();

    HashMap<Integer, Object> getEmptyExtras();
}
