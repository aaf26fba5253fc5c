/*
 * Passes each result to the handler as a ColorValue2; a value of any other type throws
 * ClassCastException.
 */
package unnamed;

import org.chromium.base.Callback;

public final class ColorCallback implements Callback {
    public ColorChangeHandler handler;

    @Override
    public final void onResult(Object value) {
        handler.applyColor((ColorValue2) value);
    }
}
