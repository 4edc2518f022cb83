/*
 * Shared instance that resolves an AppFont's resource id to a Typeface through the context's
 * resources.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

public final class FontLoader {
   public static final FontLoader INSTANCE = new FontLoader();

   public final Typeface loadFont(Context context, AppFont font) {
      StringExtensionsKt.checkNotNullParameter(context, "context");
      StringExtensionsKt.checkNotNullParameter(font, "font");
      // Resources.getFont(int) needs API 26 and throws NotFoundException for an unknown id.
      Typeface typeface = context.getResources().getFont(font.resId);
      StringExtensionsKt.throwNpeMustNotBeNull(typeface, "context.resources.getFont(font.resId)");
      return typeface;
   }
}
