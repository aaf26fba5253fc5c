/*
 * Mutable holder for a single TextView, read and written through its public field.
 */
package unnamed;

import android.widget.TextView;

public final class TextViewHolder {
    public TextView textView;
}
