/*
 * Builds android.graphics Typeface objects through the FontFamily and Font builder APIs, loading
 * fonts from app resources or from file descriptors opened through a ContentResolver. The
 * family-entry and provided-font paths gather every font that loads into one FontFamily. They then
 * ask findBestFont which member best matches the requested bold and italic bits, and give the
 * Typeface that font's style. A font that fails with IOException is skipped; if none load, or any
 * other exception occurs, the method returns null instead of throwing. The stream and best-info
 * entry points always throw.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

public final class FontFamilyTypefaceFactory extends FontProviderBase {
    /**
     * Starts from the first font and replaces it only when a later one is strictly closer, so ties
     * keep the earliest font.
     */
    public static Font findBestFont(FontFamily fontFamily, int i) {
        FontApi29.prepareFontStyle();
        // Bit 1 of the style asks for bold (weight 700, else 400) and bit 2 for italic (slant 1,
        // else 0), so style 3 targets weight 700 with slant 1.
        boolean bold = (i & 1) != 0;
        boolean italic = (i & 2) != 0;
        FontStyle targetStyle = FontApi29.newFontStyle(bold ? 700 : 400, !italic ? 0 : 1);
        Font bestFont = FontApi29.firstFont(fontFamily);
        int bestDistance = styleDistance(targetStyle, bestFont.getStyle());
        for (int i2 = 1; i2 < fontFamily.getSize(); i2++) {
            Font font = fontFamily.getFont(i2);
            int distance = styleDistance(targetStyle, font.getStyle());
            if (distance < bestDistance) {
                bestFont = font;
                bestDistance = distance;
            }
        }
        return bestFont;
    }

    /**
     * Each 100 weight units cost 1 and a slant mismatch costs 2. Against a bold upright target, a
     * 400 upright font scores 3 and a 700 italic font scores 2. Integer division makes a 50-unit
     * gap count as 0.
     */
    public static int styleDistance(FontStyle fontStyle, FontStyle fontStyle2) {
        return (Math.abs(fontStyle.getWeight() - fontStyle2.getWeight()) / 100) + (fontStyle.getSlant() == fontStyle2.getSlant() ? 0 : 2);
    }

    @Override
    public final Typeface createFromFamilyEntry(Context context, FontFamilyEntry familyEntry, Resources resources, int i) {
        FontFamily.Builder builder = null;
        try {
            // A resource that fails with IOException is skipped and the rest still load. The first
            // font that loads seeds the family builder and later ones are added to it.
            for (FontFileEntry fileEntry : familyEntry.entries) {
                try {
                    FontApi29.prepareFontBuilder();
                    Font font = FontApi29.resourceFontBuilder(resources, fileEntry.resourceId).setWeight(fileEntry.weight).setSlant(fileEntry.italic ? 1 : 0).setTtcIndex(fileEntry.ttcIndex).setFontVariationSettings(fileEntry.variationSettings).build();
                    if (builder == null) {
                        FontApi29.prepareFamilyBuilder();
                        builder = FontApi29.newFamilyBuilder(font);
                    } else {
                        FontApi29.addFont(builder, font);
                    }
                } catch (IOException ignored) {
                }
            }
            // No font could be loaded, so there is nothing to build a family from.
            if (builder == null) {
                return null;
            }
            FontFamily family = builder.build();
            FontApi29.prepareTypefaceBuilder();
            // The Typeface takes the style of the closest member, not the requested style. Asking
            // for bold italic from regular-only fonts therefore yields that font's regular style.
            return FontApi29.newTypefaceBuilder(family).setStyle(findBestFont(family, i).getStyle()).build();
        } catch (Exception ignored) {
            return null;
        }
    }

    @Override
    public final Typeface createFromStream(Context context, InputStream inputStream) {
        // Always throws; fonts on this factory must come through the resource, family-entry or
        // provided-font methods.
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    public final Typeface createFromResource(Context context, Resources resources, int i, String str, int i2) {
        // Loads a single resource font and wraps it in a one-font family whose style is that
        // font's own.
        try {
            FontApi29.prepareFontBuilder();
            Font font = FontApi29.resourceFontBuilder(resources, i).build();
            FontApi29.prepareFamilyBuilder();
            FontFamily family = FontApi29.newFamilyBuilder(font).build();
            FontApi29.prepareTypefaceBuilder();
            return FontApi29.newTypefaceBuilder(family).setStyle(font.getStyle()).build();
        } catch (Exception ignored) {
            return null;
        }
    }

    public FontFamilyTypefaceFactory() {
        super(0);
    }

    @Override
    public final Typeface createFromFonts(Context context, ProvidedFont[] fonts, int i) {
        FontFamily.Builder builder = null;
        ContentResolver contentResolver = context.getContentResolver();
        try {
            for (ProvidedFont providedFont : fonts) {
                try {
                    // A null descriptor means nothing was opened, so that font is skipped.
                    ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(providedFont.uri, "r", null);
                    if (descriptor != null) {
                        try {
                            FontApi29.prepareFontBuilder();
                            Font font = FontApi29.descriptorFontBuilder(descriptor).setWeight(providedFont.weight).setSlant(providedFont.italic ? 1 : 0).setTtcIndex(providedFont.ttcIndex).build();
                            if (builder == null) {
                                FontApi29.prepareFamilyBuilder();
                                builder = FontApi29.newFamilyBuilder(font);
                            } else {
                                FontApi29.addFont(builder, font);
                            }
                        } catch (Throwable th) {
                            // If building the font fails, the descriptor is closed before the
                            // error is rethrown, and any close failure is attached as suppressed.
                            // An IOException then only skips this font, while other exceptions
                            // reach the outer catch and yield null.
                            try {
                                descriptor.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                            throw th;
                        }
                    }
                    // On success the descriptor is closed once its font has been built.
                    if (descriptor != null) {
                        descriptor.close();
                    }
                } catch (IOException ignored) {
                }
            }
            if (builder == null) {
                return null;
            }
            FontFamily family = builder.build();
            FontApi29.prepareTypefaceBuilder();
            return FontApi29.newTypefaceBuilder(family).setStyle(findBestFont(family, i).getStyle()).build();
        } catch (Exception ignored) {
            return null;
        }
    }

    @Override
    public final ProvidedFont findBestInfo(int i, ProvidedFont[] fonts) {
        // Always throws, like createFromStream; this class picks the closest font through
        // findBestFont instead.
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }
}
