/*
 * Voice recording contract: initialise, start and stop recording, read an int amplitude value, and
 * observe recorder state through LiveData; it is also a LifecycleObserver.
 */
package com.selvevan.zoe.business.media;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;

import com.selvevan.zoe.model.enums.VoiceRecorderState;

public interface ZoeVoiceRecorder extends LifecycleObserver {

    void initVoiceRecorder();

    void recordVoice();

    void stopRecording();

    int maxAmplitude();

    LiveData<VoiceRecorderState> voiceRecorderState();
}
