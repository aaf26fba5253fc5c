/*
 * Applies one changed PropertyModel key to a ShareViewHolder's popup window. CONTENT inflates the
 * popup layout once and swaps the sheet's view into its container. ANCHOR_VIEW and OFFSET_Y only
 * store values on the holder, and VISIBLE reads them when it shows the popup. DISMISS_LISTENER is
 * forwarded straight to the window. Because showing reads the stored anchor and offset, those keys
 * need to be bound before VISIBLE becomes true.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import org.chromium.ui.modelutil.PropertyModel;

public final class PopupBinder implements ThreeArgConsumer {
    @Override
    public final void bind(Object model, Object view, Object key) {
        PropertyModel propertyModel = (PropertyModel) model;
        ShareViewHolder shareViewHolder = (ShareViewHolder) view;
        PropertyKey propertyKey = (PropertyKey) key;
        if (PopupStateKeys.CONTENT == propertyKey) {
            shareViewHolder.adapter = (BottomSheetContent) propertyModel.h(PopupStateKeys.CONTENT);
            PopupHolder popupHolder = shareViewHolder.controller;
            View contentView = popupHolder.getPopup().getContentView();
            // The layout is inflated only while the popup has no content view, and a
            // PopupDismissListener5 holding this holder is attached to one child. Later CONTENT
            // changes reuse that view.
            if (contentView == null) {
                contentView = LayoutInflater.from(shareViewHolder.context).inflate(2131624065, (ViewGroup) null);
                PopupDismissListener5 dismissListener = new PopupDismissListener5();
                dismissListener.holder = shareViewHolder;
                contentView.findViewById(2130772252).setOnClickListener(dismissListener);
                popupHolder.getPopup().setContentView(contentView);
            }
            ViewGroup viewGroup = (ViewGroup) contentView.findViewById(2130772253);
            // Old children are always removed first, so a null adapter or a null content view
            // leaves the container empty.
            viewGroup.removeAllViews();
            BottomSheetContent bottomSheetContent = shareViewHolder.adapter;
            View contentChild = bottomSheetContent != null ? bottomSheetContent.getContentView() : null;
            if (contentChild != null) {
                viewGroup.addView(contentChild);
                return;
            }
            return;
        }
        if (PopupStateKeys.ANCHOR_VIEW == propertyKey) {
            shareViewHolder.view = (View) propertyModel.h(PopupStateKeys.ANCHOR_VIEW);
            return;
        }
        if (PopupStateKeys.DISMISS_LISTENER == propertyKey) {
            shareViewHolder.controller.getPopup().setOnDismissListener((PopupWindow.OnDismissListener) propertyModel.h(PopupStateKeys.DISMISS_LISTENER));
            return;
        }
        if (PopupStateKeys.OFFSET_Y == propertyKey) {
            shareViewHolder.count = propertyModel.e(PopupStateKeys.OFFSET_Y);
            return;
        }
        if (PopupStateKeys.VISIBLE == propertyKey) {
            // Hiding uses the controller's popup field directly, so nothing happens while that
            // field is null.
            if (!propertyModel.i(PopupStateKeys.VISIBLE)) {
                PopupWindow popupWindow = shareViewHolder.controller.popup;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    return;
                }
                return;
            }
            // The same dimension serves as both the x and y margin, with the stored offset added
            // to y. For example, a 16px dimension and count 40 give x 16 and y 56.
            int dimensionPixelSize = shareViewHolder.context.getResources().getDimensionPixelSize(2131230891);
            shareViewHolder.controller.getPopup().showAtLocation(shareViewHolder.view, 8388661, dimensionPixelSize, shareViewHolder.count + dimensionPixelSize);
        }
    }
}
