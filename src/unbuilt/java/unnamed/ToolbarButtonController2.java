/*
 * Holds the activity, button, window and supplier for a toolbar button, and forwards show and
 * dismiss to the bookmark bar model. With no presenter set, both calls do nothing.
 */
package unnamed;

import android.app.Activity;
import android.widget.ImageButton;

import java.util.function.Supplier;

import org.chromium.ui.base.WindowAndroid;

public final class ToolbarButtonController2 {
    public Activity activity;
    public ImageButton button;
    public BookmarkBarModel presenter;
    public Supplier supplier;
    public WindowAndroid windowAndroid;
    /**
     * Both start as null and are never assigned by this class.
     */
    public BarLayoutHost mediator = null;
    public TabObservationHandle toolbarDelegate = null;

    public final void show(Integer tab) {
        BookmarkBarModel bookmarkBarModel = this.presenter;
        if (bookmarkBarModel != null) {
            bookmarkBarModel.show(tab);
        }
    }

    public final void dismiss() {
        BookmarkBarModel bookmarkBarModel = this.presenter;
        if (bookmarkBarModel != null) {
            bookmarkBarModel.dismiss();
        }
    }
}
