/*
 * Empty abstract subtype of UiAction that adds no members of its own.
 */
package unnamed;

public abstract class BaseAction extends UiAction
{
}
