/*
 * A Choreographer frame callback whose work is picked by kind. Kind 0 casts target to
 * androidx.databinding.a and calls run on its b field. Any other kind treats target as a
 * FrameScheduler: it stamps the current uptime on its holder's ChoreographerQueue, then steps each
 * due callback there as a SpringAnimation. It finishes those that settle or were asked to end, and
 * notifies their end listeners. After the pass the callback list is compacted, and another frame
 * is scheduled while any callbacks remain.
 */
package unnamed;

import android.os.Build;
import android.os.SystemClock;
import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameDispatcher implements Choreographer.FrameCallback {
    /**
     * 0 selects the runnable branch; every other value selects the animation branch.
     */
    public final int kind;
    /**
     * Its type must match kind, androidx.databinding.a for 0 and FrameScheduler otherwise, or the
     * cast in doFrame fails.
     */
    public final Object target;

    public FrameDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * All timing here uses SystemClock.uptimeMillis in milliseconds, for both the frame stamp and
     * the delay check.
     */
    @Override
    public final void doFrame(long frameTimeNanos) {
        int kindValue = kind;
        Object target = this.target;
        switch (kindValue) {
            case 0:
                ((androidx.databinding.a) target).b.run();
                return;
            default:
                long currentTime;
                EventHolder eventHolder = (EventHolder) ((FrameScheduler) target).holder;
                int i = 0;
                ((ChoreographerQueue) eventHolder.queue).lastFrameTime = SystemClock.uptimeMillis();
                ChoreographerQueue eventQueue = (ChoreographerQueue) eventHolder.queue;
                // Read once before the loop, so every animation stepped in this pass uses the same
                // frameTime.
                long frameTime = eventQueue.lastFrameTime;

                // Delays are compared against a second uptime reading taken just after the stamp.
                currentTime = SystemClock.uptimeMillis();
                ArrayList callbacks;
                // The size is reread on every pass, so callbacks appended during the loop are
                // visited too; null slots are skipped.
                while (true) {
                    callbacks = eventQueue.callbacks;
                    if (i >= callbacks.size()) {
                        break;
                    }
                    AnimationCallback callbackIndex = (AnimationCallback) callbacks.get(i);
                    if (callbackIndex != null) {
                        TimeMap timeMap = eventQueue.pending;
                        // A callback with no entry in pending is due at once; one with a time is
                        // due only when that time is strictly earlier than currentTime, e.g. 100
                        // against 100 waits but against 101 runs, and its entry is then removed.
                        Long callbackTime = (Long) timeMap.getOrDefault(callbackIndex, null);
                        boolean readyToExecute;
                        if (callbackTime != null) {
                            if (callbackTime < currentTime) {
                                timeMap.remove(callbackIndex);
                                readyToExecute = true;
                            } else {
                                readyToExecute = false;
                            }
                        } else {
                            readyToExecute = true;
                        }

                        if (readyToExecute) {
                            SpringAnimation animation = (SpringAnimation) callbackIndex;
                            long lastFrameTime = animation.lastFrameTime;
                            // A lastFrameTime of 0 marks the first frame after a start: it only
                            // records the time and republishes the current value, with no physics
                            // step.
                            if (lastFrameTime == 0L) {
                                animation.lastFrameTime = frameTime;
                                animation.setValue(animation.value);
                            } else {
                                // Milliseconds since the previous frame, e.g. last 1000 and frame
                                // 1016 give 16; frameTime is stored for the next step.
                                long deltaTime = frameTime - lastFrameTime;
                                animation.lastFrameTime = frameTime;
                                boolean entryObtained = false;
                                // An end request jumps straight to the final position, applying
                                // any pending target first, and zeroes the velocity.
                                if (animation.endRequested) {
                                    float pendingTarget = animation.pendingTarget;
                                    // Float.MAX_VALUE marks that no pending target is set.
                                    if (pendingTarget != Float.MAX_VALUE) {
                                        animation.spring.finalPosition = pendingTarget;
                                        animation.pendingTarget = Float.MAX_VALUE;
                                    }
                                    animation.value = (float) animation.spring.finalPosition;
                                    animation.velocity = 0.0f;
                                    animation.endRequested = false;
                                    entryObtained = true;
                                } else {
                                    if (animation.pendingTarget != Float.MAX_VALUE) {
                                        // Advance half the frame towards the old target, then the rest towards the pending one
                                        SpringModel spring = animation.spring;
                                        double previousFinalPosition = spring.finalPosition;
                                        double startValue = animation.value;
                                        double startVelocity = animation.velocity;
                                        // Integer division: e.g. deltaTime 17 gives halfDelta 8,
                                        // so the two steps together cover 16.
                                        long halfDelta = deltaTime / 2L;
                                        SpringState springState = spring.computeState(startValue, startVelocity, halfDelta);
                                        SpringModel updatedSpring = animation.spring;
                                        updatedSpring.finalPosition = animation.pendingTarget;
                                        animation.pendingTarget = Float.MAX_VALUE;
                                        SpringState newState = updatedSpring.computeState(springState.value, springState.velocity, halfDelta);
                                        animation.value = newState.value;
                                        animation.velocity = newState.velocity;
                                    } else {
                                        SpringState processStateEntry = animation.spring.computeState(animation.value, animation.velocity, deltaTime);
                                        animation.value = processStateEntry.value;
                                        animation.velocity = processStateEntry.velocity;
                                    }
                                    // Keeps the stepped value inside the finite float range.
                                    animation.value = Math.max(animation.value, -Float.MAX_VALUE);
                                    animation.value = Math.min(animation.value, Float.MAX_VALUE);

                                    float currentVelocity = animation.velocity;
                                    SpringModel spring = animation.spring;
                                    spring.getClass();
                                    // The animation settles only when speed is under
                                    // velocityThreshold and distance to finalPosition is under
                                    // valueThreshold; it is then snapped exactly onto
                                    // finalPosition.
                                    if (Math.abs(currentVelocity) < spring.velocityThreshold
                                            && Math.abs(animation.value - (float) spring.finalPosition) < spring.valueThreshold) {
                                        animation.value = (float) animation.spring.finalPosition;
                                        animation.velocity = 0.0f;
                                        entryObtained = true;
                                    }
                                }
                                // Clamped again here because the end-request path skips the
                                // earlier clamp.
                                animation.value = Math.min(animation.value, Float.MAX_VALUE);
                                animation.value = Math.max(animation.value, -Float.MAX_VALUE);
                                animation.setValue(animation.value);
                                // Finishing clears running, drops the animation from this thread's
                                // queue, resets lastFrameTime so a restart takes the first-frame
                                // path, then calls every end listener with false and the final
                                // value and velocity.
                                if (entryObtained) {
                                    animation.running = false;
                                    // A ChoreographerQueue is created lazily for this thread if
                                    // none exists yet.
                                    ThreadLocal threadLocal = ChoreographerQueue.instances;
                                    if (threadLocal.get() == null) {
                                        threadLocal.set(new ChoreographerQueue());
                                    }
                                    ChoreographerQueue choreographerQueueThreadLocal = (ChoreographerQueue) threadLocal.get();

                                    choreographerQueueThreadLocal.pending.remove(animation);
                                    ArrayList pending = choreographerQueueThreadLocal.callbacks;
                                    int index = pending.indexOf(animation);
                                    // The slot is set to null rather than removed so indices in
                                    // any loop over that list stay valid; needsCompaction defers
                                    // the removal.
                                    if (index >= 0) {
                                        pending.set(index, null);
                                        choreographerQueueThreadLocal.needsCompaction = true;
                                    }
                                    animation.lastFrameTime = 0L;
                                    animation.inProgress = false;
                                    int entryIndex = 0;
                                    while (true) {
                                        if (entryIndex >= animation.endListeners.size()) {
                                            break;
                                        }
                                        // Listener slots may be null and are skipped; the reverse
                                        // loop below then removes them, walking backwards so
                                        // removals never shift indices still to be checked.
                                        if (animation.endListeners.get(entryIndex) != null) {
                                            ((AnimationEndListener) animation.endListeners.get(entryIndex)).onAnimationEnd(animation, false, animation.value, animation.velocity);
                                        }
                                        entryIndex++;
                                    }

                                    int actionsIterator = animation.endListeners.size();
                                    while (--actionsIterator >= 0) {
                                        if (animation.endListeners.get(actionsIterator) == null) {
                                            animation.endListeners.remove(actionsIterator);
                                        }
                                    }
                                }
                            }
                        }

                    }

                    i++;
                }
                // Compaction also walks backwards, once per frame, after every callback has been
                // stepped.
                if (eventQueue.needsCompaction) {
                    int iter = callbacks.size();
                    while (--iter >= 0) {
                        if (callbacks.get(iter) == null) {
                            callbacks.remove(iter);
                        }
                    }
                    eventQueue.needsCompaction = false;
                }

                // Another frame is requested only while callbacks remain, creating the
                // FrameScheduler from the queue's handler on first use.
                if (((ChoreographerQueue) eventHolder.queue).callbacks.size() > 0) {
                    ChoreographerQueue eventQueueMain = (ChoreographerQueue) eventHolder.queue;
                    if (eventQueueMain.frameScheduler == null) {
                        int sdkInt = Build.VERSION.SDK_INT;
                        eventQueueMain.frameScheduler = new FrameScheduler(eventQueueMain.handler);
                    }
                    eventQueueMain.frameScheduler.scheduleFrame();
                }
                return;
        }
    }
}
