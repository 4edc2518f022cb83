/*
 * Holds the wait time parsed from a log response body and gives value-based equals, hashCode and
 * toString over that single field.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

/**
 *
 * Represents the values returned by the log response body.
 *
 */
public final class LogResponse {
    public final long nextRequestWaitMillis;

    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    /**
     * Parses {@link LogResponse} from the response body.
     *
     * @throws IOException when the body cannot be read or the nextRequestWaitMillis field is missing
     */
    public static LogResponse parse(BufferedReader reader) throws IOException {
        // Closing the JsonReader in the finally block also closes the caller's BufferedReader on
        // every path, including the early returns and the thrown IOException.
        JsonReader reader2 = new JsonReader(reader);
        try {
            // The body must be a JSON object; any other top-level value makes beginObject throw.
            reader2.beginObject();
            while (reader2.hasNext()) {
                String name = reader2.nextName();
                if (name.equals("nextRequestWaitMillis")) {
                    // The field may be a number or a numeric string, so 1500 and "1500" both give
                    // 1500; a non-numeric string makes Long.parseLong throw NumberFormatException.
                    // Parsing stops at the first match, so later fields are never read.
                    if (reader2.peek() == JsonToken.STRING) {
                        return new LogResponse(Long.parseLong(reader2.nextString()));
                    }
                    return new LogResponse(reader2.nextLong());
                } else {
                    // Unrelated fields, nested objects included, are skipped whole.
                    reader2.skipValue();
                }
            }
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            reader2.close();
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof LogResponse) {
            LogResponse logResponse = (LogResponse) other;
            return this.nextRequestWaitMillis == logResponse.nextRequestWaitMillis;
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        return "LogResponse{"
                + "nextRequestWaitMillis="
                + nextRequestWaitMillis
                + "}";
    }

    @Override
    public int hashCode() {
        long a = this.nextRequestWaitMillis;
        // Folds the high and low 32 bits together and XORs the result with 1000003, so equal wait
        // times give equal hashes; for example, 1 gives 1000002.
        return 1000003 ^ ((int) (a ^ (a >>> 32)));
    }
}
