package unnamed;

import android.content.Context;

import com.google.android.libraries.elements.interfaces.ResourceLoaderConfig;

import java.io.File;
import java.util.Optional;
import java.util.concurrent.Executor;

/**
 * Helper class to create a ResourceLoaderConfig object based on various conditions.
 */
public final class ResourceLoaderConfigProvider {
    public Context context;
    public Optional cacheEnabledSupplier;
    public Optional cacheEnabled;
    public Optional offlineEnabled;
    public MetricsRecorder cacheSizeReporter;
    public CloseableExecutorService executor;

    /**
     * Creates an in-memory cache configuration for the ResourceLoader.
     */
    public final ResourceLoaderConfig createInMemoryConfig() {
        // Every call queues a cleanup task first. The in-memory config has int-cast byte and entry
        // limits and no disk paths, size or age.
        Context appContext = this.context;
        Executor diskExecutor = this.executor;

        // Run the cache cleanup task on the executor.
        ResourceCacheCleanupTask cleanupTask = new ResourceCacheCleanupTask();
        cleanupTask.provider = this;
        // Runs asynchronously, so the config may be returned before cleanup finishes.
        diskExecutor.execute(CallbackFactory.wrap(cleanupTask));

        // Determine whether offline and main cache are enabled.
        Boolean isOfflineEnabled = (Boolean) this.offlineEnabled.orElse(null);
        // An empty Optional or a null value counts as false.
        boolean offlineEnabledInMemory = isOfflineEnabled != null ? isOfflineEnabled : false;
        Boolean isCacheEnabled = (Boolean) this.cacheEnabled.orElse(null);
        boolean cacheEnabledInMemory = isCacheEnabled != null ? isCacheEnabled : false;

        // Create and return the ResourceLoaderConfig for an in-memory cache.
        return new ResourceLoaderConfig(
                (int) CacheLimits.getCacheBytes(appContext),
                (int) CacheLimits.getCacheEntries(appContext),
                null, null, null, null, null, null, null, null, null, null, null,
                Boolean.valueOf(offlineEnabledInMemory),
                Boolean.valueOf(offlineEnabledInMemory),
                null,
                Boolean.valueOf(offlineEnabledInMemory),
                Boolean.valueOf(offlineEnabledInMemory),
                null, null,
                Boolean.valueOf(offlineEnabledInMemory),
                null, null,
                Boolean.valueOf(cacheEnabledInMemory),
                Boolean.valueOf(cacheEnabledInMemory),
                null, null, null, null, null, null, null, null, null, null, null, null
        );
    }

    // Creates the ResourceLoaderConfig, using a disk-based cache when it is enabled.
    public final ResourceLoaderConfig createConfig() {
        Context appContext = this.context;
        // The supplier is consulted only when CacheLimits says no, so it can turn the disk cache
        // on but never off. A missing supplier or a null value leaves it off.
        boolean useDiskCache = CacheLimits.isDiskCacheEnabled(appContext);

        if (!useDiskCache) {
            // Determine whether the disk-based cache should be enabled.
            Optional cacheEnabledSupplier = this.cacheEnabledSupplier;
            DiskCacheToggle supplier = (DiskCacheToggle) cacheEnabledSupplier.orElse(null);
            if (supplier != null) {
                Boolean isSupplied = (Boolean) supplier.get();
                if (isSupplied != null) {
                    useDiskCache = isSupplied;
                }
            }
        }

        if (useDiskCache) { // Disk-based cache is enabled.
            // Decide where to store the disk-based cache
            String rootDirectory = this.getCacheDirectory();
            File cacheFolder = new File(rootDirectory);
            if (!cacheFolder.exists()) {
                // A failed mkdirs falls back to the in-memory config instead of failing config
                // creation.
                boolean created = cacheFolder.mkdirs();
                if (created == false) { // Error creating folder. Default to in-memory cache.
                    return this.createInMemoryConfig();
                }
            }

            // Calculate disk-cache path.
            String cacheBytesPath = rootDirectory + "ElementsResourceCacheBytes";
            // Appended directly, since getCacheDirectory already ends with a separator.
            String cacheMetadataPath = rootDirectory + "ElementsResourceCacheMetadata";

            // Sum bytes and metadata storage.
            long bytesBases = new File(cacheBytesPath).length();
            // File.length() returns 0 for a missing file, so a first run records 0 bytes.
            long cacheMetadata = new File(cacheMetadataPath).length();

            // Record the cache size.
            this.cacheSizeReporter.recordLong(
                    bytesBases + cacheMetadata, "Srs.DiskCache.ResourceCache.SizeInBytes");

            // Determine whether offline and main cache are enabled.
            Boolean isOfflineEnabled = (Boolean) this.offlineEnabled.orElse(null);
            boolean offlineEnabledInDisk = isOfflineEnabled != null ? isOfflineEnabled : false;
            Boolean isCacheEnabled = (Boolean) this.cacheEnabled.orElse(null);
            boolean cacheEnabledInDisk = isCacheEnabled != null ? isCacheEnabled : false;

            // The long limits are narrowed with an int cast, which truncates values beyond int
            // range.
            Integer cacheBytes = (int) CacheLimits.getCacheBytes(appContext);
            Integer cacheEntries = (int) CacheLimits.getCacheEntries(appContext);

            // Read the disk cache size and maximum age from their flags.
            CacheLimits limits = CacheLimits.INSTANCE;
            limits.get();
            FlagFactory flagFactory = CacheFlags.FACTORY;
            // 3145728 is 3 * 1024 * 1024.
            Flag diskCacheSizeFlag = flagFactory.createLongFlag(4, 3145728L, "45418194");
            Long diskCacheSize = (Long) diskCacheSizeFlag.getValue(
                    FlagSource.forContext(appContext.getApplicationContext()));
            limits.get();
            Flag maxAgeFlag = flagFactory.createLongFlag(1, 86400L, "45418197");
            Long maxAge = (Long) maxAgeFlag.getValue(
                    FlagSource.forContext(appContext.getApplicationContext()));

            // Create and return the ResourceLoaderConfig for a disk-based cache.
            return new ResourceLoaderConfig(
                    cacheBytes,
                    cacheEntries,
                    cacheBytesPath,
                    cacheMetadataPath,
                    diskCacheSize,
                    maxAge,
                    null, null, null, null, null, null, null,
                    Boolean.valueOf(offlineEnabledInDisk),
                    Boolean.valueOf(offlineEnabledInDisk),
                    null,
                    Boolean.valueOf(offlineEnabledInDisk),
                    Boolean.valueOf(offlineEnabledInDisk),
                    null, null,
                    Boolean.valueOf(offlineEnabledInDisk),
                    null, null,
                    Boolean.valueOf(cacheEnabledInDisk),
                    Boolean.valueOf(cacheEnabledInDisk),
                    null, null, null, null, null, null, null, null, null, null, null, null
            );
        }

        // Use in-memory cache when disk cache is not enabled.
        return this.createInMemoryConfig();
    }

    // Get the root directory path for the disk-based cache.
    public final String getCacheDirectory() {
        // Produces "<filesDir>/xuikit/", e.g. "<filesDir>/xuikit/ElementsResourceCacheBytes" once
        // a file name is appended.
        String filesDir = this.context.getFilesDir().getAbsolutePath();
        String separator = File.separator;
        return filesDir + separator + "xuikit" + separator;
    }
}
