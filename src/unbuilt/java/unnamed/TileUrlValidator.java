/*
 * Converts edit-dialog input to a GURL and classifies URLs: 1 when not navigable, 2 when a native
 * check through the tile host returns true, and 0 otherwise.
 */
package unnamed;

import J.N;

import org.chromium.chrome.browser.suggestions.tile.tile_edit_dialog.CustomTileEditView;
import org.chromium.url.GURL;
import org.solvitra.JniUniquePtr;

public final class TileUrlValidator {
    public CustomTileEditView editView;
    public Dispatcher3 tileHost;
    public TabItemEntry editor;

    public static GURL toGurl(String str) {
        GURL gurl = new GURL(str);

        if (gurl.j().isEmpty()) gurl = new GURL("https://" + str);
        return gurl;
    }

    public final int validate(GURL gurl) {
        int result;
        TabItemEntry editor = this.editor;
        // A URL equal to the one already being edited returns 0 without further checks.
        if (editor == null || !editor.data.url.equals(gurl)) {
            if (!UrlUtils2.isValidNavigableUrl(gurl)) {
                result = 1;
            } else {
                JniUniquePtr nativePtr = ((AddItemAction) tileHost.delegate.target).bridge.nativePtr;
                // A missing native pointer counts as a false check, giving 0.
                result = nativePtr != null && N.ZJO(21, JniPointers.get(nativePtr), gurl) ? 2 : 0;
            }
        } else {
            result = 0;
        }
        return result;
    }
}
