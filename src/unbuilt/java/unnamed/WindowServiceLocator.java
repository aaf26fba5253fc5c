/*
 * Looks up a ProfileSupplier stored on a WindowAndroid under the static KEY, and through it the
 * window's TabModelOrchestrator. A null window or a missing supplier yields null.
 */
package unnamed;

import java.util.function.Supplier;

import org.chromium.ui.base.WindowAndroid;

public abstract class WindowServiceLocator {
    public static final h8u KEY = new h8u(null);

    public static ProfileSupplier findService(WindowAndroid window) {
        if (window == null) {
            return null;
        }

        return (ProfileSupplier) window.h0.a(WindowServiceLocator.KEY);
    }

    /**
     * The supplier's get result is cast to TabModelOrchestrator, so a value of any other type
     * throws ClassCastException.
     */
    public static TabModelOrchestrator getWindowService(WindowAndroid window) {
        Supplier supplier = WindowServiceLocator.findService(window);
        if (supplier == null) {
            return null;
        }

        return (TabModelOrchestrator) supplier.get();
    }
}
