/*
 * Keeps one content provider, given as a case dispatcher, for later use.
 */
package unnamed;

public final class LayoutHolder
{
    public final ValueProvider content;
    
    public LayoutHolder(final CaseDispatcher content) {
        this.content = content;
    }
}
