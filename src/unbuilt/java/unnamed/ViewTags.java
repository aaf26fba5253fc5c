/*
 * Finds the nearest view, starting with the view itself, whose tag under a fixed key is a
 * ModelHolder7.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

public abstract class ViewTags {
    public static final ModelHolder7 findTaggedAncestor(View view) {
        while (view != null) {
            Object tag = view.getTag(2130775995);
            // A tag of any other type counts as absent, and the search continues upward.
            ModelHolder7 tag2 = tag instanceof ModelHolder7 ? (ModelHolder7) tag : null;
            if (tag2 != null) {
                return tag2;
            }
            ViewParent parent = ViewParentUtils.getParentOrTaggedParent(view);
            // The walk stops at the first parent that is not a View and then returns null. A null
            // starting view also returns null.
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
