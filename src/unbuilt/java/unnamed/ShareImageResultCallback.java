/*
 * Handles the result of a share-image dialog. Choice 1 builds a dated title, passes the model's
 * bitmap and a ShareImageCallback to ShareImageUtil.shareBitmap, then runs the negative action.
 * Choice 2 runs the positive action, and choice 3 runs only the negative action.
 */
package unnamed;

import android.graphics.Bitmap;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.chromium.base.Callback;

public final class ShareImageResultCallback implements Callback {
    /**
     * Must be set before onResult runs, because it supplies the model, activity and both dialog
     * actions.
     */
    public DialogParams params;

    /**
     * A null result fails when unboxed. Values other than 1, 2 and 3 do nothing.
     */
    @Override
    public final void onResult(Object result) {
        DialogParams params = this.params;
        int choice = (Integer) result;
        Runnable negativeAction = params.negativeAction;
        if (1 == choice) {
            Bitmap bitmap = (Bitmap) params.model
                    .h(BrushDefaults.secondaryBrush);
            // The title embeds today's date in the default locale, for example 2024-03-05.
            Object[] formatArgs = {new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    .format(new Date(System.currentTimeMillis()))};
            String title = params.activity.getString(2132021951,
                    formatArgs);
            // The callback receives the dialog params, the title and the bitmap before sharing
            // starts.
            ShareImageCallback callback = new ShareImageCallback();
            callback.host = params;
            callback.title = title;
            callback.thumbnail = bitmap;
            // The negative action runs after shareBitmap returns.
            ShareImageUtil.shareBitmap(title, bitmap, callback);
            ((DismissShareSheetRunnable) negativeAction).run();
        } else if (2 == choice) {
            ((PositiveActionRunnable) params.positiveAction).run();
        } else if (3 == choice) {
            ((DismissShareSheetRunnable) negativeAction).run();
        }
    }
}
