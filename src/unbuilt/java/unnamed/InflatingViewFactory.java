/*
 * Inflates one fixed layout with contextHolder's context; attachToRoot is false, so parent only
 * supplies layout params and the caller attaches the view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class InflatingViewFactory implements ViewFactory2 {
    public ViewContext contextHolder;

    @Override
    public final View createView(ViewGroup parent) {
        return LayoutInflater.from(this.contextHolder.context).inflate(2131624472, parent, false);
    }
}
