/*
 * Callbacks for opening a URL in a custom tab and recording click actions; both default bodies end
 * in throw null, which raises NullPointerException unless an implementation overrides them.
 */
package unnamed;

import android.content.Context;

import org.chromium.url.GURL;

public interface CustomTabActionListener
{
    default void onClickOpenChromeCustomTab(final Context context, final GURL url) {
        throw null;
    }
    
    default void recordUserActionClicks(final int action) {
        throw null;
    }
}
