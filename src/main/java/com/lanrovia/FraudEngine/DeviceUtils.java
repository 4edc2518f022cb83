/*
 * Static helpers that report location permission status and list the audio devices known to an
 * AudioManager.
 */
package com.lanrovia.FraudEngine;

import android.Manifest;
import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

public abstract class DeviceUtils {
    /**
     * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for coarse location;
     * checkSelfPermission on Context needs API 23.
     */
    public static int checkCoarseLocation(Context context) {
        return context.checkSelfPermission( Manifest.permission.ACCESS_COARSE_LOCATION );
    }

    public static int checkFineLocation(Context context) {
        return context.checkSelfPermission( Manifest.permission.ACCESS_FINE_LOCATION );
    }

    /**
     * GET_DEVICES_ALL returns inputs and outputs together, while the method below asks only for
     * outputs.
     */
    public static AudioDeviceInfo[] getAllAudioDevices(AudioManager audioManager) {
        return audioManager.getDevices(AudioManager.GET_DEVICES_ALL);
    }

    public static AudioDeviceInfo[] getOutputAudioDevices(AudioManager audioManager) {
        return audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
    }
}
