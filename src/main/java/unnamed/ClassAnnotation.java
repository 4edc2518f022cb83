/*
 * Annotation kept at runtime, so reflection can read its single Class element.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ClassAnnotation
{
    Class value();
}
