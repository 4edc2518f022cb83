/*
 * Wraps an int strategy code. Equality and hash use only the code, and toString names codes 1–3,
 * giving "Invalid" for any other.
 */
package unnamed;

public final class Strategy {

	public final int mValue;

	@Override
	public boolean equals(Object o) {
		return o instanceof Strategy && ((Strategy) o).mValue == mValue;
	}

	public Strategy(int value) {
		mValue = value;
	}

	public static String strategyName(int value) {
		return
				value == 1 ? "Strategy.Simple" :
						value == 2 ? "Strategy.HighQuality" :
								value == 3 ? "Strategy.Balanced" :
										"Invalid";
	}

	@Override
	public int hashCode() {
		return mValue;
	}

	@Override
	public String toString() {
		return strategyName(mValue);
	}

}
