/*
 * Declares a job-like contract that can be cancelled, joined through a select clause, iterated,
 * and received from or awaited in suspending code.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface CoroutineJob
{
    void cancel(final CancellationException p0);
    
    SelectClause getOnJoin();
    
    Object getCompleted();
    
    FlowIterator iterator();
    
    Object receive(final SuspendLambda p0);
    
    Object awaitValue(final ContinuationFrame p0);
}
