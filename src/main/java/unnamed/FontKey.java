/*
 * Key wrapping a font and a loader key; equality and hashing cover both fields.
 */
package unnamed;

public final class FontKey {
    public final Font font;
    public final Object loaderKey;

    public FontKey(Font font2) {
        AccountScreens.checkNotNullParameter(font2, "font");
        this.font = font2;
        // The only constructor leaves loaderKey null, so keys compare by font alone and the hash
        // reduces to font.hashCode() times 31.
        this.loaderKey = null;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.font.hashCode() * 31;
        Object obj = this.loaderKey;
        return hashCode + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public final String toString() {
        return "Key(font=" + this.font + ", loaderKey=" + this.loaderKey + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontKey)) {
            return false;
        }
        FontKey fontKey = (FontKey) obj;
        if (!AccountScreens.areEqual(this.font, fontKey.font)) {
            return false;
        }
        if (!AccountScreens.areEqual(this.loaderKey, fontKey.loaderKey)) {
            return false;
        }
        return true;
    }
}
