/*
 * Click listener that ignores the clicked view and calls trigger on its delegate, which must be
 * set first.
 */
package unnamed;

import android.view.View;

public final class ClickDelegateListener implements View.OnClickListener {
    public ClickDelegate mDelegate;

    @Override
    public final void onClick(View view) {
        mDelegate.trigger();
    }
}
