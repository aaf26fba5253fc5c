/*
 * Background task that passes the app's WebappActivity directory, which getDir creates if absent,
 * to FileUtils.d with FileUtils.a, and returns null.
 */
package unnamed;

import java.io.File;

import org.chromium.base.FileUtils;

public final class WebappDirCleaner extends BackgroundTask {

    @Override
    public final Object doInBackground() {
        File file = BaseSupplier.applicationContext.getDir("WebappActivity", 0);
        FileUtils.d(file, FileUtils.a);
        return null;
    }
}
