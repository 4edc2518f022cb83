/*
 * Voice recorder states, from idle and prepared through progress to success, failure or error.
 */
package com.selvevan.zoe.model.enums;

public enum VoiceRecorderState {
    RECORD_IDLE, RECORD_PREPARED, RECORD_PROGRESS, RECORD_SUCCESS, RECORD_RECORD_FAILED, RECORD_ERROR
}
