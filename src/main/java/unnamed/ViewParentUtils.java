package unnamed;

import android.view.View;
import android.view.ViewParent;

public abstract class ViewParentUtils {

  /** Returns the parent ViewParent, or, if null, the parent ViewParent stored in its tag. */
  public static final ViewParent getParentOrTaggedParent(View childView)
  {
    ViewParent parent = childView.getParent();
    if (parent == null) {
      Object tag = childView.getTag(
          2130775991);
      if (tag instanceof ViewParent) {
        parent = (ViewParent) tag;
      }
    }
    return parent;
  }
}
