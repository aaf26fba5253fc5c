/*
 * Builds a map from package name to a PhenotypeFlagLoader that carries that package's
 * overrideFlag, using each asset under phenotype/ whose name ends in _package_metadata.binarypb.
 * The map is built at most once per process and cached in the volatile cachedFlags field through
 * double-checked locking on lock. Later callers therefore get the cache without taking the lock.
 * The class serves both as the loader and as the per-package value type stored in the map.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/** Reads the Phenotype package metadata bundled in the app's assets, once per process. */
public final class PhenotypeFlagLoader {
    /**
     * Per-package value copied from the parsed metadata's overrideFlag. It is set on instances
     * created for the map.
     */
    public boolean overrideFlag;
    public static final Object lock = new Object();
    public static volatile rqm cachedFlags;

    /**
     * A null asset listing caches an empty map built from the fresh builder, so the assets are not
     * listed again on later calls.
     */
    public static Map loadPhenotypeFlags(final Context context) {
        rqm localFlags = cachedFlags;
        if (localFlags == null) {
            synchronized (lock) {
                // Reading the field again under the lock lets a thread that waited behind the
                // first loader return that loader's map instead of parsing the assets a second
                // time.
                localFlags = cachedFlags;
                if (localFlags == null) {
                    final egd flagBuilder = fgd.a();
                    try {
                        String[] assetFiles = context.getAssets().list("phenotype");
                        if (assetFiles == null) {
                            return cachedFlags = flagBuilder.b(true);
                        }

                        for (String assetFile : assetFiles) {
                            // Assets with any other name are ignored.
                            if (assetFile.endsWith("_package_metadata.binarypb")) {
                                // A malformed file is skipped; any other read error stops the scan.
                                try (InputStream assetStream =
                                        context.getAssets().open("phenotype/" + assetFile)) {
                                    final PackageMetadataProto packageMetadata =
                                            (PackageMetadataProto) dib.r(
                                                    PackageMetadataProto.DEFAULT_INSTANCE,
                                                    assetStream);
                                    final PhenotypeFlagLoader flags = new PhenotypeFlagLoader();
                                    boolean hasSuffix = packageMetadata.resolveName;
                                    String packageName = packageMetadata.packageName;
                                    // When the metadata's resolveName is set, its package name is
                                    // passed through AuthAccountHelper.resolvePackageName, and the
                                    // result becomes the map key.
                                    String actualPackage = hasSuffix ? AuthAccountHelper.resolvePackageName(context, packageName) : packageName;
                                    boolean overrideFlagPhenotype = packageMetadata.overrideFlag;
                                    flags.overrideFlag = overrideFlagPhenotype;
                                    flagBuilder.g(actualPackage, flags);

                                } catch (InvalidProtocolBufferException e) {
                                    Log.e("PackageInfo", "Unable to read Phenotype PackageMetadata for " + assetFile, e);
                                }
                            }
                        }
                    } catch (IOException e) {
                        // An IOException while listing or opening assets ends the scan. The
                        // entries added before it are still built and cached, so the failure is
                        // not retried.
                        Log.e("PackageInfo", "Unable to read Phenotype PackageMetadata from assets.", e);
                    }
                    localFlags = flagBuilder.b(true);
                    cachedFlags = localFlags;
                    return localFlags;
                }
            }
            // Another thread filled the cache while this one waited for the lock.
            return localFlags;
        }
        return localFlags;
    }

}
