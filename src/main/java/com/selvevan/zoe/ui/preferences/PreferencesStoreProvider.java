/*
 * Builds the OwnerHolder that PreferencesActivity hands to PreferencesViewModelProvider as its
 * parameter supplier. The ViewModelStore comes from the stored callbacks, and so does a
 * saved-state owner when the callbacks also implement SavedStateOwner.
 */
package com.selvevan.zoe.ui.preferences;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStore;

import unnamed.ArityLambda;
import unnamed.Checks;
import unnamed.NoArgFunction;
import unnamed.OwnerHolder;
import unnamed.SavedStateOwner;
import unnamed.StoreOwner;

public final class PreferencesStoreProvider extends ArityLambda implements NoArgFunction {
    public final ComponentCallbacks callbacks;

    public PreferencesStoreProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        // This cast throws ClassCastException when the callbacks are not a StoreOwner; a null
        // value passes the cast and is then rejected by checkParameterNotNull.
        StoreOwner storeOwner = (StoreOwner) componentCallbacks;
        // Saved state is optional: callbacks that are not a SavedStateOwner give null here, and
        // the holder is built with null.
        SavedStateOwner stateOwner = componentCallbacks instanceof SavedStateOwner ? (SavedStateOwner) componentCallbacks : null;
        Checks.checkParameterNotNull(storeOwner, "storeOwner");
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        Checks.checkExpressionNotNull(viewModelStore, "storeOwner.viewModelStore");
        return new OwnerHolder(viewModelStore, stateOwner);
    }
}
