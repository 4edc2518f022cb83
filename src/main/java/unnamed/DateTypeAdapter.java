/*
 * Converts Date values to and from JSON strings. Reading tries each entry of dateFormats in
 * insertion order and then falls back to DateParser, while writing always formats with the first
 * entry. Both directions lock on the adapter because DateFormat instances are not synchronized and
 * the list is shared across calls.
 */
package unnamed;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

public final class DateTypeAdapter extends TypeAdapterBase {
    public static final AdapterFactory FACTORY = new AdapterFactory(1);
    public final ArrayList dateFormats;

    public DateTypeAdapter() {
        this.dateFormats = new ArrayList();
        // Style 2 is DateFormat.MEDIUM for both date and time; this US-locale format stays first,
        // so written dates do not vary with the device locale.
        this.dateFormats.add(DateFormat.getDateTimeInstance(2, 2, Locale.US));
        // Skipped on US devices, where it would repeat the first entry.
        if(!Locale.getDefault().equals(Locale.US))
            this.dateFormats.add(DateFormat.getDateTimeInstance(2, 2));
        if(RuntimeVersion.majorVersion >= 9)
            this.dateFormats.add(AvatarComponentsKt.dateTimeFormat(2, 2));
    }

    @Override
    public final Object read(JsonInput in) {
        if(in.peekToken() == 9) {
            in.readNull();
            return null;
        }
        String s = in.readString();
        synchronized(this) {
            Iterator it = this.dateFormats.iterator();

            while(it.hasNext()) {
                DateFormat df = (DateFormat)it.next();

                try {
                    // parse throws ParseException when the text does not fit, so the first format
                    // that accepts the string wins.
                    Date date = df.parse(s);
                    return (Object)date;
                } catch (ParseException ignored) {
                    // try the next format
                }
            }

            try {
                // If this last attempt fails, the input text and the cause are wrapped in
                // JsonReadException.
                return DateParser.parse(s, new ParsePosition(0));
            } catch (ParseException e) {
                throw new JsonReadException(s, e);
            }
        }
    }

    @Override
    public final void write(JsonOutput out, Object value) throws IOException {
        Date date = (Date) value;
        synchronized(this) {
            if (date == null) {
                out.writeNull();
            } else {
                String dateFormatAsString = ((DateFormat)this.dateFormats.get(0)).format(date);
                out.writeString(dateFormatAsString);
            }

        }
    }
}
