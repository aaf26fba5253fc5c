/*
 * Layout parameters that add a StaggeredSpan2 and a selection flag to ExtendedLayoutParams. Each
 * constructor only mirrors a parent one. Even when the source is another TabGridLayoutParams,
 * tabGridParams and isSelected start at null and false and are never copied.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class TabGridLayoutParams extends ExtendedLayoutParams {
    public StaggeredSpan2 tabGridParams;
    public boolean isSelected;

   public TabGridLayoutParams(int width, int height) {
      super(width, height);
   }

   public TabGridLayoutParams(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public TabGridLayoutParams(ViewGroup.LayoutParams source) {
      super(source);
   }

   public TabGridLayoutParams(ViewGroup.MarginLayoutParams source) {
      super(source);
   }

   public TabGridLayoutParams(ExtendedLayoutParams source) {
      super(source);
   }
}
