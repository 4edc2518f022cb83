/*
 * Captures an int and a flag, then hands both to u on the wr5 it is invoked with; any other
 * argument type fails the cast.
 */
package unnamed;

public final class qi2 implements jb4 {
    public final int a;
    public final boolean b;

    public qi2(int value, boolean flag)
    {
        this.a = value;
        this.b = flag;
    }

    @Override
    public void invoke(Object obj)
    {
        ((wr5) obj).u(this.a, this.b);
    }
}
