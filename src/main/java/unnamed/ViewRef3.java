package unnamed;

import android.view.View;

/**
 * Mutable holder for one View; null until assigned.
 */
public final class ViewRef3 {

    public View view;

}
