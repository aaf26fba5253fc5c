/*
 * Final subclass that passes the view and integer to ViewWrapper unchanged.
 */
package unnamed;

import android.view.View;

public final class ViewWrapper2 extends ViewWrapper {
    public ViewWrapper2(View view, int i) {
        super(view, i);
    }
}
