package unnamed;

import org.chromium.components.offline_items_collection.OfflineItem;

/**
 * A set of utility functions useful for download UI.
 */
public abstract class DownloadUiUtils {
    /**
     * Maps the download item to the filter type.
     * @param item {@link OfflineItem} being displayed.
     * @return The filter type.
     */
    public static Integer mapItemToFilterCode(OfflineItem item) {
        // Checked first, so any item with Z set maps to 7 whatever its X is.
        if (item.Z) {
            return (int) 7;
        } else {
            switch (item.X) {
                case 0:
                    return (int) 1;
                case 1:
                    return (int) 2;
                case 2:
                    return (int) 3;
                case 3:
                    return (int) 4;
                // Any X outside 0 to 3 falls into the catch-all filter 6.
                default:
                    return (int) 6;
            }
        }
    }

    /**
     * Builds the URL that opens the downloads UI.
     * @param filter The filter type to be applied to the downloads UI.
     * @return the url to open a 'chrome-native' URL for DownloadsUI.
     */
    public static String buildDownloadsUrl(int filter) {
        String url = "chrome-native://downloads/";
        // A zero filter yields the bare downloads URL; for example, filter 3 appends "filter/3".
        if (filter != 0) url += "filter/" + filter;
        return url;
    }
}
