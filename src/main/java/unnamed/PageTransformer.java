/*
 * Callback contract that adjusts a page view for its float position.
 */
package unnamed;

import android.view.View;

public interface PageTransformer {
   void transformPage(View page, float position);
}
