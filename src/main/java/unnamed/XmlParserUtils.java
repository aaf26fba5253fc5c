/*
 * Helpers for an XmlPullParser that test whether the current event is a start or end tag with an
 * exact name. A third helper looks up an attribute value on the current tag.
 */
package unnamed;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class XmlParserUtils {
    public static boolean isStartTagNamed(XmlPullParser parser, String name) throws XmlPullParserException {
        // The name match is exact and case-sensitive.
        return parser.getEventType() == XmlPullParser.START_TAG && parser.getName().equals(name);
    }

    public static boolean isEndTagNamed(XmlPullParser parser, String name) throws XmlPullParserException {
        // The event check comes first, so getName is only called when the parser sits on a tag.
        return parser.getEventType() == XmlPullParser.END_TAG && parser.getName().equals(name);
    }

    public static String getAttributeValue(XmlPullParser parser, String name) {
        int attributeCount = parser.getAttributeCount();
        // Linear scan: the first attribute whose name matches exactly wins, and null means there
        // was no match.
        for (int i = 0; i < attributeCount; i++) {
            if (parser.getAttributeName(i).equals(name)) {
                return parser.getAttributeValue(i);
            }
        }
        return null;
    }
}
