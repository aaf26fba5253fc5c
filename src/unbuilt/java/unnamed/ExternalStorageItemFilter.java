/*
 * Decides whether an offline item is hidden. The decision depends on whether the item's path is a
 * content URI or lies under external storage, on two item flags, and on the item's state.
 */
package unnamed;

import android.os.Environment;

import java.io.File;

import org.chromium.base.ContentUriUtils;
import org.chromium.components.offline_items_collection.OfflineItem;

public final class ExternalStorageItemFilter extends OfflineItemFilter {
    /**
     * When false, every item in state 5 is filtered out. When true, only state-5 items that are
     * not recoverable are filtered out.
     */
    public boolean filterAllowed;

    @Override
    public final boolean shouldFilter(OfflineItem item) {
        String path = item.k0;
        boolean isContentUri = ContentUriUtils.d(path);
        // The result starts as filtered; only the state checks below can clear it.
        boolean filtered = true;
        boolean isExternal;
        if (isContentUri) {
            isExternal = true;
        } else {
            // Paths under the external storage directory count as external too.
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            if (externalStorageDirectory != null && path != null) {
                String absolutePath = externalStorageDirectory.getAbsolutePath();
                if (absolutePath != null) {
                    // Uses a substring match, not a prefix check. For example,
                    // /storage/emulated/0/Download/a.pdf counts as external when the directory is
                    // /storage/emulated/0.
                    isExternal = path.contains(absolutePath);
                } else {
                    isExternal = false;
                }
            } else {
                isExternal = false;
            }
        }
        // An item with f0 set and an external path stays filtered, and so does any item with Y
        // set. Otherwise, state 3 stays filtered, state 5 follows filterAllowed, and every other
        // state passes.
        if ((!item.f0 || !isExternal) && !item.Y) {
            int state = item.s0;
            if (state != 3) {
                if (state != 5) {
                    filtered = false;
                } else if (this.filterAllowed) {
                    filtered = !DownloadUtils3.isRecoverable(item);
                }
            }
        }
        return filtered;
    }

    public ExternalStorageItemFilter(ObserverSet2 wrapperSupplier) {
        super(wrapperSupplier);
    }
}
