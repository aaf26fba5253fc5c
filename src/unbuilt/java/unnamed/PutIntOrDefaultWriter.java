package unnamed;

import android.os.Bundle;

// Writes an int from its string representation, falling back to 0 or 1 if it cannot be parsed.
public final class PutIntOrDefaultWriter implements BundleEntryWriter {
    public boolean useOneAsDefault;

    @Override
    public final void putIntOrDefault(String key, String value, Bundle output) {
        int intValue = 0;
        // The default is set before parsing, so a failed parse leaves it in place.
        if (useOneAsDefault) {
            intValue = 1;
        }
        try {
            // Null, empty, non-numeric or out-of-range strings throw here and keep the default.
            intValue = Integer.parseInt(value);
        } catch (NumberFormatException ignored) {
        }
        output.putInt(key, intValue);
    }
}
