/*
 * Static helpers for context menus: derive a file name from the menu parameters, label the menu
 * type from the flags set on them, and decide whether a popup menu should be used.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.URLUtil;

import org.chromium.base.CommandLine;
import org.chromium.components.embedder_support.contextmenu.ContextMenuParams;
import org.chromium.url.GURL;

public abstract class ContextMenuHelper2 {
    public static String resolveFileName(ContextMenuParams params) {
        String linkText = params.e;
        GURL url = params.g;
        String fileName = params.d;
        // Non-empty link text wins over the stored name. With no name at all, a name guessed from
        // the URL is used only for images, videos or file-scheme URLs.
        if (!TextUtils.isEmpty(linkText)) {
            fileName = params.e;
        } else if (TextUtils.isEmpty(fileName)) {
            if (params.k || params.l || url.j().equals("file")) {
                fileName = URLUtil.guessFileName(url.k(), null, null);
            } else {
                fileName = "";
            }
        }
        return fileName;
    }

    public static String getContextMenuType(ContextMenuParams params) {
        // Flags are checked in priority order: video, then image (linked or not), then the
        // highlighting flag, then page versus link.
        if (params.l) {
            return "Video";
        }
        if (params.k) {
            if (params.j) {
                return "ImageLink";
            }
            return "Image";
        } else if (params.r) {
            return "SharedHighlightingInteraction";
        } else {
            if (params.i) {
                return "Page";
            }
            return "Link";
        }
    }

    public static boolean shouldUsePopupMenu(Activity activity) {
        // Either the resource integer reaching 2 or the force-context-menu-popup switch selects
        // the popup. Both paths need a non-null activity and CommandLine.e() returning true.
        if (activity != null && CommandLine.e() && activity.getResources().getInteger(2131492988) >= 2) {
            return true;
        }
        if (activity != null && CommandLine.e() && CommandLine.d.c("force-context-menu-popup")) {
            return true;
        }
        return false;
    }
}
