/*
 * Opens a file for a loader task: a nonzero options.mode gives a FileInputStream and a zero mode
 * gives a read-only ParcelFileDescriptor, matching what getType reports. loadData stores the
 * opened object in resource and passes it to the callback. cleanup closes it using the same mode
 * test, so mode must not change in between.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class FileDataFetcher implements TaskHandle {
    public Object resource;


    public FetchOptions options;
    public File file;

    @Override
    public Class getType() {
        boolean isStream = options.mode != 0;
        return isStream ? InputStream.class : ParcelFileDescriptor.class;
    }

    @Override
    public void loadData(Priority2 priority, ResultCallback5 callback) {
        try {
            FetchOptions mode = options;
            File fileToOpen = this.file;
            if (mode.mode != 0) {
                this.resource = new FileInputStream(fileToOpen);
            } else {
                this.resource = ParcelFileDescriptor.open(fileToOpen, ParcelFileDescriptor.MODE_READ_ONLY);
            }
            // A missing file goes to onFailure, and resource keeps its earlier value.
            callback.onSuccess(this.resource);
        } catch (FileNotFoundException e) {
            callback.onFailure(e);
        }
    }

    @Override
    public void cancel() {}

    @Override
    public void cleanup() {
        Object local = this.resource;

        // Nothing is closed before a successful load, and close errors are ignored.
        if (local != null) {
            try {
                if (this.options.mode != 0) {
                    InputStream stream = (InputStream) local;
                    stream.close();
                } else {
                    ParcelFileDescriptor stream = (ParcelFileDescriptor) local;
                    stream.close();
                }
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public int getSourceType() {
        return 1;
    }
}
