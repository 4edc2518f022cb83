package unnamed;

/**
 * Pairs a request contract with the listener that receives its result.
 */
public final class ResultPair {
    public final n8 requestInfo;
    public final ChatMediaResultListener responseInfo;
    /**
     * Neither argument is checked for null; both are stored as given.
     */
    public ResultPair(n8 requestInfo,
            ChatMediaResultListener responseInfo) {
        this.responseInfo = responseInfo;
        this.requestInfo = requestInfo;
    }
}
