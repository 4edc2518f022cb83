/*
 * Mutable pair of an enabled flag and a count, starting at false and 0.
 */
package unnamed;

public final class ToggleState
{
	public boolean enabled;

	public int count;

	public ToggleState()
	{

	}
}
