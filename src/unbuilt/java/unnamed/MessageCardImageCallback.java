/*
 * Callback that puts a result drawable into the message card's image view and makes that view
 * visible.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tasks.tab_management.MessageCardView;

public final class MessageCardImageCallback implements Callback {
    public MessageCardView cardView;

    @Override
    public final void onResult(Object obj) {
        MessageCardView messageCardView = this.cardView;
        // A result that is not a Drawable throws ClassCastException before the view changes.
        Drawable drawable = (Drawable) obj;
        messageCardView.U.setVisibility(View.VISIBLE);
        messageCardView.U.setImageDrawable(drawable);
    }
}
