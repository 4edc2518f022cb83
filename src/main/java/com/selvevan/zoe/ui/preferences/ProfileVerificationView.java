/*
 * Three no-argument actions for a photo verification flow: take, retake and send.
 */
package com.selvevan.zoe.ui.preferences;

public interface ProfileVerificationView {

    void takePhoto();

    void retakePhoto();

    void sendPhoto();

}
