/*
 * Continuation for ChatUploadAudioWorker.uploadAudio: invokeSuspend stores the resumed value in
 * result, sets the sign bit of label, and re-enters uploadAudio with a null argument and this
 * object.
 */
package unnamed;

import com.selvevan.zoe.business.worker.ChatUploadAudioWorker;

public final class UploadAudioContinuation extends ContinuationImpl2 {
    public int label;
    public Object result;
    public String path;
    public final ChatUploadAudioWorker worker;

    public UploadAudioContinuation(ChatUploadAudioWorker chatUploadAudioWorker, Continuation2 continuation) {
        super(continuation);
        this.worker = chatUploadAudioWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChatUploadAudioWorker.uploadAudio(this.worker, null, this);
    }
}
