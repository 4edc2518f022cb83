/*
 * Lazily supplies the Analytics instance from the injection scope of the given component.
 */
package com.selvevan.zoe.ui.preferences;

import android.content.ComponentCallbacks;

import unnamed.AbstractLambda;
import unnamed.Analytics;
import unnamed.ClassReferences;
import unnamed.DefinitionQualifier;
import unnamed.Injection;
import unnamed.NullaryFunction;

public final class AnalyticsFactory extends AbstractLambda implements NullaryFunction {
    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        // The lookup passes no qualifier and no parameters.
        return Injection.scopeOf(componentCallbacks).get(ClassReferences.of(Analytics.class), null, null);
    }

    /**
     * Only the callbacks are stored; the qualifier and parameters arguments are not kept.
     */
    public AnalyticsFactory(ComponentCallbacks componentCallbacks, DefinitionQualifier qualifier, NullaryFunction parameters) {
        super(0);
        this.callbacks = componentCallbacks;
    }
}
