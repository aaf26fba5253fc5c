/*
 * Exposes a held LinearLayout as a ViewProvider, and always reports view type 0.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public final class LinearLayoutHolder implements ViewProvider {
    public LinearLayout container;

    @Override
    public final View getView() {
        return this.container;
    }

    @Override
    public final int getViewType() {
        return 0;
    }
}
