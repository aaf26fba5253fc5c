/*
 * Callback that receives a view and its insets and returns the insets to apply.
 */
package unnamed;

import android.view.View;

public interface InsetsListener {
  WindowInsetsCompat2 applyInsets(View view, WindowInsetsCompat2 insets);
}
