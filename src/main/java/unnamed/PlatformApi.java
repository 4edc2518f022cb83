/*
 * Static wrappers around Android platform constructors and calls. They cover notification
 * channels, camera output configurations, audio focus request builders, releasing audio focus and
 * setting a Configuration's color mode. Every API wrapped here needs API level 26 or higher, so
 * callers must check the SDK level first.
 */
package unnamed;

import android.app.NotificationChannel;
import android.content.res.Configuration;
import android.hardware.camera2.params.OutputConfiguration;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.util.Size;

public abstract class PlatformApi {
    public static NotificationChannel createChannel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }

    public static OutputConfiguration createOutputConfig(Size size, Class<?> type) {
        return new OutputConfiguration(size, type);
    }

    public static AudioFocusRequest.Builder newFocusBuilder() {
        // The default builder requests AUDIOFOCUS_GAIN_TRANSIENT; use newFocusBuilderFor for any
        // other focus type.
        return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    public static AudioFocusRequest.Builder newFocusBuilderFor(int type) {
        return new AudioFocusRequest.Builder(type);
    }

    public static AudioFocusRequest.Builder copyFocusBuilder(AudioFocusRequest original) {
        // The new builder starts from all of the original request's settings.
        return new AudioFocusRequest.Builder(original);
    }

    public static void doNothing() {

    }

    public static void setColorMode(Configuration conf, int colorMode) {
        // Mutates the passed Configuration in place.
        conf.colorMode = colorMode;
    }

    public static void abandonFocus(AudioManager manager, AudioFocusRequest request) {
        manager.abandonAudioFocusRequest(request);
    }
}
