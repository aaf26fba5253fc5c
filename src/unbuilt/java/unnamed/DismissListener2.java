/*
 * Popup dismiss listener that runs the owner's dismissCallback when one is set; owner must be
 * assigned, and the callback is cast to RunnableRef.
 */
package unnamed;

import android.widget.PopupWindow;

public final class DismissListener2 implements PopupWindow.OnDismissListener {
    public PopupOwner owner;

    @Override
    public final void onDismiss() {
        PopupOwner popupSession = this.owner;

        Runnable dismissCallback = popupSession.dismissCallback;
        if (dismissCallback != null) {
            ((RunnableRef) dismissCallback).run();
        }
    }
}
