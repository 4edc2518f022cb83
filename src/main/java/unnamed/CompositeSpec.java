/*
 * Joins SpecBase and CoroutineJob and exposes AnimationSpecCompanion.INSTANCE as Companion.
 */
package unnamed;

public interface CompositeSpec extends SpecBase, CoroutineJob {
    AnimationSpecCompanion Companion = AnimationSpecCompanion.INSTANCE;
}
