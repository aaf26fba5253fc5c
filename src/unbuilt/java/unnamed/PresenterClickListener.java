/*
 * Forwards any click to the click handler of the source's host; the clicked view is ignored.
 */
package unnamed;

import android.view.View;

public final class PresenterClickListener implements View.OnClickListener {
    public ScrollSource source;

    @Override
    public final void onClick(View view) {
        this.source.host.clickHandler.handle();
    }
}
