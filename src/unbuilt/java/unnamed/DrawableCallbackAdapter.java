/*
 * Invalidates a drawable whenever a watched value changes, ignores list changes, and provides an
 * integer floor modulo helper.
 */
package unnamed;

import java.util.List;

public final class DrawableCallbackAdapter implements ValueChangeListener, NamedListChangeListener {
    public KeyframeBase listener;
    public ShapeContext drawable;
    public ShapeData pending;

    @Override
    public void onValueChanged() {
        this.drawable.invalidateSelf();
    }

    @Override // unnamed.NamedListChangeListener
    public void onListsChanged(List list, List list2) {
    }

    /**
     * The result takes the divisor's sign. For floorMod(-7, 3), the quotient -2 becomes -3 because
     * the signs differ and the division is inexact, giving -7 - (-9) = 2. A zero divisor throws
     * ArithmeticException.
     */
    public static int floorMod(int dividend, int divisor) {
        int quotient = dividend / divisor;
        return dividend - ((((dividend ^ divisor) < 0) && quotient * divisor != dividend ? quotient - 1 : quotient) * divisor);
    }
}
