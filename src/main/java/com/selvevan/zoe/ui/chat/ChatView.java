/*
 * Contract a chat screen exposes to its bindings. Its actions cover voice playback, voice deletion
 * and showing voice input, sending, and picking an image, a video or a location. Others open
 * Giphy, stickers, premium or text entry. Getters provide a touch listener, a Giphy on/off flag,
 * the message and sticker adapters, and the paged Giphy adapter.
 */
package com.selvevan.zoe.ui.chat;

import android.view.View;

import com.selvevan.zoe.model.entity.view.ChatItemView;
import com.selvevan.zoe.model.entity.view.GiphyItem;
import com.selvevan.zoe.model.enums.StickerMessageTypeEnum;
import com.selvevan.zoe.ui.DataBoundAdapter;
import com.selvevan.zoe.ui.PagedLoadingAdapter;

public interface ChatView {

    void playVoice();

    void deleteVoice();

    void showVoice();

    void sendMessage();

    void pickImage();

    void pickVideo();

    void pickLocation();

    void showGiphy();

    void showStickers();

    void goPremium();

    void showTextMessage();

    boolean getGiphyEnabled();

    View.OnTouchListener getTouchListener();

    DataBoundAdapter<ChatItemView> getMessageAdapter();

    DataBoundAdapter<StickerMessageTypeEnum> getStickerAdapter();

    PagedLoadingAdapter<GiphyItem> getGiphyAdapter();
}
