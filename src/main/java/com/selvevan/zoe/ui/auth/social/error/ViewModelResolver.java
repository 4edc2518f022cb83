/*
 * Resolves the UnderageViewModel for an activity. Each invoke passes the stored activity, the
 * owner producer and the UnderageViewModel class reference to ViewModelLookup.resolve, with every
 * other argument left null. UnderageActivity calls it through a lazy value, with a
 * ViewModelStoreFactory as the owner producer.
 */
package com.selvevan.zoe.ui.auth.social.error;

import androidx.activity.ComponentActivity;

import unnamed.ClassReferences;
import unnamed.DependencyQualifier;
import unnamed.LambdaBase;
import unnamed.NoArgFunction;
import unnamed.UnderageViewModel;
import unnamed.ViewModelLookup;

public final class ViewModelResolver extends LambdaBase implements NoArgFunction {

    public final ComponentActivity activity;
    /**
     * Supplies the owner whose store holds the view model, for example a ViewModelStoreFactory for
     * the same activity.
     */
    public final NoArgFunction ownerProducer;

    @Override
    public Object invoke() {
        return ViewModelLookup.resolve(this.activity, null, null, this.ownerProducer, ClassReferences.of(UnderageViewModel.class), null);
    }

    /**
     * Only the activity and owner producer are kept; the qualifier, state producer and parameters
     * producer are not stored.
     */
    public ViewModelResolver(final ComponentActivity componentActivity, final DependencyQualifier qualifier, final NoArgFunction stateProducer, final NoArgFunction ownerProducer, final NoArgFunction parametersProducer) {
        super(0);
        this.activity = componentActivity;
        this.ownerProducer = ownerProducer;
    }
}
