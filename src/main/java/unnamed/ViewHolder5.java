/*
 * Holds one mutable reference to an Android view so it can be reused.
 */
package unnamed;

import android.view.View;

public final class ViewHolder5 {
    public View view;
}
