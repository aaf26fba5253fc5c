/*
 * Reads one Gservices flag as a boolean or an int, chosen by the type byte. The boolean path goes
 * through GservicesSupplier.getBoolean. The int path consults the shared delegate's value map
 * under its read lock, falls back to fetching and parsing the raw string, and hands the outcome to
 * cacheValue. The static contentResolver is shared by every flag and must be set before an int
 * flag is read.
 */
package unnamed;

import android.content.ContentResolver;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class GservicesFlag {
    public final Object defaultValue;
    public final String name;
    public final byte type;
    /**
     * When this is null, the int path reports an illegal state and get returns null.
     */
    public static ContentResolver contentResolver;

    public GservicesFlag(String  name, Object defaultValue, byte type) {
        this.type = type;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public final Object get() {
        ContentResolver resolver = contentResolver;
        Object defaultValue = this.defaultValue;
        Object value;
        // Type 0 expects a Boolean default. Any other type expects an Integer default, and a
        // mismatched default fails with ClassCastException.
        if (type != 0) {
            String name = this.name;
            Integer defaultInt = (Integer) defaultValue;
            int intValue = defaultInt;
            GservicesDelegate delegate = GservicesSupplier.delegate;
            ConcurrentHashMap values = delegate.values;
            value = null;
            if (resolver != null) {
                delegate.ensureInitialized(resolver);
                ReentrantReadWriteLock.ReadLock readLock = delegate.readLock;
                readLock.lock();
                Object version;
                Integer cached;
                try {
                    // The version is captured under the same read lock as the lookup and is passed
                    // to cacheValue along with the result.
                    version = delegate.version;
                    Integer notFound = GservicesDelegate.NOT_FOUND;
                    Object stored = values.get(name);
                    // A stored NOT_FOUND marker turns into the default, so that case never reaches
                    // the resolver. A missing key gives null and sends the lookup to the resolver.
                    cached = (Integer) (stored != notFound ? stored : defaultInt);
                } finally {
                    readLock.unlock();
                }
                if (cached != null) {
                    intValue = cached;
                } else {
                    // For example, the raw string "42" yields 42. An absent or unparsable value
                    // keeps the default and hands null to cacheValue.
                    String raw = delegate.getString(resolver, name, null);
                    if (raw != null) {
                        try {
                            int parsed = Integer.parseInt(raw);
                            cached = parsed;
                            intValue = parsed;
                        } catch (NumberFormatException e) {
                            // Unparsable values fall back to the default.
                        }
                    }
                    delegate.cacheValue(version, values, name, cached, GservicesDelegate.NOT_FOUND);
                }
                value = intValue;
            } else {
                // In this case value stays null.
                Assertions.reportIllegalState("ContentResolver needed with GservicesDelegateSupplier.init()");
            }
        } else {
            Boolean defaultBool = (Boolean) defaultValue;
            String name = this.name;
            boolean hasBool = defaultBool.booleanValue();
            value = GservicesSupplier.getBoolean(resolver, name, hasBool);
        }
        return value;
    }
}
