/*
 * Supplies the Random held by implStorage on each call, and fails the null check if implStorage
 * returns nothing.
 */
package unnamed;

import java.util.Random;

public final class RandomProvider extends RandomSource {
    public final RandomThreadLocal implStorage;

    public RandomProvider() {
        this.implStorage = new RandomThreadLocal(11);
    }

    @Override
    public final Random getRandom() {
        final Object value = this.implStorage.get();
        AccountScreens.throwNpeMustNotBeNull(value, "implStorage.get()");
        return (Random)value;
    }
}
