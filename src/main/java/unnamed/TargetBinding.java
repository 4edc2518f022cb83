/*
 * Holds a target and a scope formed by passing ((hb3)ri4.a).f to the given context's M method.
 */
package unnamed;

public final class TargetBinding
{
    public final ff1 target;
    public final ze1 scope;

    public TargetBinding(ff1 target, ze1 context) {
        c93.Y(target, "target");
        c93.Y(context, "context");
        this.target = target;
        zu1 dispatcher = p02.a;
        this.scope = context.M(((hb3)ri4.a).f);
    }
}
