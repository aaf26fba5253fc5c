/*
 * Adds vertical spacing above list rows that directly follow a row of the target class, on top of
 * any offsets the parent decoration sets. Views of the target class get no extra gap, and classes
 * are compared by canonical name rather than by identity.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ClassSpacingDecoration extends ItemSpacingDecoration {

    public final Class targetClass;

    public ClassSpacingDecoration(Class classCls) {
        targetClass = classCls;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerState state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        if (view.getClass().getCanonicalName().equals(targetClass.getCanonicalName())) return;

        int childPosition = recyclerView.indexOfChild(view);
        int previousChildPosition = childPosition - 1;
        // The first child has no predecessor, so it keeps only the parent's offsets.
        if (previousChildPosition < 0) return;

        View previousChild = recyclerView.getChildAt(previousChildPosition);
        String previousChildCanonicalName = previousChild.getClass().getCanonicalName();
        if (previousChildCanonicalName.equals(targetClass.getCanonicalName())) {
            Context viewContext = view.getContext();
            int dimensionId = R.dimen.default_list_row_vertical_spacing;
            Resources resources = viewContext.getResources();
            // This replaces, rather than adds to, any top offset the parent set.
            rect.top = resources.getDimensionPixelSize(dimensionId);
        }
    }
}
