/*
 * Backs RandomBase with the java.util.Random that a subclass returns from getRandom.
 */
package unnamed;

import java.util.Random;

public abstract class RandomSource extends RandomBase {
    public abstract Random getRandom();

    @Override
    public final int nextBits(int bitCount) {
        // Takes the top bitCount bits of a random int. For bitCount 0 the shift by 32 changes
        // nothing, and the zero mask (-0 >> 31) forces the result to 0.
        return (getRandom().nextInt() >>> (32 - bitCount)) & ((-bitCount) >> 31);
    }

    @Override
    public final int nextInt() {
        return getRandom().nextInt();
    }

    @Override
    public final int nextInt(int until) {
        return getRandom().nextInt(until);
    }

    @Override
    public final long nextLong() {
        return getRandom().nextLong();
    }
}
