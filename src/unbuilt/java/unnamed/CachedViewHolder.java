/*
 * View holder that memoizes findViewById results per id in a SparseArray.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;

public final class CachedViewHolder extends ViewHolderBase {
    public boolean enabled;
    public Drawable icon;
    public ColorStateList iconTint;
    public boolean selected;
    public SparseArray viewCache;

    public CachedViewHolder(View view) {
        super(view);
    }

    /**
     * Returns the cached view, or else searches itemView and caches only a non-null hit. viewCache
     * must be set before the first call, and a missing id is searched again on every call.
     */
    public final View findCachedViewById(int id) {
        SparseArray sparseArray = this.viewCache;
        View view = (View) sparseArray.get(id);
        if (view == null && (view = this.itemView.findViewById(id)) != null) {
            sparseArray.put(id, view);
        }
        return view;
    }
}
