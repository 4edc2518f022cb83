/*
 * A ProviderBase whose starting items come from another provider returned by the optional
 * beanFactory. Requests for SavedStateHandle are answered from its own saved-state holder. Every
 * other type goes to the base implementation through lambda objects that call back via the static
 * callSuper methods.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import java.util.ArrayList;
import java.util.Collection;

public final class ProviderList extends ProviderBase {

    public final SavedStateHolder savedState;

    public ProviderList(ValueProvider beanFactory, SavedStateHolderImpl savedState) {
        super(itemsOf(beanFactory));
        this.savedState = savedState;
    }

    /**
     * A null factory, a null provider or null items give a new empty list. Otherwise the
     * provider's items go through CollectionsKt.toMutableList.
     */
    private static ArrayList itemsOf(ValueProvider viewModelProvider) {
        ProviderBase provider = viewModelProvider != null
                ? (ProviderBase) viewModelProvider.invoke()
                : null;

        return (provider != null && provider.items != null)
                ? CollectionsKt.toMutableList((Collection) provider.items)
                : new ArrayList();
    }

    @Override
    public final Object provideItem(int index, TypeKey clazz) {
        ProviderInvoker newInstance =
                new ProviderInvoker(this, index, clazz, 3);

        // SavedStateHandle is recognised by comparing Kotlin classes with areEqual. On a match the
        // invoker built above is never invoked.
        return AccountScreens.areEqual(clazz, Reflection.kotlinClass(SavedStateHandle.class))
                ? ArrayMapUtils.wrapSavedState(savedState)
                : newInstance.invoke();
    }

    @Override
    public final Object provideItemFor(TypeKey clazz) {
        // Unlike provideItem, this path rejects a null clazz before the comparison.
        AccountScreens.checkNotNullParameter(clazz, "clazz");
        ProviderLambda fallback =
                new ProviderLambda(19, this, clazz);

        return AccountScreens.areEqual(clazz, Reflection.kotlinClass(SavedStateHandle.class))
                ? ArrayMapUtils.wrapSavedState(this.savedState)
                : fallback.invoke();
    }

    // Entry points that let the fallback lambdas reach the base implementations.
    public static final Object callSuperProvideItem(ProviderList list, int index, TypeKey clazz) {
        return list.superProvideItem(index, clazz);
    }

    public static final Object callSuperProvideItemFor(ProviderList list, TypeKey clazz) {
        return list.superProvideItemFor(clazz);
    }

    /**
     * A super call can only be written inside this class, so the static entry points go through
     * these private wrappers.
     */
    private Object superProvideItem(int index, TypeKey clazz) {
        return super.provideItem(index, clazz);
    }

    private Object superProvideItemFor(TypeKey clazz) {
        return super.provideItemFor(clazz);
    }

}
