/*
 * An Acceptor whose int field picks the branch and the type that target is cast to. Case 0 queues
 * an image on a CaptureRequestQueue. Case 2 releases a surface's pending releaser. Any other value
 * forwards the event to a ListCallback.
 */
package unnamed;

import java.util.Set;

public final class DispatchConsumer implements Acceptor {

    /**
     * Selects the branch in accept. target must have the type that branch casts to, otherwise a
     * ClassCastException is thrown.
     */
    public final int field;
    public final Object target;

    public DispatchConsumer(Object target, int field) {
        this.field = field;
        this.target = target;
    }

    @Override
    public final void accept(Object t) {
        switch (field) {
            case 0: {
                CaptureRequestQueue captureRequestQueue = (CaptureRequestQueue) target;
                ImageProxy imageProxy = (ImageProxy) t;
                captureRequestQueue.getClass();
                // This branch must run on the main thread before the queue is touched.
                Coroutines.checkMainThread();
                // The queue must report at least one pending slot; otherwise checkState fails with
                // this message.
                CloseableKt.checkState(
                        "Too many acquire images. Close image to be able to process next.",
                        captureRequestQueue.pendingCount() > 0);
                // A new image is accepted only when there is no current image or the pending set
                // is already empty.
                CloseableKt.checkState(
                        "The previous request is not complete",
                        captureRequestQueue.current == null || ((Set) captureRequestQueue.pending).isEmpty());
                // The image becomes current and its stageIds fill the pending set. A later image
                // is then refused until that set drains.
                captureRequestQueue.current = imageProxy;
                Set pending = (Set) captureRequestQueue.pending;
                imageProxy.getClass();
                pending.addAll(imageProxy.stageIds);
                // The image is then handed on downstream.
                ((Helpers) captureRequestQueue.executor).accept(imageProxy);
                break;
            }
            case 1: {
                ResultSink resultSink = (ResultSink) target;
                ProcessResult processResult = (ProcessResult) t;
                resultSink.getClass();
                processResult.getClass();
                throw null;
            }
            case 2: {
                SurfaceHandler surfaceHandler = (SurfaceHandler) target;
                SurfaceEvent surfaceEvent = (SurfaceEvent) t;
                surfaceHandler.getClass();
                AppUtilsKt.log("SurfaceViewImpl", "Safe to release surface.");
                // The releaser is cleared after release, so a repeated event finds null and does
                // nothing.
                SurfaceState surfaceState = surfaceHandler.state;
                Releaser releaser = surfaceState.releaser;
                if (releaser != null) {
                    releaser.release();
                    surfaceState.releaser = null;
                }
                break;
            }
            // Taken for every field value other than 0, 1 and 2.
            default: {
                ((ListCallback) target).onChanged((SurfaceEvent) t);
                return;
            }
        }
    }
}
