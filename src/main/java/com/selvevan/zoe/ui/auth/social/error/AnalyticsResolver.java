/*
 * Supplies the analytics tracker for an Android component: each invoke takes the dependency
 * container attached to the stored callbacks and asks its root scope for the instance registered
 * under the AnalyticsTracker class reference. UnderageActivity wraps it in a lazy value, so the
 * lookup runs when the tracker is first read.
 */
package com.selvevan.zoe.ui.auth.social.error;

import android.content.ComponentCallbacks;

import unnamed.AnalyticsTracker;
import unnamed.ClassReferences;
import unnamed.ComponentDependencies;
import unnamed.DependencyContainer;
import unnamed.DependencyQualifier;
import unnamed.LambdaBase;
import unnamed.NoArgFunction;

public final class AnalyticsResolver extends LambdaBase implements NoArgFunction {
    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {
        // The result is returned as a plain Object, and callers cast it to AnalyticsTracker.
        return ((DependencyContainer) ComponentDependencies.from(this.callbacks).container).getRootScope().get(ClassReferences.of(AnalyticsTracker.class), null, null);
    }

    /**
     * Only the callbacks are kept; the qualifier and parameters producer are accepted but not
     * stored.
     */
    public AnalyticsResolver(final ComponentCallbacks componentCallbacks, final DependencyQualifier qualifier, final NoArgFunction parametersProducer) {
        super(0);
        this.callbacks = componentCallbacks;
    }
}
