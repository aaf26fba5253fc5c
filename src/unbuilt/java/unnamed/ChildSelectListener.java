/*
 * Reacts to a child view through d. When the owner's C0 is set and its Z0 RecyclerView finds a
 * holder for the view whose e() equals the stored position, selectionHandler schedules a highlight
 * using the stored recycler, selection flag and depth; b does nothing.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ChildSelectListener implements hmm {

    public yhl owner;
    public int position;
    public boolean selected;
    public int depth;
    public RecyclerView recycler;
    public PreferenceHighlighter selectionHandler;

    @Override
    public final void d(View view) {
        yhl preference = this.owner;
        if (preference.C0 != null) {
            RecyclerView rv = preference.Z0;
            if (rv != null) {
                xmm viewHolder = rv.Q(view);
                if (viewHolder != null && this.position == viewHolder.e()) {
                    this.selectionHandler.scheduleHighlight(this.recycler, this, preference, view, this.position, this.selected, this.depth);
                }
            }
        }
    }

    @Override
    public final void b(View view) {
    }
}
