/*
 * Returns the outline path of a DisplayCutout by passing the call straight to the platform's
 * getCutoutPath.
 */
package unnamed;

import android.graphics.Path;
import android.view.DisplayCutout;

public abstract class DisplayCutoutUtil {
    public static Path getCutoutPath(DisplayCutout displayCutout) {
        return displayCutout.getCutoutPath();
    }
}
