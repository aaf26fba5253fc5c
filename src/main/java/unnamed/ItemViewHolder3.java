/*
 * Holds public references to one item view's root, icon, title and subtitle views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ItemViewHolder3 {

    public ImageView icon;

    public TextView title;

    public TextView subtitle;

    public View root;
}
