/*
 * Builds a dropdown popup anchored to a view. The constructor fills a DropdownPopupHelper with a
 * themed context, a list view, a background and padding, gives the anchor a fixed id, tags it with
 * the helper and registers a layout listener on it. Last, it builds a bubble popup that is
 * focusable and dismisses on an outside touch or the back key. The helper, kept in state, is the
 * one object that the listeners, the supplier and the popup all point back to.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ListView;

public class ListPopupController {
    public final DropdownPopupHelper state;

    public ListPopupController(Context context, View anchorView) {
        DropdownPopupHelper helper = new DropdownPopupHelper();
        // -1 means that no item is selected yet.
        helper.selectedPosition = -1;
        PopupThemeContext popupContext = new PopupThemeContext(context, 2132085111);
        helper.anchorContext = popupContext;
        helper.anchorView = anchorView;
        anchorView.setId(R.id.dropdown_popup_window);
        // Tagging the anchor with the helper lets code that holds only the view reach the helper.
        anchorView.setTag(helper);
        AnchorLayoutListener layoutListener = new AnchorLayoutListener();
        layoutListener.helper = helper;
        helper.selectionListener = layoutListener;
        anchorView.addOnLayoutChangeListener(layoutListener);
        PopupEventListener eventListener = new PopupEventListener();
        eventListener.helper = helper;
        helper.listView = new ListView(popupContext);
        FieldSupplier2 fieldSupplier2 = new FieldSupplier2(anchorView);
        fieldSupplier2.setActive(true);
        TypedValue typedValue = new TypedValue();
        popupContext.getTheme().resolveAttribute(2131035630, typedValue, true);
        Drawable res = ResourceUtils.getDrawable(popupContext, typedValue.resourceId);
        helper.background = res;
        ListViewUtils.configure(helper.listView);
        Rect rect = new Rect();
        // The background's insets set the supplier's vertical padding, and the sum of the left and
        // right insets becomes horizontalPadding; for example, insets of 8 and 12 give 20.
        res.getPadding(rect);
        fieldSupplier2.setPadding(0, rect.bottom, 0, rect.top);
        helper.horizontalPadding = rect.right + rect.left;
        FieldSupplier4 fieldSupplier4 = new FieldSupplier4();
        fieldSupplier4.holder = helper;
        BubbleBuilder bubbleBuilder = new BubbleBuilder(popupContext, anchorView, res, fieldSupplier4, fieldSupplier2);
        bubbleBuilder.eventListener = eventListener;
        bubbleBuilder.host = helper;
        bubbleBuilder.maxWidth = popupContext.getResources().getDimensionPixelSize(R.dimen.bubble_popup_maximum_width);
        bubbleBuilder.mode = 1;
        bubbleBuilder.focusable = true;
        bubbleBuilder.dismissOnTouchOutside = true;
        bubbleBuilder.dismissOnBackPress = true;
        // The popup is built only after the background, the padding and the listeners are in
        // place, and it is stored on the helper.
        helper.popup = bubbleBuilder.build();
        this.state = helper;
    }
}
