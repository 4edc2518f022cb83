package unnamed;

public final class PendingRequest {

    public final RequestQueue queue;
    public long startTime;

    public RequestCallback callback;

    public RequestHandler handler;

    public PendingRequest() {
        // loads the defaults holder before the fields are set
        int initial = RequestDefaults.initialValue;
        startTime = 0L;
        // Each request gets its own RequestQueue, and startTime begins at 0.
        queue = new RequestQueue();
    }
}
