package unnamed;

import android.content.ContentResolver;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * There is one shared instance per Uri. Values load lazily on first read and are dropped by reset.
 */
public final class ConfigurationContentLoader implements ConfigLoader {
    // Columns in the Content Provider table.
    public static final String[] projection = {"key", "value"};

    // Instances keyed by Uri.
    public static final ConcurrentHashMap instances = new ConcurrentHashMap();

    public ContentResolver resolver;
    public Uri uri;
    public ArrayList listeners;
    public Runnable onReset;

    // Whether the content observer still needs to be registered.
    public volatile boolean needsRegister;

    // The observer registered against {@link #uri}.
    public ProviderObserver observer;

    // Lock for loading {@link #values}.
    public Object loadLock;

    // Value pairs defined in the ContentProvider.
    public volatile Map values;

    /** Unregisters all content observers managed by {@link ConfigurationContentLoader}. */
    public static void unregisterAllObservers() {
        Iterator iterator = instances.values().iterator();
        while (iterator.hasNext()) {
            ConfigurationContentLoader configLoader =
                    (ConfigurationContentLoader) iterator.next();
            // Each loader's own monitor guards needsRegister and observer. Only an observer that
            // was actually registered is unregistered.
            synchronized (configLoader) {
                if (configLoader.needsRegister) {
                    configLoader.needsRegister = false;
                } else if (configLoader.observer != null) {
                    configLoader.resolver.unregisterContentObserver(configLoader.observer);
                    configLoader.observer = null;
                }
            }
            // Removing the entry makes a later observe for the same Uri build a new loader.
            iterator.remove();
        }
    }

    /**
     * Returns a config loader after registering a content observer if needed.
     *
     * @param resolver The ContentResolver that provides the override values.
     * @param uri The root URI of the ContentProvider that provides the override values. If a null
     *     URI is supplied, null is returned.
     * @param onReset The runnable to execute when the values are reset.
     * @return The loader for the root of the ContentProvider, or null if one could not be created.
     */
    public static ConfigurationContentLoader observe(
            ContentResolver resolver, Uri uri, Runnable onReset) {
        // A null uri returns null before touching the map, which rejects null keys.
        if (uri != null) {
            ConcurrentHashMap concurrentHashMap = instances;
            ContentUriFunction function = new ContentUriFunction();
            function.resolver = resolver;
            function.uri = uri;
            function.callback = onReset;
            // computeIfAbsent yields one loader per Uri even when callers race.
            ConfigurationContentLoader config =
                    (ConfigurationContentLoader)
                            concurrentHashMap.computeIfAbsent(uri, function);
            try {
                // The volatile flag is read without the lock for speed, then read again inside it
                // so the observer is registered once.
                if (config.needsRegister) {
                    synchronized (config) {
                        if (config.needsRegister) {
                            ProviderObserver observer = new ProviderObserver(config);
                            ContentResolver contentResolver = config.resolver;
                            contentResolver.registerContentObserver(config.uri, false, observer);
                            config.observer = observer;
                            config.needsRegister = false;
                        }
                    }
                }
            } catch (SecurityException e) {
                return null;
            }
            return config;
        }
        return null;
    }

    @Override
    public final Object getValue(String s) {
        // Double-checked load under loadLock. values is volatile, so other threads see the whole
        // map once it is published.
        Map map = this.values;
        if (map == null) {
            synchronized (loadLock) {
                map = this.values;
                if (map == null) {
                    // Disk reads are allowed only for this query, and finally restores the
                    // previous policy even when it fails.
                    StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
                    try {
                        ProviderQuery query = new ProviderQuery();
                        query.loader = this;
                        map = (Map) ConfigLoader.executeQuery(query);
                    } catch (SecurityException
                            | SQLiteException
                            | IllegalStateException e) {
                        Log.w(
                                "ConfigurationContentLdr",
                                "Unable to query ContentProvider, using default values",
                                e);
                        // The empty map is cached, so a failing provider is not queried again
                        // until reset.
                        map = Collections.EMPTY_MAP;
                    } finally {
                        StrictMode.setThreadPolicy(threadPolicy);
                    }
                    this.values = map;
                }
            }
        }
        // A query that returned null leaves values null, so the next read queries again.
        if (map == null) {
            map = Collections.EMPTY_MAP;
        }
        // A missing key gives null, and a non-String value throws ClassCastException.
        return (String) map.get(s);
    }

    /** Drops the loaded values and runs the reset callback. */
    public final void reset() {
        // Clearing values and running onReset under loadLock keeps a load from interleaving with
        // the reset.
        synchronized (loadLock) {
            values = null;
            onReset.run();
        }
        synchronized (this) {
            Iterator iterator = listeners.iterator();
            // Any registered listener fails here.
            if (iterator.hasNext()) {
                if (iterator.next() == null) {
                    throw null;
                }
                throw new ClassCastException();
            }
        }
    }
}
