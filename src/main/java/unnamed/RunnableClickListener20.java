/*
 * Click listener that runs the stored Runnable on every click. The kind byte is fixed at
 * construction and picks a switch branch.
 */
package unnamed;

import android.view.View;

public final class RunnableClickListener20 implements View.OnClickListener {
    public final byte kind;
    public Runnable runnable;

    public RunnableClickListener20(final byte flags) { this.kind = flags; }

    @Override
    public final void onClick(final View view) {
        final Runnable runnable = this.runnable;
        // Both branches call run(), so the value of kind does not change what a click does.
        switch (kind) {
            case 0: {
                runnable.run();
                break;
            }
            default: {
                runnable.run();
                break;
            }
        }
    }
}
