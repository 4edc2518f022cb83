/*
 * Wraps a Mapper and a BaseConfig so the mapper can be run later through the ValueProvider
 * interface with no arguments. invoke passes the stored scope to the mapper through invokeBlock
 * and then returns the shared EmptyResult instance, so callers never get the mapper's own result
 * back. The kind field selects a switch branch, but every branch makes the same call, including
 * the default for values outside 0 to 13.
 */
package unnamed;

public final class LambdaAction extends LambdaBase implements ValueProvider {
    public final Mapper block;
    public final int kind;
    public final BaseConfig scope;

    /**
     * Arguments arrive as mapper, scope, kind, and the kind value is stored as given with no range
     * check.
     */
    public LambdaAction(Mapper bindable, BaseConfig content, int i) {
        super(0);
        this.kind = i;
        this.block = bindable;
        this.scope = content;
    }

    /**
     * Whatever mapper.invoke returns is discarded here, and an exception it throws passes through
     * to the caller of invoke.
     */
    public final void invokeBlock() {
        int i = this.kind;
        Mapper mapper = this.block;
        BaseConfig obj = this.scope;
        // A kind of 2 and a kind of 40 both end in mapper.invoke(scope).
        switch (i) {
            case 0:
                mapper.invoke(obj);
                return;
            case 1:
                mapper.invoke(obj);
                return;
            case 2:
                mapper.invoke(obj);
                return;
            case 3:
                mapper.invoke(obj);
                return;
            case 4:
                mapper.invoke(obj);
                return;
            case 5:
                mapper.invoke(obj);
                return;
            case 6:
                mapper.invoke(obj);
                return;
            case 7:
                mapper.invoke(obj);
                return;
            case 8:
                mapper.invoke(obj);
                return;
            case 9:
                mapper.invoke(obj);
                return;
            case 10:
                mapper.invoke(obj);
                return;
            case 11:
                mapper.invoke(obj);
                return;
            case 12:
                mapper.invoke(obj);
                return;
            case 13:
                mapper.invoke(obj);
                return;
            default:
                mapper.invoke(obj);
                return;
        }
    }

    /**
     * Yields EmptyResult.INSTANCE after the mapper has run; if the mapper throws, nothing is
     * returned and the exception propagates.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                invokeBlock();
                return EmptyResult.INSTANCE;
            case 1:
                invokeBlock();
                return EmptyResult.INSTANCE;
            case 2:
                invokeBlock();
                return EmptyResult.INSTANCE;
            case 3:
                invokeBlock();
                return EmptyResult.INSTANCE;
            case 4:
                invokeBlock();
                return EmptyResult.INSTANCE;
            case 5:
                invokeBlock();
                return EmptyResult.INSTANCE;
            case 6:
                invokeBlock();
                return EmptyResult.INSTANCE;
            case 7:
                invokeBlock();
                return EmptyResult.INSTANCE;
            case 8:
                invokeBlock();
                return EmptyResult.INSTANCE;
            case 9:
                invokeBlock();
                return EmptyResult.INSTANCE;
            case 10:
                invokeBlock();
                return EmptyResult.INSTANCE;
            case 11:
                invokeBlock();
                return EmptyResult.INSTANCE;
            case 12:
                invokeBlock();
                return EmptyResult.INSTANCE;
            case 13:
                invokeBlock();
                return EmptyResult.INSTANCE;
            default:
                invokeBlock();
                return EmptyResult.INSTANCE;
        }
    }
}
