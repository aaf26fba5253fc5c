package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Attach listener that fails whenever a page's layout params are not match_parent in both
 * dimensions; detaching needs no work.
 */
public final class PageFillChecker implements ChildAttachListener {
   @Override
   public final void onPageDetached(View page) {
   }

   @Override
   public final void validateLayoutParams(View page) {
      ViewGroup.MarginLayoutParams layoutParams = (PageLayoutParams)page.getLayoutParams();
      // -1 is MATCH_PARENT, so a page with a width of -1 and a height of 200 still triggers the
      // failure.
      if (layoutParams.width != -1 || layoutParams.height != -1) {
         Assertions.fail("Pages must fill the whole ViewPager2 (use match_parent)");
      }
   }
}
