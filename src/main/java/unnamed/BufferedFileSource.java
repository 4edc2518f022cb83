/*
 * Builds a BaseConfig from a RangeBound derived from the given profile, with the flag false.
 */
package unnamed;

public final class BufferedFileSource extends BaseConfig {
    public BufferedFileSource(MyProfile myProfile) {
        super(new BoundWrapper(RangeBound.from(myProfile)), false);
    }
}
