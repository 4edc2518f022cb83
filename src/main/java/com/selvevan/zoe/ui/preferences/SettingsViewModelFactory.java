/*
 * Resolves an AccountViewModel for a component through Injection.resolveViewModel. The stored
 * parameters function is passed as the argument after the class reference; in AccountActivity this
 * is a ViewModelStoreFactory.
 */
package com.selvevan.zoe.ui.preferences;

import android.content.ComponentCallbacks;

import unnamed.AbstractLambda;
import unnamed.AccountViewModel;
import unnamed.ClassReferences;
import unnamed.DefinitionQualifier;
import unnamed.Injection;
import unnamed.NullaryFunction;

public final class SettingsViewModelFactory extends AbstractLambda implements NullaryFunction {
    public final ComponentCallbacks callbacks;
    public final NullaryFunction parameters;

    @Override
    public Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        // The qualifier slot and the last argument are both null here, whatever the constructor
        // received.
        return Injection.resolveViewModel(componentCallbacks, null, ClassReferences.of(AccountViewModel.class), this.parameters, null);
    }

    /**
     * Only the callbacks and parameters are stored; the qualifier and extras arguments are not
     * kept.
     */
    public SettingsViewModelFactory(ComponentCallbacks componentCallbacks, DefinitionQualifier qualifier, NullaryFunction parameters, NullaryFunction extras) {
        super(0);
        this.callbacks = componentCallbacks;
        this.parameters = parameters;
    }
}
