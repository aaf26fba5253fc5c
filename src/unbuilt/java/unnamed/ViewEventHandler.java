/*
 * Handler that takes a view and coordinates and returns a boolean result.
 */
package unnamed;

import android.view.View;

public interface ViewEventHandler {
    boolean handle(View view, Coordinates coords);
}
