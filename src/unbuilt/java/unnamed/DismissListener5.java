/*
 * When the popup is dismissed, it hides the owner's model, destroys and clears the content it
 * held, notifies each listener, and then moves on to the next queued popup.
 */
package unnamed;

import android.widget.PopupWindow;

import org.chromium.ui.modelutil.PropertyModel;

public final class DismissListener5 implements PopupWindow.OnDismissListener {
    public QueuedPopupController owner;

    @Override
    public final void onDismiss() {
        QueuedPopupController tabQueuedPopupController = this.owner;
        PropertyModel tabPropertyModel = tabQueuedPopupController.model;
        tabPropertyModel.o(PopupStateKeys.VISIBLE, false);
        PropertyKey contentKey = PopupStateKeys.CONTENT;
        ((BottomSheetContent) tabPropertyModel.h(contentKey)).destroy();
        tabPropertyModel.s(contentKey, null);
        ObserverList2 observerList = tabQueuedPopupController.listeners;
        observerList.getClass();
        // Each listener hears of the layout change, a size of 0 and a null animation update, all
        // with the controller's current state.
        ObserverIterator observerIterator = new ObserverIterator(observerList);
        while (observerIterator.hasNext()) {
            AnimationCallbacks callbacks = (AnimationCallbacks) observerIterator.next();
            callbacks.onLayoutChanged(tabQueuedPopupController.state);
            callbacks.onSizeChanged(0, tabQueuedPopupController.state);
            callbacks.onAnimationUpdate(null);
        }
        // showNext runs last, once the old content is released and every listener has been told.
        tabQueuedPopupController.showNext();
    }
}
