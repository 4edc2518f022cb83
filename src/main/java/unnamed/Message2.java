/*
 * Describes a message with a sent date, a sender id and a key that can be read and replaced.
 */
package unnamed;

import java.util.Date;

public interface Message2 {
    Date getSentDate();

    String getKey();

    void setKey(String key);

    long getSenderId();
}
