/*
 * Passes an event through an optional input stage and then to an optional output sink, and returns
 * what the stage produced.
 */
package com.jalvibex.library.events.k;

/**
 * Class that supports pipe connecting EventFilters
 */
public abstract class a<T> implements d<T> {

    private c<T> a;
    private b<T> b;
    private boolean c_2;

    public void a(c<T> inputFilter) {
        a = inputFilter;
    }

    public void a(b<T> outputSink) {
        b = outputSink;
    }

    @Override
    public boolean a() {
        return c_2;
    }

    /**
     * Without a stage the event passes through unchanged and a() keeps its last value; a null
     * result is returned but never handed to the sink.
     */
    public T a(T inputEvent) {
        T outputEvent = inputEvent;
        if (a != null) {
            outputEvent = a.a(inputEvent);
            c_2 = a.a();
        }
        if (b != null && outputEvent != null) {
            b.a(outputEvent);
        }
        return outputEvent;
    }
}
