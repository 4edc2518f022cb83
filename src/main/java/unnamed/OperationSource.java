/*
 * Immutable description of where an operation came from: a source type, optional query params and
 * a tagged flag. The constructor rejects a tagged source unless its type is 2. The two shared
 * constants cover the untagged types 1 and 2 without params.
 */
package unnamed;

public final class OperationSource {
    public static final OperationSource typeTwo = new OperationSource(2, (QueryParams)null, false);
    public static final OperationSource typeOne = new OperationSource(1, (QueryParams)null, false);
    public final int type;
    public final QueryParams queryParams;
    public final boolean tagged;

    public OperationSource(int type, QueryParams queryParams, boolean tagged) {
        super();
        this.type = type;
        this.queryParams = queryParams;
        this.tagged = tagged;
        // Fails for any tagged source whose type is not 2.
        Validation.check(!tagged || type == 2);
    }

    /**
     * Shows the type through SourceTypes.name rather than as a raw number, and closes the text
     * with the tagged flag and a brace.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("OperationSource{");
        builder.append("source=");
        builder.append(SourceTypes.name(this.type));
        builder.append(", ");
        builder.append("queryParams=");
        builder.append(this.queryParams);
        builder.append(", ");
        builder.append("tagged=");
        return StringBuilders.finishWith(builder, this.tagged, '}');
    }
}
