/*
 * Provider that keeps one instance per bean definition. get returns the cached instance when one
 * exists, and otherwise defers to the base class.
 */
package unnamed;

public final class SingleInstanceProvider extends WorkerFactoryBuilder {
    public Object instance;

    public SingleInstanceProvider(BeanDefinition beanDefinition) {
        super(beanDefinition);
    }

    @Override
    public final Object get(InstanceContext context) {
        MiscHelpers.checkNotNullParameter(context, "context");
        Object obj = this.instance;
        if (obj == null) {
            return super.get(context);
        }
        if (obj != null) {
            return obj;
        }
        throw new IllegalStateException("Single instance created couldn't return value".toString());
    }

    @Override
    public final Object create(InstanceContext context) {
        // The action runs while holding this object's monitor, so concurrent create calls are
        // serialized. Afterwards, create returns whatever instance holds, and a null instance
        // throws IllegalStateException.
        ChatActionLambda action = new ChatActionLambda(20, this, context);
        synchronized (this) {
            action.invoke();
        }
        Object obj = this.instance;
        if (obj != null) {
            return obj;
        }
        throw new IllegalStateException("Single instance created couldn't return value".toString());
    }
}
