/*
 * Builds a ViewModelStoreHolder from a component, pairing its ViewModelStore with its saved-state
 * registry owner when it has one.
 */
package com.selvevan.zoe.ui.preferences;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStore;

import unnamed.AbstractLambda;
import unnamed.NullaryFunction;
import unnamed.StateRegistryOwner;
import unnamed.StoreOwner;
import unnamed.ViewModelStoreHolder;

public final class ViewModelStoreFactory extends AbstractLambda implements NullaryFunction {
    public final ComponentCallbacks callbacks;

    @Override
    public Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        // The cast throws ClassCastException if the component is not a StoreOwner, so this factory
        // only works for components that own a ViewModelStore.
        StoreOwner storeOwner = (StoreOwner) componentCallbacks;
        // The state registry owner is optional and becomes null when the component does not
        // implement StateRegistryOwner.
        StateRegistryOwner stateRegistryOwner = (StateRegistryOwner) (!(componentCallbacks instanceof StateRegistryOwner) ? null : componentCallbacks);
        // Each invoke reads the store again from the owner rather than caching it.
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        return new ViewModelStoreHolder(viewModelStore, stateRegistryOwner);
    }

    public ViewModelStoreFactory(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }
}
