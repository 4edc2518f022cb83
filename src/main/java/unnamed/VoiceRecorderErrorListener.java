/*
 * Logs media recorder errors with the what code; the extra code is not logged.
 */
package unnamed;

import android.media.MediaRecorder;

import strv.ktools.LogKt;

public final class VoiceRecorderErrorListener implements MediaRecorder.OnErrorListener {
    @Override
    public final void onError(MediaRecorder mediaRecorder, int i, int i2) {
        LogKt.logE(StringBuilderHelper.concat("Voice recording onError(): ", i));
    }
}
