/*
 * A single callback class whose kind selects the action: kind 0 removes the held frame callback
 * from FrameClock's Choreographer, kind 1 shuts down the held Recomposer, kind 2 emits each value
 * into a Sink, and higher kinds add each value to a Set. The untyped invoke routes kinds 0 and 1
 * to the Throwable handler and all other kinds to accept, returning Unit in every case. The
 * target's type has to match the kind, or the casts throw ClassCastException.
 */
package unnamed;

import android.view.Choreographer;

import java.util.Set;
import java.util.concurrent.CancellationException;

public final class DispatchedCallback extends LambdaBase implements Mapper {
    public final int kind;
    public final Object target;

    public DispatchedCallback(Object obj, int kind) {
        super(1);
        this.kind = kind;
        this.target = obj;
    }

    public final void invoke(Throwable cause) {
        switch (this.kind) {
            case 0:
                FrameClock.choreographer.removeFrameCallback((Choreographer.FrameCallback) this.target);
                return;
            default:
                // initCause stores the throwable passed in, which may be null, as the cause of the
                // cancellation exception.
                CancellationException cancellationException = new CancellationException("Recomposer effect job completed");
                cancellationException.initCause(cause);
                Recomposer recomposer = (Recomposer) this.target;
                // Holding recomposer.lock means other code synchronized on the same lock cannot
                // see the job, state and failure fields part-way through this change.
                synchronized (recomposer.lock) {
                    ErrorPayload errorPayload = recomposer.job;
                    // With a job present, the state becomes ShuttingDown, the job is cancelled,
                    // and a completion handler is registered with the recomposer and the cause.
                    // Without a job, the failure is recorded and the state goes straight to
                    // ShutDown.
                    if (errorPayload != null) {
                        recomposer.stateFlow.set(RecomposerState.ShuttingDown);
                        errorPayload.cancel(cancellationException);
                        recomposer.joinJob = null;
                        errorPayload.invokeOnCompletion(new ActionLambda(21, recomposer, cause));
                    } else {
                        recomposer.failure = cancellationException;
                        recomposer.stateFlow.set(RecomposerState.ShutDown);
                    }
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                invoke((Throwable) obj);
                return unit;
            case 1:
                invoke((Throwable) obj);
                return unit;
            case 2:
                accept(obj);
                return unit;
            default:
                accept(obj);
                return unit;
        }
    }

    public final void accept(Object obj) {
        switch (this.kind) {
            case 2:
                // Emitted values must be non-null. checkNotNullParameter is called with the name
                // "value" before anything reaches the sink.
                AccountScreens.checkNotNullParameter(obj, "value");
                ((ChildScope) ((Sink) this.target)).emit(obj);
                return;
            default:
                AccountScreens.checkNotNullParameter(obj, "it");
                ((Set) this.target).add(obj);
                return;
        }
    }
}
