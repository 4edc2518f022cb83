/*
 * Parses a codec configuration record into a profile, a level and a codecs string.
 * parseCodecConfig skips two leading bytes. It takes the profile from the upper seven bits of the
 * next byte and builds the level from bits of two bytes. It then picks a prefix by profile, and
 * unlisted profiles yield null. Two constructors take the same three values in different argument
 * orders.
 */
package unnamed;

public final class CodecInfo {
    public final int profile;
    public final int level;
    public final String codecs;

    public CodecInfo(int profile, int level, String codecs) {
        this.profile = profile;
        this.level = level;
        this.codecs = codecs;
    }

    public static CodecInfo parseCodecConfig(ShapeData data) {
        data.skipBytes(2);
        int firstByte = data.readUnsignedByte();
        int profile = firstByte >> 1;
        // Level has six bits: bits 7 to 3 of the second byte give the low five, and bit 0 of the
        // first byte becomes bit 5. Example: bytes 0x11, 0x50 give profile 8 and level 10 | 32 =
        // 42, so the result is "hev1.08.42".
        int level = data.readUnsignedByte() >> 3 & 0x1f | (firstByte & 1) << 5;
        String codecPrefix;
        switch (profile) {
            case 4:
            case 5:
            case 7:
                codecPrefix = "dvhe";
                break;
            case 8:
                codecPrefix = "hev1";
                break;
            case 9:
                codecPrefix = "avc3";
                break;

            default:
                return null;
        }

        StringBuilder builder = new StringBuilder();
        builder.append(codecPrefix);
        builder.append(".0");
        builder.append(profile);
        String levelSeparator;
        // Levels below ten get a leading zero, so 6 gives ".06" while 42 gives ".42".
        if (level >= 10) {
            levelSeparator = ".";
        } else {
            levelSeparator = ".0";
        }
        builder.append(levelSeparator);
        builder.append(level);
        String codecs = builder.toString();
        return new CodecInfo(profile, level, codecs);
    }

    public CodecInfo(String codecs, int profile, int level) {
        this.codecs = codecs;
        this.profile = profile;
        this.level = level;
    }
}
