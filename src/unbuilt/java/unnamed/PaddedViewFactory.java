/*
 * Creates item views for a bookmark list; holder must be set before createView runs. Type 0 builds
 * a selectable row, and any other type inflates a grid item, picking the folder or bookmark layout
 * from the holder's model. When holder.isEmpty is true, the row's divider loses its start and end
 * margins. A grid item instead loses its start and end padding and its top margin.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class PaddedViewFactory implements ViewFactory2 {
    public final byte viewType;
    public BookmarkListCoordinator holder;

    public PaddedViewFactory(byte viewType) {
        this.viewType = viewType;
    }

    @Override
    public final View createView(ViewGroup parent) {
        View view;
        BookmarkListCoordinator holder = this.holder;
        if (viewType == 0) {
            boolean $assertionsDisabled = SelectableListItemView.$assertionsOff;
            view = SelectableListItemView.create(parent.getContext(), false);
            
            if (holder.isEmpty) {
                View divider = view.findViewById(R.id.divider);
                // The divider change applies only when the divider exists and its params carry
                // margins; otherwise the row is left as created.
                if (divider != null) {
                    ViewGroup.LayoutParams lp = divider.getLayoutParams();
                    if (lp instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                        mlp.setMarginStart(0);
                        mlp.setMarginEnd(0);
                        divider.setLayoutParams(mlp);
                    }
                }
            }
        } else {
            int layoutResId = holder.bookmarkModel.isFolder() ? R.layout.bookmark_gridview_folder_item : R.layout.bookmark_gridview_bookmark_item;
            // Inflating against parent without attaching gives the view layout params from parent,
            // which the margin check below depends on.
            view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
            
            if (holder.isEmpty) {
                view.setPaddingRelative(0, view.getPaddingTop(), 0, view.getPaddingBottom());
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                if (lp instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                    mlp.topMargin = 0;
                    view.setLayoutParams(mlp);
                }
            }
        }
        return view;
    }
}
