/*
 * Popup list of autofill datalist suggestions that reports the chosen entry to native code and
 * clears the provider's anchor view when dismissed. The constructor registers this object as both
 * the item-click and the dismiss listener of the popup, and stops outside touches from closing it.
 * A click reads the value at the clicked index from the provider's suggestion array, sends it
 * through the native bridge when the provider has a native handle, then asks the provider to hide
 * the popup.
 */
package unnamed;

import J.N;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import org.chromium.components.autofill.AutofillProvider;
import org.chromium.ui.base.ViewAndroidDelegate;

public final class AutofillDatalistPopup extends ListPopupController implements AdapterView.OnItemClickListener, PopupWindow.OnDismissListener {
    public final AutofillProviderHolder autofillHost;
    public final Runnable dismissRunnable;
    public final Context popupContext;

    public AutofillDatalistPopup(Context context, View view, AutofillProviderHolder autofillProviderHolder) {
        super(context, view);
        // The refresher gets a back-reference to this popup and is kept as dismissRunnable.
        AccessibilityRefresher refresher = new AccessibilityRefresher();
        refresher.owner = this;
        this.dismissRunnable = refresher;
        this.popupContext = context;
        this.autofillHost = autofillProviderHolder;
        this.popup.listView.setOnItemClickListener(this);
        this.popup.window.addOnDismissListener(this);
        BubblePopup bubblePopup = this.popup.window;
        // Outside-touch dismissal is turned off both on the wrapper flag and on the platform
        // PopupWindow.
        bubblePopup.dismissOnTouchOutside = false;
        bubblePopup.popupWindow.setOutsideTouchable(false);
        this.popup.description = context.getString(2132018490);
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        AutofillProvider provider = this.autofillHost.autofillProvider;
        // Remove the anchor view only when a view delegate exists, but clear provider.n either
        // way.
        ViewAndroidDelegate viewAndroidDelegate = provider.d.getViewAndroidDelegate();
        if (viewAndroidDelegate != null) {
            viewAndroidDelegate.removeView(provider.n);
        }
        provider.n = null;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int index, long id) {
        AutofillProvider provider = this.autofillHost.autofillProvider;
        // index must be within provider.l.
        String selectedValue = provider.l[index].value;
        long nativeHandle = provider.f;
        // A zero handle means there is no native side, so the value is not sent; the popup is
        // still hidden.
        if (nativeHandle != 0 && nativeHandle != 0) {
            N.VJO(150, nativeHandle, selectedValue);
        }
        provider.hideDatalistPopup();
    }
}
