/*
 * Builds a random 22-character URL-safe Base64 id from a fresh UUID, with the high four bits of
 * the first byte forced to 0111.
 */
package unnamed;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class IdGenerator2
{
    public static final byte VERSION_BITS;
    public static final byte VERSION_MASK = (byte)Byte.parseByte("00001111", 2);

    public static 	String generateId() {
        UUID uuid = UUID.randomUUID();
        // 17 bytes: 16 for the UUID, plus one extra that receives the first byte's original value
        // before that byte is rewritten.
        byte[] uuidData = new byte[17];
        ByteBuffer buffer = ByteBuffer.wrap(uuidData);
        buffer.putLong(uuid.getMostSignificantBits());
        buffer.putLong(uuid.getLeastSignificantBits());
        uuidData = buffer.array();
        uuidData[16] = uuidData[0];
        // The mask keeps the low four bits and VERSION_BITS sets the high four, so a first byte of
        // 0xA5 becomes 0x75.
        uuidData[0] = (byte)((uuidData[0] & IdGenerator2.VERSION_MASK) | IdGenerator2.VERSION_BITS);
        // Flag 11 is URL_SAFE, NO_WRAP and NO_PADDING together; 17 bytes encode to 23 characters,
        // which are cut to 22.
        return new String(Base64.encode(uuidData, 11), Charset.defaultCharset()).substring(0, 22);
    }

    static {
        VERSION_BITS = (byte)Byte.parseByte("01110000", 2);
    }
}
