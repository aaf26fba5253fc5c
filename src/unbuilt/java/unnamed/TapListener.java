/*
 * Click listener that forwards each click to the owner's onClicked, whichever view was clicked.
 */
package unnamed;

import android.view.View;

public final class TapListener implements View.OnClickListener {
    public ClickTarget owner;

    @Override
    public final void onClick(View p1) {
        this.owner.onClicked();
    }
}
