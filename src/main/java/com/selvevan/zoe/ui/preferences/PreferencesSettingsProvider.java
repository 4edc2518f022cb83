/*
 * Supplies the Analytics instance for PreferencesActivity: when invoked, it asks the injection
 * scope of the stored ComponentCallbacks for Analytics, with null for both the qualifier and the
 * parameters.
 */
package com.selvevan.zoe.ui.preferences;

import android.content.ComponentCallbacks;

import unnamed.Analytics;
import unnamed.ArityLambda;
import unnamed.Injection;
import unnamed.KClasses;
import unnamed.NoArgFunction;
import unnamed.ScopeQualifier;

public final class PreferencesSettingsProvider extends ArityLambda implements NoArgFunction {
    public final ComponentCallbacks callbacks;

    public PreferencesSettingsProvider(ComponentCallbacks callbacks, ScopeQualifier qualifier, NoArgFunction parameters) {
        // Arity 0 matches the no-argument invoke below.
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        return Injection.scope(callbacks).get(KClasses.of(Analytics.class), null, null);
    }
}
