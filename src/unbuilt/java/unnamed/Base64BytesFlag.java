/*
 * Flag whose raw value is Base64 text, decoded without padding or wrapping and handed to a
 * BytesParser. convertValue returns the parsed result. If the value is not a String, the text is
 * not valid Base64, or the parser throws IOException, it logs an error naming the flag and returns
 * null.
 */
package unnamed;

import android.util.Base64;
import android.util.Log;

import java.io.IOException;

public final class Base64BytesFlag extends BaseFlag {
    public final BytesParser parser;

    public Base64BytesFlag(FlagFactory factory, String name, dib defaultValue, BytesParser parser) {
        super(factory, name, defaultValue);
        this.parser = parser;
    }

    @Override
    public final Object convertValue(Object object) {
        if (object instanceof String) {
            try {
                if (false) {
                    throw (IOException) null;
                }
                // Malformed Base64 throws IllegalArgumentException, which is caught below.
                return this.parser.parse(Base64.decode((String) object, Base64.NO_PADDING | Base64.NO_WRAP));
            }
            catch (IOException | IllegalArgumentException exception) {}
        }
        String prefix = this.factory.prefix;
        String string = this.name;
        // An empty prefix logs the bare name; otherwise the prefix and the name are joined by
        // StringConcat.concat.
        Log.e("PhenotypeFlag", "Invalid byte[] value for " + (prefix == null || !prefix.isEmpty() ? StringConcat.concat(prefix, string) : string) + ": " + object);
        return null;
    }
}
