/*
 * Static helpers that forward to the Magnifier.Builder size and corner-radius setters and to the
 * PerformancePoint constructor, plus an empty noop. Each helper only forwards its arguments, with
 * no checks or conversions of its own.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.widget.Magnifier;

public abstract class ApiHelper {

    public static void setMagnifierSize(Magnifier.Builder builder, int width, int height) {
        builder.setSize(width, height);
    }

    public static void setMagnifierCornerRadius(Magnifier.Builder builder, float cornerRadius) {
        builder.setCornerRadius(cornerRadius);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int width, int height, int frameRate) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }

    public static void noop() {

    }
}
