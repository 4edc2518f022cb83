/*
 * Yields a sequence of integer ids that begins at start and grows by step. Each id also has a
 * string form, optionally prefixed by an owner id and a slash.
 */
package unnamed;

public final class IdGenerator {
    public final int start;
    public final int step;
    public String idString;
    public final String prefix;
    public int lastId;

    public IdGenerator(int start, int step) {
        this(Integer.MIN_VALUE, start, step);
    }

    public IdGenerator(int ownerId, int start, int step) {
        // Integer.MIN_VALUE means no owner and gives an empty prefix; owner 7 with start 100 makes
        // the first string 7/100.
        this.prefix = ownerId != Integer.MIN_VALUE ? ownerId + "/" : "";
        this.start = start;
        this.step = step;
        this.lastId = Integer.MIN_VALUE;
        this.idString = "";
    }

    public final void generateNewId2() {
        // MIN_VALUE marks that no id exists yet, so the first call yields start; with start 1 and
        // step 2, successive calls give 1, 3, 5.
        this.lastId = this.lastId == Integer.MIN_VALUE ? this.start : this.lastId + this.step;
        this.idString = this.prefix + this.lastId;
    }

    public final void checkIdGenerated() {
        if (this.lastId == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
