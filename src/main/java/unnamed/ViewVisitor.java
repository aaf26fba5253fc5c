/*
 * Declares a single callback that receives an Android View to act on.
 */
package unnamed;

import android.view.View;

public interface ViewVisitor {

    void applyToView(View view);
}
