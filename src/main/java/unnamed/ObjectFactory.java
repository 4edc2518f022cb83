/*
 * Base for factories; each subclass decides how create builds its product.
 */
package unnamed;

public abstract class ObjectFactory {
    public abstract Product create();
}
