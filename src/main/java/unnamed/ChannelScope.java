/*
 * Combines a coroutine scope and a channel into one object: send, trySend and close go straight to
 * the channel, while the coroutine context comes from the scope. Both constructor arguments pass
 * through AccountScreens.checkNotNullParameter before they are stored.
 */
package unnamed;

public final class ChannelScope implements CoroutineScope2, ChannelSink {

    public final ChannelSink channel;

    public final CoroutineScope2 scope;

    public ChannelScope(CoroutineScope2 scope, ChannelImpl channel) {
        AccountScreens.checkNotNullParameter(scope, "scope");
        AccountScreens.checkNotNullParameter(channel, "channel");
        this.channel = channel;
        this.scope = scope;
    }

    @Override
    public Object send(Object value, Continuation2 continuation) {
        return channel.send(value, continuation);
    }

    @Override
    public boolean close(Throwable th) {
        return channel.close(th);
    }

    @Override
    public Object trySend(Object pair) {
        return channel.trySend(pair);
    }

    @Override
    public CoroutineContext2 getCoroutineContext() {
        return scope.getCoroutineContext();
    }
}
