/*
 * Wraps one string, with equality and hash taken from it and text form LookingFor(value=...).
 */
package unnamed;

public final class LookingFor
{
    public final String value;

    public LookingFor(String str)
    {
        value = str;
    }

    @Override
    public final boolean equals(Object object)
    {
        return (object instanceof LookingFor) && AccountScreens.areEqual(value, ((LookingFor) object).value);
    }

    @Override
    public final int hashCode()
    {
        // Throws NullPointerException when value is null.
        return value.hashCode();
    }

    @Override
    public final String toString()
    {
        return StringConcat.concat(new StringBuilder("LookingFor(value="), value, ")");
    }
}
