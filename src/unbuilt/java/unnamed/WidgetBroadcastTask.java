/*
 * Runnable whose constructor mode picks one of two jobs: zero removes the owner from
 * NightModeManager's observers, and any other value broadcasts an intent to
 * BookmarkThumbnailWidgetProvider carrying the owner's appWidgetId.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.chrome.appwidget.bookmarks.BookmarkThumbnailWidgetProvider;

public final class WidgetBroadcastTask implements Runnable {
    private final byte mode;
    public WidgetUpdateTarget owner;

    public WidgetBroadcastTask(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        WidgetUpdateTarget target = this.owner;
        if (this.mode != 0) {
            Context context = target.context;
            // The intent names the provider class explicitly, so only that receiver is targeted.
            context.sendBroadcast(new Intent(BookmarkThumbnailWidgetProvider.a(context), null, context, BookmarkThumbnailWidgetProvider.class).putExtra("appWidgetId", target.appWidgetId));
        } else {
            NightModeManager.getInstance().observers.removeObserver(target);
        }
    }
}
