/*
 * Resolves a DialogPresenter from the injection scope of the stored callbacks and forwards the
 * stored parameter supplier to the lookup. PreferencesActivity gives a supplier that returns
 * Parameters.of(the activity), so the presenter lookup receives that activity.
 */
package com.selvevan.zoe.ui.preferences;

import android.content.ComponentCallbacks;

import unnamed.ArityLambda;
import unnamed.DialogPresenter;
import unnamed.Injection;
import unnamed.KClasses;
import unnamed.NoArgFunction;
import unnamed.ScopeQualifier;

public final class PreferencesDialogProvider extends ArityLambda implements NoArgFunction {
    public final ComponentCallbacks callbacks;
    /**
     * Passed unchanged as the third argument of get; the analytics providers pass null in that
     * position.
     */
    public final NoArgFunction parameters;

    public PreferencesDialogProvider(ComponentCallbacks callbacks, ScopeQualifier qualifier, NoArgFunction parameters) {
        super(0);
        this.callbacks = callbacks;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = callbacks;
        NoArgFunction parameterSupplier = parameters;
        return Injection.scope(componentCallbacks).get(KClasses.of(DialogPresenter.class), null, parameterSupplier);
    }
}
