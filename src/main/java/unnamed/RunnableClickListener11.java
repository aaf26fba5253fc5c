/*
 * Forwards view clicks to the clickAction Runnable; while that field is null, clicks do nothing.
 */
package unnamed;

import android.view.View;

public final class RunnableClickListener11
implements View.OnClickListener {
    public Runnable clickAction;

    @Override
    public final void onClick(View view) {
        Runnable runnable = this.clickAction;
        if (runnable != null) {
            runnable.run();
        }
    }
}
