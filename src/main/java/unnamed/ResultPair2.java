/*
 * Holder that pairs a FirstValue with a SecondValue. Both fields are set once in the constructor.
 */
package unnamed;

public final class ResultPair2 {
    public final FirstValue first;
    public final SecondValue second;

    public ResultPair2(FirstValue firstValue, SecondValue secondValue) {
        this.first = firstValue;
        this.second = secondValue;
    }
}
