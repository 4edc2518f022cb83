/*
 * Forwards MediaDrm events to the event handler of the PlayerHost stored in the holder. Each event
 * becomes a message whose what is the event type and whose obj is the first byte array from the
 * callback.
 */
package unnamed;

import android.media.MediaDrm;
import android.os.Handler;

public final class DrmEventListener implements MediaDrm.OnEventListener {
    public final DrmEventSink eventSink;
    public final EventHolder holder;

    public DrmEventListener(DrmEventSink drmEventSink, EventHolder eventHolder) {
        this.eventSink = drmEventSink;
        this.holder = eventHolder;
    }

    @Override
    public final void onEvent(MediaDrm mediaDrm, byte[] bArr, int i, int i2, byte[] bArr2) {
        DrmEventSink drmEventSink = this.eventSink;
        EventHolder eventHolder = this.holder;
        // The getClass calls act as null checks: a null sink or a null handler throws here, before
        // any message is built.
        drmEventSink.getClass();
        Handler handler = ((PlayerHost) eventHolder.target).eventHandler;
        handler.getClass();
        handler.obtainMessage(i, bArr).sendToTarget();
    }
}
