/*
 * Wraps a LinearLayout as an item view, returning it as the view and always reporting view type 0.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public final class LinearLayoutHolder2
    implements ItemView2 {
    public LinearLayout layout;

    @Override  // unnamed.ItemView2
    public final View getView() {
        return this.layout;
    }

    @Override  // unnamed.ItemView2
    public final int getViewType() {
        return 0;
    }
}
