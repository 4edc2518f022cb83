/*
 * Saves the resume value and sets label's sign bit, then calls repository.fetchPhotos again with
 * false, false and four nulls as its inputs and this object as the continuation.
 */
package unnamed;

// Continuation holding the suspended state of ProfilePhotoRepository.fetchPhotos.
public final class SuspendContinuation7 extends ContinuationImpl {
    public ProfilePhotoRepository savedRepository;
    public Object result;
    public int label;
    public final ProfilePhotoRepository repository;

    public SuspendContinuation7(ProfilePhotoRepository profilePhotoRepository, Continuation2 continuation2) {
        super(continuation2);
        this.repository = profilePhotoRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchPhotos(false, false, null, null, null, null, this);
    }
}
