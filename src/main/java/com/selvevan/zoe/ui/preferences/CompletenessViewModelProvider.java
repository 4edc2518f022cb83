/*
 * Resolves the ProfileCompletenessViewModel through Injection.viewModel from the stored callbacks
 * and parameter supplier. ProfileCompletenessActivity gives a CompletenessStoreProvider as that
 * supplier, so the lookup gets the activity's ViewModelStore.
 */
package com.selvevan.zoe.ui.preferences;

import android.content.ComponentCallbacks;

import unnamed.ArityLambda;
import unnamed.Injection;
import unnamed.KClasses;
import unnamed.NoArgFunction;
import unnamed.ProfileCompletenessViewModel;
import unnamed.ScopeQualifier;

public final class CompletenessViewModelProvider extends ArityLambda implements NoArgFunction {
    public final ComponentCallbacks callbacks;
    public final NoArgFunction parameters;

    public CompletenessViewModelProvider(ComponentCallbacks componentCallbacks, ScopeQualifier qualifier, NoArgFunction parameters, NoArgFunction defaultParameters) {
        super(0);
        this.callbacks = componentCallbacks;
        this.parameters = parameters;
    }

    @Override
    public Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        NoArgFunction parameterSupplier = this.parameters;
        // The qualifier slot and the last argument are both null, so only the class and the
        // supplied parameters go into the lookup.
        return Injection.viewModel(componentCallbacks, null, KClasses.of(ProfileCompletenessViewModel.class), parameterSupplier, null);
    }
}
