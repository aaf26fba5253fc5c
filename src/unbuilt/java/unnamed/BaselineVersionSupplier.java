/*
 * Supplies a package's baseline value by reading a resource through the package manager with a
 * request that wraps the stored reader. If the read throws IOException, it logs the package name
 * and returns -1L.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.util.Log;

import java.io.IOException;

public final class BaselineVersionSupplier implements ValueProvider {

    public ResourceReader reader;

    public PackageContextHolder packageContext;

    public String packageName;

    @Override
    public final Object get() {
        ResourceReader reader = this.reader;
        PackageContextHolder packageContext = this.packageContext;
        String packageName = this.packageName;

        try {
            if (false) {
                throw (IOException) null;
            }
            PackageManager packageManager = packageContext.packageManager;
            ResourceRequest request = new ResourceRequest();
            request.reader = reader;
            // Fields are copied to locals first. The package name is also needed for the log
            // message when the read fails.
            return PackageResourceReader.read(packageManager, packageName, request).value;
        } catch (IOException ioe) {
            Log.e("PhenotypeResourceReader", "Failed to read baseline CL for package " + packageName, ioe);
            // -1L is the only value returned on failure. It is a boxed Long because get() returns
            // Object.
            Long result = -1L;
            return result;
        }
    }

}
