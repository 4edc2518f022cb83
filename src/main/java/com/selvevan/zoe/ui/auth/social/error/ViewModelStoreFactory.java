/*
 * Builds a ViewModelOwner that pairs an activity's ViewModelStore with the activity itself.
 * UnderageActivity passes it to ViewModelResolver, so the view model lookup uses the activity's
 * own store. A new owner is created on each invoke, but each one wraps the store the activity
 * returns at that moment.
 */
package com.selvevan.zoe.ui.auth.social.error;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import unnamed.LambdaBase;
import unnamed.NoArgFunction;
import unnamed.NullChecks;
import unnamed.ViewModelOwner;

public final class ViewModelStoreFactory extends LambdaBase implements NoArgFunction {

    public final ComponentActivity activity;

    @Override
    public ViewModelOwner invoke() {
        final ComponentActivity storeOwner = activity;
        NullChecks.checkParameterNotNull(storeOwner, "storeOwner");
        // ComponentActivity throws here if it is not yet attached to its Application, which is why
        // the store is read lazily inside invoke and not in the constructor.
        final ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        NullChecks.checkValueNotNull(viewModelStore, "storeOwner.viewModelStore");
        return new ViewModelOwner(viewModelStore, storeOwner);
    }

    public ViewModelStoreFactory(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
