package unnamed;

import android.os.Environment;

import java.io.File;

import org.chromium.base.ContentUriUtils;
import org.chromium.components.offline_items_collection.OfflineItem;

public final class ExternalStorageItemFilter extends OfflineItemFilter {
    public boolean filterAllowed;

    @Override
    public final boolean shouldFilter(OfflineItem item) {
        String path = item.k0;
        boolean isContentUri = ContentUriUtils.d(path);
        boolean z = true;
        boolean z2;
        if (isContentUri) {
            z2 = true;
        } else {
            // Paths under the external storage directory count as external too.
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            // A null path or a missing external directory counts as not external.
            if (externalStorageDirectory != null && path != null) {
                String absolutePath = externalStorageDirectory.getAbsolutePath();
                if (absolutePath != null) {
                    // This is a substring match, so the directory path may appear anywhere in the
                    // path, not only at its start.
                    z2 = path.contains(absolutePath);
                } else {
                    z2 = false;
                }
            } else {
                z2 = false;
            }
        }
        // Returns true when f0 is set on an external path, when Y is set, when the state is 3, or
        // when the state is 5, unless filterAllowed is set and the item is recoverable.
        if ((!item.f0 || !z2) && !item.Y) {
            int state = item.s0;
            if (state != 3) {
                if (state != 5) {
                    z = false;
                } else if (this.filterAllowed) {
                    z = !DownloadUtils3.isRecoverable(item);
                }
            }
        }
        return z;
    }

    public ExternalStorageItemFilter(ObserverSet2 wrapperSupplier) {
        super(wrapperSupplier);
    }
}
