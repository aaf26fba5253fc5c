/*
 * Supplies a value lazily, in one of two modes set by a byte. Mode 1 treats source as a Tab and
 * returns its profile at call time. Mode 0 treats source as a CustomTabToolbarController and
 * builds a BarLayoutHost from its activity, a supplier and a new Handler. That supplier is a
 * mode-1 instance wrapping the current tab, or a BookmarkLogger that is filled later through the
 * tab provider.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;

import java.util.function.Supplier;

import org.chromium.chrome.browser.ActivityTabProvider;
import org.chromium.chrome.browser.tab.Tab;

public final class LazyProfileSupplier implements Supplier {
    public final byte mode;
    public Object source;

    public LazyProfileSupplier(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object get() {
        Object obj;
        if (this.mode != 0) {
            // The profile is read on each get(), not when the supplier is created.
            obj = ((Tab) this.source).getProfile();
        } else {
            CustomTabToolbarController customTabToolbarController = (CustomTabToolbarController) this.source;
            customTabToolbarController.getClass();
            Object defaultState = BarLayoutHost.defaultState;
            Activity activity = customTabToolbarController.activity;
            ActivityTabProvider activityTabProvider = customTabToolbarController.activityTabProvider;
            // When a tab already exists, a nested mode-1 supplier wraps it, so the tab's profile
            // is resolved only when the host asks.
            Tab tab = activityTabProvider.get();
            Supplier supplier;
            if (tab != null) {
                LazyProfileSupplier tabProfileSupplier = new LazyProfileSupplier((byte) 1);
                supplier = tabProfileSupplier;
                tabProfileSupplier.source = tab;
            } else {
                // No tab yet: fill the supplier once a tab becomes available.
                BookmarkLogger bookmarkLogger = new BookmarkLogger();
                CallbackSupplier callbackSupplier = activityTabProvider.Z;
                TabSupplierCallback tabSupplierCallback = new TabSupplierCallback();
                tabSupplierCallback.supplier = bookmarkLogger;
                tabSupplierCallback.controller = customTabToolbarController;
                callbackSupplier.fetch(tabSupplierCallback, 0);
                supplier = bookmarkLogger;
            }
            // The no-argument Handler binds to the calling thread's Looper, so mode 0 must run on
            // a thread that has one.
            Handler handler = new Handler();
            obj = new BarLayoutHost(activity, supplier, handler);
        }
        return obj;
    }
}
