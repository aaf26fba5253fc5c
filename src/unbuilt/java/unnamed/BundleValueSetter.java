/*
 * Writes one string entry into a Bundle, converting it according to the type byte chosen at
 * construction.
 */
package unnamed;

import android.os.Bundle;

public final class BundleValueSetter implements BundleEntryWriter {

    public final byte type;
    public BundleValueSetter(byte type) {
        this.type = type;
    }

    /**
     * Type 0 stores the raw string. Type 1 parses a DebugLoggerLevel and writes nothing when
     * parsing returns null. Any other type stores Boolean.parseBoolean of the value, so "yes"
     * becomes false.
     */
    @Override
    public final void write(String entryKey, String entryValue, Bundle bundle) {
        if (type != 0) {
            if (type != 1) {
                bundle.putBoolean(entryKey, Boolean.parseBoolean(entryValue));
            } else {
                DebugLoggerLevel debugLoggerLevel = DebugLoggerLevel.parse(entryValue);
                if (debugLoggerLevel != null) {
                    bundle.putSerializable(entryKey, debugLoggerLevel);
                }
            }
        } else {
            bundle.putString(entryKey, entryValue);
        }
    }
	
}
