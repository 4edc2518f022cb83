/*
 * Groups a SessionStore with a two-argument handler and a result mapper, kept as their wider
 * PairFunction and Mapper types.
 */
package unnamed;

public final class SessionDependencies {
    public final SessionStore repository;
    public final PairFunction handler;
    public final Mapper onResult;

    public SessionDependencies(SessionStore repository, ComposeLambda2 composeLambda2, ResultMapper resultMapper) {
        this.repository = repository;
        this.handler = composeLambda2;
        this.onResult = resultMapper;
    }
}
