/*
 * Collects items into a list. a formats one key=value pair with the value URL-encoded as UTF-8,
 * addParam and addAll append raw objects, and removeLast drops the newest entry. The list is
 * public, and the constructors either create it or adopt a caller's list.
 */
package unnamed;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;

public final class QueryParamsBuilder
        implements com.facebook.b0
{
    public final ArrayList params;

    public QueryParamsBuilder()
    {
        params = new ArrayList();
    }
    public QueryParamsBuilder(int capacity)
    {
        params = new ArrayList(capacity);
    }
    /**
     * The given list is stored as is, so later changes through either reference are shared.
     */
    public QueryParamsBuilder(ArrayList list)
    {
        params = list;
    }

    @Override
    public void a(String key, String value)
    {
        try
        {
            AccountScreens.checkNotNullParameter(value, "value");
            // Only the value is encoded: a("q", "a b&c") adds q=a+b%26c, while the key goes in
            // unchanged.
            String result = String.format(Locale.US, "%s=%s", Arrays.copyOf(new Object[]{key, URLEncoder.encode(value, "UTF-8")}, 2));
            AccountScreens.throwNpeMustNotBeNull(result, "java.lang.String.format(locale, format, *args)");
            params.add(result);
        }
        catch (Throwable thrown)
        {
            // Any failure, including the checked UnsupportedEncodingException from encode, adds
            // nothing and is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public void addAll(Object spread)
    {
        ArrayList params2 = params;
        // A null spread adds nothing; an empty array also returns early.
        if (spread == null)
        {
            return;
        }
        else if (spread instanceof Object[])
        {
            Object[] spreadAsArray = (Object[]) spread;
            if (spreadAsArray.length <= 0)
            {
                return;
            }
            params2.ensureCapacity(params2.size() + spreadAsArray.length);
            Collections.addAll(params2, spreadAsArray);
        }
        else if (spread instanceof Collection)
        {
            Collection spreadAsCollection = (Collection) spread;
            params2.addAll(spreadAsCollection);
        }
        else
        {
            if (spread instanceof Iterable)
            {
                Iterable spreadAsIterable = (Iterable) spread;
                for (Object obj : spreadAsIterable)
                {
                    params2.add(obj);
                }
            }
            else if (spread instanceof Iterator)
            {
                Iterator spreadAsIterator = (Iterator) spread;
                while (spreadAsIterator.hasNext())
                {
                    params2.add(spreadAsIterator.next());
                }
            }
            else
            {
                // Any other type, such as a single String or a Map, is rejected.
                throw new UnsupportedOperationException("Don't know how to spread " + spread.getClass());
            }
        }
    }

    public Object removeLast()
    {
        ArrayList params2 = params;
        // On an empty list this throws IndexOutOfBoundsException.
        return params2.remove(params2.size() - 1);
    }

    public void addParam(Object value)
    {
        ArrayList params2 = params;
        params2.add(value);
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is erased, so the throwable leaves as is; the declared return type lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
