/*
 * Click listener that forwards every click to the host controller's delegate through handleClick.
 */
package unnamed;

import android.view.View;

public final class ClickForwarder2 implements View.OnClickListener {
    public ClickHost host;


    @Override
    public final void onClick(View v) {
        host.controller.delegate.handleClick();
    }
}
