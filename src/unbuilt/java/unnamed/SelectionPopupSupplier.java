/*
 * BooleanSupplier that answers each query by calling B on the stored SelectionPopupControllerImpl
 * at call time.
 */
package unnamed;

import java.util.function.BooleanSupplier;

import org.chromium.content.browser.selection.SelectionPopupControllerImpl;

public final class SelectionPopupSupplier implements BooleanSupplier {
    public SelectionPopupControllerImpl controller;
    @Override
    public final boolean getAsBoolean() {
        return controller.B();
    }
}
