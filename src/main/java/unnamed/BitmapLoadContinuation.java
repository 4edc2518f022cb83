/*
 * Suspended-call state for RequestExecutor.loadBitmap: its fields keep that call's locals across a
 * suspension, and invokeSuspend re-enters loadBitmap with this object to resume it.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapLoadContinuation extends ContinuationImpl2 {
    public Object result;

    public int label;

    public RequestExecutor source;

    public LoadTarget target;

    public Bitmap bitmap;

    public BitmapLoader loader;

    public Playback request;

    public final RequestExecutor outer;

    public BitmapLoadContinuation(RequestExecutor requestExecutor, Continuation2 continuation) {
        super(continuation);
        this.outer = requestExecutor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so loadBitmap can tell a resume from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return RequestExecutor.loadBitmap(this.outer, null, 0, this);
    }
}
