/*
 * Voice message view states: ready to record, recording, ready to send, preview.
 */
package com.selvevan.zoe.model.enums;

public enum VoiceViewState {
    RECORD_READY, RECORD_PROGRESS, SEND_READY, PREVIEW_PROGRESS
}
