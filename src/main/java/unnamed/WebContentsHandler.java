/*
 * Contract for handlers identified by an integer type that receive a WebContents; prepare is
 * optional and empty by default.
 */
package unnamed;

import android.content.Context;

import org.chromium.content_public.browser.WebContents;

public interface WebContentsHandler {
   int getType();

   default void prepare(Context context, boolean enabled) {
   }

   void attachWebContents(WebContents webContents);
}
