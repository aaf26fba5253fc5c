/*
 * Plain holder for one text view and one image view, with no behavior.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public final class TextImageViewHolder {
    public TextView textView;
    public ImageView imageView;
}
