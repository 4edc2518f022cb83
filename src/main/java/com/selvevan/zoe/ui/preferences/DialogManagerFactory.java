/*
 * Resolves a DialogManager from the injection scope of a component, passing the stored parameters
 * function through.
 */
package com.selvevan.zoe.ui.preferences;

import android.content.ComponentCallbacks;

import unnamed.AbstractLambda;
import unnamed.ClassReferences;
import unnamed.DefinitionQualifier;
import unnamed.DialogManager;
import unnamed.Injection;
import unnamed.NullaryFunction;

public final class DialogManagerFactory extends AbstractLambda implements NullaryFunction {
    public final ComponentCallbacks callbacks;
    public final NullaryFunction parameters;

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        // The parameters function (in AccountActivity, one wrapping the activity) is passed to the
        // scope lookup, and no qualifier is used.
        return Injection.scopeOf(componentCallbacks).get(ClassReferences.of(DialogManager.class), null, this.parameters);
    }

    /**
     * The qualifier argument is not stored.
     */
    public DialogManagerFactory(ComponentCallbacks componentCallbacks, DefinitionQualifier qualifier, NullaryFunction parameters) {
        super(0);
        this.callbacks = componentCallbacks;
        this.parameters = parameters;
    }
}
