/*
 * Declares XML parsing that lets I/O and pull-parser errors propagate.
 */
package unnamed;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public interface XmlParsable {
    void parseXml() throws IOException, XmlPullParserException;
}
