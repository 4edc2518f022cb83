/*
 * Android permission name strings for audio recording, camera, reading and writing external
 * storage, and fine location, kept as shared constants.
 */
package strv.ktools;

public final class PermissionsKt {

    public static final String RECORDING_PERMISSION = "android.permission.RECORD_AUDIO";
    public static final String CAMERA_PERMISSION = "android.permission.CAMERA";
    public static final String READ_EXTERNAL_STORAGE_PERMISSION = "android.permission.READ_EXTERNAL_STORAGE";
    public static final String WRITE_EXTERNAL_STORAGE_PERMISSION = "android.permission.WRITE_EXTERNAL_STORAGE";
    public static final String ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION";
}
