/*
 * Handler callback that, when a message arrives, hands each listener its accumulated event flags
 * through the dispatcher's result listener.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ObserverMessageHandler implements Handler.Callback {
    public final Dispatcher dispatcher;

    public ObserverMessageHandler(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final boolean handleMessage(Message message) {
        Dispatcher dispatcher = this.dispatcher;
        for (ListenerHolder listenerHolder : (CopyOnWriteArraySet<ListenerHolder>) dispatcher.listeners) {
            ResultListener resultListener = (ResultListener) dispatcher.resultListener;
            // Released holders and holders with nothing pending are skipped.
            if (!listenerHolder.released && listenerHolder.needsIteration) {
                EventFlags flags = listenerHolder.flagsBuilder.build();
                // Holder state is reset before calling out, so the holder is not reported twice
                // for the same flags.
                listenerHolder.flagsBuilder = new EventFlagsBuilder(2);
                listenerHolder.needsIteration = false;
                resultListener.onIterationFinished(listenerHolder.listener, flags);
            }
            // Stop early when another message is already queued
            if (((HandlerWrapper) (HandlerHolder) dispatcher.handlerHolder).handler.hasMessages(0)) {
                break;
            }
        }
        // Returning true tells Handler the message is handled, so its own handleMessage is not
        // called.
        return true;
    }
}
