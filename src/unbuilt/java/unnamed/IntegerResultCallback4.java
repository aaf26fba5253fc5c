/*
 * Adapts a generic Callback result into a menu-sheet item selection.
 */
package unnamed;

import org.chromium.base.Callback;

public final class IntegerResultCallback4 implements Callback {
    public ReadAloudMenuSheet delegate;

    @Override
    public final void onResult(Object obj) {
        // Results that are not an Integer throw ClassCastException here.
        Integer id = (Integer) obj;
        this.delegate.onItemSelected(id);
    }
}
