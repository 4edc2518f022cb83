/*
 * Forwards one camera-device state change to the dispatcher's stateCallback when run, so the
 * notification can be posted to whichever executor or handler runs it. The stored type picks the
 * callback method, and the stored device is passed through unchanged.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

public final class CameraStateCallbackRunnable implements Runnable {
    public final int type;
    public final CameraCallbackDispatcher callback;
    public final CameraDevice device;

    public CameraStateCallbackRunnable(final CameraCallbackDispatcher callback, final CameraDevice device, final int type) {
        this.type = type;
        this.callback = callback;
        this.device = device;
    }

    @Override
    public final void run() {
        final int type = this.type;
        final CameraDevice device = this.device;
        final CameraCallbackDispatcher callback = this.callback;
        // Type 0 reports closed, type 1 reports disconnected, and any other value reports opened.
        switch (type) {
            default: {
                callback.stateCallback.onOpened(device);
                break;
            }
            case 1: {
                callback.stateCallback.onDisconnected(device);
                break;
            }
            case 0: {
                callback.stateCallback.onClosed(device);
                break;
            }
        }
    }
}
