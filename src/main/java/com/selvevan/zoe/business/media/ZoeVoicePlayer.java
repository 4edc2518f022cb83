/*
 * Voice-clip playback contract with play, pause and stop per VoiceDetail; as a LifecycleObserver
 * it can be registered on a lifecycle owner.
 */
package com.selvevan.zoe.business.media;

import androidx.lifecycle.LifecycleObserver;

import com.selvevan.zoe.model.entity.VoiceDetail;

public interface ZoeVoicePlayer extends LifecycleObserver {
    void playVoice(VoiceDetail voiceDetail);

    void pauseVoice(VoiceDetail voiceDetail);

    void stopVoice(VoiceDetail voiceDetail);
}
