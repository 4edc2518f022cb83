/*
 * Contract for publishing chat shortcuts from a list of conversations, reporting one as used by
 * its id, and removing shortcuts.
 */
package com.selvevan.zoe.business;

import android.content.Context;

import com.selvevan.zoe.model.entity.view.Conversation;

import java.util.List;

public interface ShortcutHandler {

    void updateChatShortcuts(Context context, List<Conversation> conversation);

    void reportChatShortcutUsed(long zoeId);

    void removeShortCuts();

}
