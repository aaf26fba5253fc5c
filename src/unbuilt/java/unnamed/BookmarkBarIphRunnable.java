/*
 * One Runnable class does three jobs chosen by kind, with target cast to match. Kind 0 asks
 * barHost to show the IPH_BookmarkBarVisibility bubble anchored on the bookmark button, wiring
 * kind 1 as its show callback and kind 2 as its dismiss callback. Kind 1 highlights the toolbar
 * delegate, and any other kind clears that highlight.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

public final class BookmarkBarIphRunnable implements Runnable {
    public final byte kind;
    /**
     * A BookmarkBarVisibilityController for kinds 0 and 1 and a BookmarkBarModel otherwise; a
     * mismatch throws ClassCastException in run.
     */
    public ActionTarget target;

    public BookmarkBarIphRunnable(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                BookmarkBarVisibilityController controller = (BookmarkBarVisibilityController) this.target;
                BarLayoutHost barHost = controller.barHost;
                View button = controller.bookmarkButton;
                android.content.Context context = button.getContext();
                IphBuilder builder = new IphBuilder(context.getResources(), "IPH_BookmarkBarVisibility", 2132018638, 2132018638);
                builder.anchorView = button;
                BookmarkBarIphRunnable runnable = new BookmarkBarIphRunnable((byte) 1);
                runnable.target = controller;
                builder.onShowCallback = runnable;
                BookmarkBarModel model = controller.toolbarDelegate;
                // Checked now, so a missing delegate fails when the bubble is requested rather
                // than later on dismissal.
                Objects.requireNonNull(model);
                BookmarkBarIphRunnable cb = new BookmarkBarIphRunnable((byte) 2);
                cb.target = model;
                builder.onDismissCallback = cb;
                barHost.requestShowIph(builder.build());
                break;
            }
            case 1: {
                BookmarkBarVisibilityController controller = (BookmarkBarVisibilityController) this.target;
                controller.toolbarDelegate.highlight(2130774725);
                break;
            }
            default: {
                BookmarkBarModel model = (BookmarkBarModel) this.target;
                model.clearHighlight();
                break;
            }
        }
    }
}
