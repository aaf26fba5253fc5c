/*
 * Click listener that calls show on the target for every click; target must be set first.
 */
package unnamed;

import android.view.View;

public final class ClickForwarder3 implements View.OnClickListener {
    public PopupAnchorController target;

    public ClickForwarder3() {
        super();
    }

    @Override
    public void onClick(View view) {
        this.target.show();
    }
}
