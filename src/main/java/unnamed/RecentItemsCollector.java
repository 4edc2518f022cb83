/*
 * Coroutine body that files one event into a RecentItemsStore. create copies the event and the
 * store into a fresh instance, and invoke runs that copy's invokeSuspend once right away and
 * returns Unit.
 */
package unnamed;

public final class RecentItemsCollector extends SuspendLambdaBase implements Function2Type {
    public final BaseEvent event;
    public final RecentItemsStore tracker;

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation2) {
        return new RecentItemsCollector(this.event, this.tracker, continuation2);
    }

    @Override
    public final Object invoke(Object p1, Object continuation2) {
        RecentItemsCollector collector = (RecentItemsCollector) create((ScopeHandle) p1, (Continuation2) continuation2);
        UnitValue unit = UnitValue.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Coroutines.throwOnFailure(result);
        BaseEvent baseEvent = this.event;
        if (baseEvent instanceof PriorityEvent) {
            RecentItemsStore recentItemsStore = this.tracker;
            PriorityEvent priorityEvent = (PriorityEvent) baseEvent;
            // Events whose priority ordinal is above the store's level are only queued; the rest
            // flush the store, push the event and notify. With level ordinal 1, priority 2 is
            // queued while priority 1 is pushed.
            if (recentItemsStore.level.ordinal() < priorityEvent.priority.ordinal()) {
                recentItemsStore.queue.add(priorityEvent);
                // One remove() after each add keeps the queue at maxSize if it started within it.
                // With maxSize 3, a fourth add reaches 4 and drops back to 3.
                if (recentItemsStore.queue.size() > recentItemsStore.maxSize) {
                    recentItemsStore.queue.remove();
                }
            } else {
                recentItemsStore.flush();
                recentItemsStore.push(priorityEvent);
                recentItemsStore.notifyChanged();
            }
        } else if (baseEvent instanceof NamedMessageBase) {
            RecentItemsStore recentItemsStore2 = this.tracker;
            NamedMessageBase namedMessageBase = (NamedMessageBase) baseEvent;
            recentItemsStore2.queue.add(namedMessageBase);
            if (recentItemsStore2.queue.size() > recentItemsStore2.maxSize) {
                recentItemsStore2.queue.remove();
            }
        } else if (baseEvent instanceof ResetEvent) {
            RecentItemsStore recentItemsStore3 = this.tracker;
            ResetEvent resetEvent = (ResetEvent) baseEvent;
            // A reset flushes and then pushes itself but sends no change notification; events of
            // any other class leave the store untouched.
            recentItemsStore3.flush();
            recentItemsStore3.push(resetEvent);
        }
        return UnitValue.INSTANCE;
    }

    public RecentItemsCollector(BaseEvent baseEvent, RecentItemsStore recentItemsStore, Continuation2 continuation2) {
        super(2, continuation2);
        this.event = baseEvent;
        this.tracker = recentItemsStore;
    }
}
