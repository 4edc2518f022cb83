/*
 * Declares an indexed, sized list of locales that can render language tags.
 */
package unnamed;

import java.util.Locale;

public interface LocaleList2
{
    Locale get(final int p0);
    
    Object unwrap();
    
    String toLanguageTags();
    
    boolean isEmpty();
    
    int size();
}
