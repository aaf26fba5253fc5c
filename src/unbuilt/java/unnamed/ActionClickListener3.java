/*
 * Click listener whose kind byte picks the Runnable to run. Kinds 0 to 6 each read a different
 * click-action property from the PropertyModel in target and run it; any other kind runs target
 * itself.
 */
package unnamed;

import android.view.View;

import org.chromium.ui.modelutil.PropertyModel;

public final class ActionClickListener3 implements View.OnClickListener {
    public final byte kind;
    /**
     * Must be set before the first click: a PropertyModel for kinds 0 to 6, a Runnable for any
     * other kind.
     */
    public Object target;

    public ActionClickListener3(byte kind) {
        this.kind = kind;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((Runnable) ((PropertyModel) this.target).h(ClickActionProperties.ON_PRIMARY_CLICK)).run();
                return;
            case 1:
                ((Runnable) ((PropertyModel) this.target).h(ClickActionProperties.ON_SECONDARY_CLICK)).run();
                return;
            case 2:
                ((Runnable) ((PropertyModel) this.target).h(ClickActionProperties.ON_CLOSE_CLICK)).run();
                return;
            case 3:
                ((Runnable) ((PropertyModel) this.target).h(ClickActionProperties.ON_ICON_CLICK)).run();
                return;
            case 4:
                ((Runnable) ((PropertyModel) this.target).h(ClickActionProperties.ON_LINK_CLICK)).run();
                return;
            case 5:
                ((Runnable) ((PropertyModel) this.target).h(ClickActionProperties.ON_MENU_CLICK)).run();
                return;
            case 6:
                ((Runnable) ((PropertyModel) this.target).h(ClickActionProperties.ON_ROW_CLICK)).run();
                return;
            // Example: kind 7 skips the model lookup and casts target straight to Runnable.
            default:
                ((Runnable) this.target).run();
                return;
        }
    }
}
