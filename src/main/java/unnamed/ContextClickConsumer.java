/*
 * Context-click listener that marks every context click as handled without acting on it.
 */
package unnamed;

import android.view.View;

public final class ContextClickConsumer implements View.OnContextClickListener {
    @Override // android.view.View.OnContextClickListener
    public final boolean onContextClick(View v) {
        return true;
    }
}
