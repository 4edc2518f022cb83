/*
 * Holds the suspend state for the worker's uploadMedia. On resumption it stores the result, sets
 * the sign bit of label, and calls uploadMedia again with itself.
 */
package unnamed;

import com.selvevan.zoe.business.worker.ChatUploadMediaWorker;

public final class UploadMediaWorkerContinuation extends ContinuationImpl2 {
    /**
     * The int and worker fields hold values that uploadMedia keeps across a suspension.
     */
    public int savedState;

    public ChatUploadMediaWorker savedWorker;

    public final ChatUploadMediaWorker worker;

    public int label;

    public Object result;

    public UploadMediaWorkerContinuation(ChatUploadMediaWorker chatUploadMediaWorker, Continuation2 continuation) {
        super(continuation);
        this.worker = chatUploadMediaWorker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.worker.uploadMedia(0, this);
    }
}
