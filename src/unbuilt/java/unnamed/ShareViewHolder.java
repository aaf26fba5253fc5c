/*
 * Mutable holder for a context, a count, popup content, a popup holder and a view, with no
 * behavior of its own.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class ShareViewHolder {
    public Context context;
    public int count;
    public PopupContent adapter;
    public PopupHolder controller;
    public View view;
}
